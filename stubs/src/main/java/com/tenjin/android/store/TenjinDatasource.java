// Stand-in for Tenjin's attribution data store: plain, it holds no attribution.
package com.tenjin.android.store;

import java.util.Map;

public final class TenjinDatasource {
    public interface TenjinCallback {
    }

    public static void a(TenjinDatasource datasource) {
    }

    public static void e(TenjinDatasource datasource, Map data, TenjinCallback callback) {
    }
}
