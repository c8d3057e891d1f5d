/*
 * Base for handlers that hold a required executor, a current value and a done flag that starts
 * false; subclasses supply deliver to pass a value on.
 */
package unnamed;

import java.util.Objects;

public abstract class PendingResultHandler {
    public final Executor executor;
    public Object value;
    public boolean done;

    public PendingResultHandler(Executor executor, Object value) {
        Objects.requireNonNull(executor);
        this.executor = executor;
        this.value = value;
        this.done = false;
    }

    public abstract void deliver(Object value);
}
