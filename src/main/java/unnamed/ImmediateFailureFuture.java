/*
 * Settable future whose setException never returns: throw null raises a NullPointerException.
 */
package unnamed;

public final class ImmediateFailureFuture<V> extends AbstractSettableFuture<V> {
    @Override
    public final boolean setException(Throwable exception) {
        throw null;
    }
}
