/*
 * Forwards each emit call, with its emitter and count, straight to the wrapped
 * CancellableContinuation. The continuation is stored after an unchecked cast to its exact element
 * type.
 */
package unnamed;

public final class ForwardingCollector<E> implements Observer2 {
    public final CancellableContinuation<Observable<? extends E>> delegate;

    public ForwardingCollector(CancellableContinuation<? super Observable<? extends E>> cancellableContinuation) {
        this.delegate = (CancellableContinuation<Observable<? extends E>>)cancellableContinuation;
    }

    @Override
    public final void emit(Emitter<?> emitter, int n) {
        delegate.emit(emitter, n);
    }
}
