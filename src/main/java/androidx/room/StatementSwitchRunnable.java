/*
 * Lets a QueryInterceptorStatement call be posted as a Runnable. The index fixed at construction
 * chooses one of five static methods, each taking only the stored statement.
 */
package androidx.room;

public final class StatementSwitchRunnable implements Runnable {

    public final int caseIndex;

    public final QueryInterceptorStatement statement;

    public StatementSwitchRunnable(QueryInterceptorStatement statement, int caseIndex) {
        this.caseIndex = caseIndex;
        this.statement = statement;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0: {
                QueryInterceptorStatement.c(this.statement);
                return;
            }
            case 1: {
                QueryInterceptorStatement.e(this.statement);
                return;
            }
            case 2: {
                QueryInterceptorStatement.a(this.statement);
                return;
            }
            case 3: {
                QueryInterceptorStatement.d(this.statement);
                return;
            }
            // Index 4 and every value outside 0 to 3 run this call, so an unexpected index does
            // not throw.
            default: {
                QueryInterceptorStatement.f(this.statement);
                return;
            }
        }
    }
}
