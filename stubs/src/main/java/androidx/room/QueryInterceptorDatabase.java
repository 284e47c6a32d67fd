// Stand-in for Room's query-interceptor database: each deferred step hands its SQL and arguments
// to the query callback.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class QueryInterceptorDatabase {

    /** Receives every statement the database runs, with its bound arguments. */
    public interface QueryCallback {
        void onQuery(String sql, List<Object> bindArgs);
    }

    public final QueryCallback queryCallback;

    /**
     * Unlike Room's, which wraps a delegate database and an executor, this takes only the
     * callback, so no statement ever reaches a database and each static step calls the callback on
     * the caller's thread.
     */
    public QueryInterceptorDatabase(QueryCallback queryCallback) {
        this.queryCallback = queryCallback;
    }

    // beginTransaction
    public static void d(QueryInterceptorDatabase db) {
        c(db, "BEGIN EXCLUSIVE TRANSACTION");
    }

    // beginTransactionNonExclusive
    public static void f(QueryInterceptorDatabase db) {
        c(db, "BEGIN DEFERRED TRANSACTION");
    }

    // beginTransactionWithListener
    public static void e(QueryInterceptorDatabase db) {
        c(db, "BEGIN EXCLUSIVE TRANSACTION");
    }

    // beginTransactionWithListenerNonExclusive
    public static void g(QueryInterceptorDatabase db) {
        c(db, "BEGIN DEFERRED TRANSACTION");
    }

    // endTransaction
    public static void l(QueryInterceptorDatabase db) {
        c(db, "END TRANSACTION");
    }

    // setTransactionSuccessful
    public static void n(QueryInterceptorDatabase db) {
        c(db, "TRANSACTION SUCCESSFUL");
    }

    // execSQL(sql)
    public static void c(QueryInterceptorDatabase db, String sql) {
        db.queryCallback.onQuery(sql, Collections.emptyList());
    }

    // query(sql)
    public static void m(QueryInterceptorDatabase db, String sql) {
        c(db, sql);
    }

    // query(sql, bindArgs)
    public static void k(QueryInterceptorDatabase db, String sql, Object[] bindArgs) {
        db.queryCallback.onQuery(sql, Arrays.asList(bindArgs));
    }

    // execSQL(sql, bindArgs)
    public static void a(QueryInterceptorDatabase db, String sql, List<Object> bindArgs) {
        db.queryCallback.onQuery(sql, bindArgs);
    }

    // query(query)
    public static void o(QueryInterceptorDatabase db, SupportSQLiteQuery query, QueryInterceptorProgram program) {
        db.queryCallback.onQuery(query.getSql(), program.bindArgs);
    }

    // query(query, cancellationSignal)
    public static void p(QueryInterceptorDatabase db, SupportSQLiteQuery query, QueryInterceptorProgram program) {
        o(db, query, program);
    }
}
