package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.Observable;

/**
 * A callable that returns the result of {@link Observable#replay()} on the wrapped source.
 *
 * @param <T> the element type of the wrapped source
 */
public final class ReplayCallable<T> implements Callable {
    public final Observable<T> a;

    public ReplayCallable(Observable<T> a) {
        this.a = a;
    }

    /**
     * Returns whatever a.replay() returns. Any exception it throws propagates to the caller.
     */
    @Override
    public final Object call() throws Exception {
        return a.replay();
    }
}
