// Stand-in for Room's query-interceptor statement: each way of running it hands its SQL and bound
// arguments to the query callback.
package androidx.room;

import java.util.ArrayList;
import java.util.List;

public final class QueryInterceptorStatement {
    public final String sql;
    public final List<Object> bindArgs = new ArrayList<>();
    public final QueryInterceptorDatabase.QueryCallback queryCallback;

    public QueryInterceptorStatement(String sql, QueryInterceptorDatabase.QueryCallback queryCallback) {
        this.sql = sql;
        this.queryCallback = queryCallback;
    }

    // execute
    public static void a(QueryInterceptorStatement s) {
        s.queryCallback.onQuery(s.sql, s.bindArgs);
    }

    // executeUpdateDelete
    public static void c(QueryInterceptorStatement s) {
        a(s);
    }

    // executeInsert
    public static void d(QueryInterceptorStatement s) {
        a(s);
    }

    // simpleQueryForLong
    public static void e(QueryInterceptorStatement s) {
        a(s);
    }

    // simpleQueryForString
    public static void f(QueryInterceptorStatement s) {
        a(s);
    }
}
