/*
 * Interface that runs a suspending block against a RoomConnection, with the caller choosing
 * readOnly, and that is closed as an AutoCloseable; ResultException carries a result value as a
 * Throwable.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface ScopeRunner extends AutoCloseable {
    <R> Object runInScope(boolean readOnly,
            Function2<? super RoomConnection, ? super Continuation<? super R>, ? extends Object> block,
            Continuation<? super R> completion);

    // Throwable that holds a result value
    final class ResultException extends Throwable {
        private final Object result;

        public ResultException(Object result) {
            this.result = result;
        }

        public final Object getResult() {
            return result;
        }
    }
}
