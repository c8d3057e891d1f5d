/*
 * A Disposable that holds another Disposable in an AtomicReference; dispose and isDisposed pass
 * the reference, or its current value, to DisposalHelper.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

public final class DisposableReference extends AtomicReference<Disposable> implements Disposable {
    private static final long serialVersionUID = -754898800686245608L;

    public DisposableReference(final Disposable disposable) {
        // lazySet stores the value without a full memory fence. The no-argument constructor leaves
        // the reference null.
        this.lazySet(disposable);
    }

    @Override
    public final void dispose() {
        DisposalHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposalHelper.isDisposed(this.get());
    }

    public DisposableReference() {
    }
}
