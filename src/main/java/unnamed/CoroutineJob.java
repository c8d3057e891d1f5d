/*
 * Declares a coroutine job as a CoroutineContext element, looked up by the shared Key.INSTANCE. It
 * exposes lifecycle control (start, cancel, join), state checks, child attachment that returns a
 * ChildHandle, and two ways to register completion callbacks, one of which also chooses whether to
 * fire on cancellation and whether to invoke immediately.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public interface CoroutineJob extends CoroutineContext.Element {

    public static final class Key implements CoroutineContext.Key<CoroutineJob> {
        public static final Key INSTANCE = new Key();
    }

    ChildHandle attachChild(Job childJob);

    void cancel(CancellationException cause);

    ElementIterable<CoroutineJob> getChildren();

    CancellationException getCancellationException();

    SelectClause getOnJoin();

    DisposableHandle invokeOnCompletionWith(boolean onCancelling, boolean invokeImmediately,
                                                         ReceiverCallbackAdapter handler);

    DisposableHandle invokeOnCompletion(Function1<? super Throwable, Unit> handler);

    boolean isActive();

    boolean isCancelled();

    /**
     * Uses the suspend calling convention: the Continuation is resumed once the job has finished.
     */
    Object join(Continuation continuation);

    boolean start();
}
