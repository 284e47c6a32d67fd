// Stand-in for Room's query-interceptor program: the arguments bound to a query, in order.
package androidx.room;

import java.util.ArrayList;
import java.util.List;

public final class QueryInterceptorProgram {
    public final List<Object> bindArgs = new ArrayList<>();
}
