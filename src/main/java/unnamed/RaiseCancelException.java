/*
 * Defines an Arrow raise cancellation exception whose raise block must be non-null and whose stack
 * trace is always empty.
 */
package unnamed;

import arrow.core.raise.RaiseCancellationException;

import java.util.Objects;

public final class RaiseCancelException extends RaiseCancellationException {
    public RaiseCancelException(Object raiseCancellationToken, RaiseBlock<Object> raise) {
        super(raiseCancellationToken, (RaiseBlock) Objects.requireNonNull(raise), null);
    }

    /**
     * Skipping the stack walk and setting an empty trace keeps each throw cheap.
     */
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
