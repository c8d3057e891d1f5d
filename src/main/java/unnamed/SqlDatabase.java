/*
 * Contract for a SQL database handle, covering transactions, compiled statements, queries with
 * optional cancellation, row updates and closing.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SqlDatabase extends Closeable {
    void beginTransaction();

    void beginTransactionNonExclusive();

    Executable compileStatement(String str);

    void endTransaction();

    void execBindArgs(Object[] objArr) throws SQLException;

    void execSql(String str) throws SQLException;

    boolean inTransaction();

    boolean isOpen();

    boolean isReadOnly();

    boolean isWriteAheadLogging();

    /**
     * queryWithSignal takes a CancellationSignal as well, so a running query can be cancelled from
     * another thread.
     */
    Cursor query(SqlQuery sqlQuery);

    Cursor queryWithSignal(SqlQuery sqlQuery, CancellationSignal cancellationSignal);

    void setTransactionSuccessful();

    int updateRows(ContentValues contentValues, Object[] objArr);

    void closeInternal();

    /**
     * Simply forwards to closeInternal, so any exception it throws is not suppressed here.
     */
    default void closeQuietly() {

        closeInternal();
    }
}
