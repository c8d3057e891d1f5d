/*
 * Callback that ignores its argument, releases the held ConsumerSingleObserver through
 * DisposableSupport.release and returns Unit. caseId 0, 1 and any other value behave the same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public final class ThrowableResourceCloser implements Function1 {
    public final int caseId;
    /**
     * Observer supplied by the creator; every invoke releases this same object.
     */
    public final ConsumerSingleObserver resource;

    public ThrowableResourceCloser(ConsumerSingleObserver resource, int i) {
        this.caseId = i;
        this.resource = resource;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        ConsumerSingleObserver resource = this.resource;
        switch (i) {
            case 0:
                DisposableSupport.release(resource);
                return Unit.INSTANCE;
            case 1:
                DisposableSupport.release(resource);
                return Unit.INSTANCE;
            default:
                DisposableSupport.release(resource);
                return Unit.INSTANCE;
        }
    }
}
