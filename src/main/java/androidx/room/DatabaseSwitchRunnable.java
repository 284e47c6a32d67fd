/*
 * Wraps a call to one of six static QueryInterceptorDatabase methods as a Runnable so it can be
 * handed to an executor. The index fixed at construction picks the method, and the stored database
 * is its only argument.
 */
package androidx.room;

public final class DatabaseSwitchRunnable implements Runnable {

    public final int caseIndex;

    public final QueryInterceptorDatabase database;

    public DatabaseSwitchRunnable(QueryInterceptorDatabase database, int caseIndex) {
        this.caseIndex = caseIndex;
        this.database = database;
    }

    @Override
    public final void run() {
        QueryInterceptorDatabase database = this.database;
        switch (this.caseIndex) {
            case 0: {
                QueryInterceptorDatabase.d(database);
                return;
            }
            case 1: {
                QueryInterceptorDatabase.f(database);
                return;
            }
            case 2: {
                QueryInterceptorDatabase.e(database);
                return;
            }
            case 3: {
                QueryInterceptorDatabase.g(database);
                return;
            }
            case 4: {
                QueryInterceptorDatabase.l(database);
                return;
            }
            // Index 5 and every value outside 0 to 4 end up here, so an unexpected index runs this
            // call instead of throwing.
            default: {
                QueryInterceptorDatabase.n(database);
                return;
            }
        }
    }
}
