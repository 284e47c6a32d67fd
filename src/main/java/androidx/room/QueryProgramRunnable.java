/*
 * Defers one of two static QueryInterceptorDatabase calls that take the database, a
 * SupportSQLiteQuery and a QueryInterceptorProgram, so the work can run on an executor. The case
 * index chosen at construction decides which call receives the three stored values.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class QueryProgramRunnable implements Runnable {

    public final int caseIndex;

    public final QueryInterceptorDatabase database;

    public final SupportSQLiteQuery query;

    public final QueryInterceptorProgram program;

    /**
     * The index is the last constructor parameter here, while MultiArgRunnable takes it first.
     */
    public QueryProgramRunnable(QueryInterceptorDatabase database, SupportSQLiteQuery query, QueryInterceptorProgram program, int caseIndex) {
        this.caseIndex = caseIndex;
        this.database = database;
        this.query = query;
        this.program = program;
    }

    @Override
    public final void run() {
        QueryInterceptorDatabase database = this.database;
        QueryInterceptorProgram program = this.program;
        SupportSQLiteQuery query = this.query;
        switch (this.caseIndex) {
            case 0: {
                QueryInterceptorDatabase.o(database, query, program);
                return;
            }
            // Any index other than 0 takes this branch.
            default: {
                QueryInterceptorDatabase.p(database, query, program);
                return;
            }
        }
    }
}
