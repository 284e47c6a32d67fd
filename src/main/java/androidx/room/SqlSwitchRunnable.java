/*
 * Defers one of two static QueryInterceptorDatabase calls on a database and a SQL string; index 0
 * selects the first and every other index the second.
 */
package androidx.room;

public final class SqlSwitchRunnable implements Runnable {

    public final int caseIndex;

    public final QueryInterceptorDatabase database;

    public final String sql;

    /**
     * The SQL string is stored as given and passed as is to whichever call the index selects.
     */
    public SqlSwitchRunnable(QueryInterceptorDatabase database, String sql, int caseIndex) {
        this.caseIndex = caseIndex;
        this.database = database;
        this.sql = sql;
    }

    @Override
    public final void run() {
        String sql = this.sql;
        QueryInterceptorDatabase database = this.database;
        switch (this.caseIndex) {
            case 0: {
                QueryInterceptorDatabase.c(database, sql);
                return;
            }
            default: {
                QueryInterceptorDatabase.m(database, sql);
                return;
            }
        }
    }
}
