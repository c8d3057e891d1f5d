/*
 * Wraps a reference to one of two cancellation methods of a channel as a three-argument function.
 * The variant chosen at construction picks the referenced name and signature, and also the branch
 * taken in invoke. Both branches hand an undelivered element and a coroutine context to
 * callUndeliveredElement, together with the channel's onUndeliveredElement callback, and then
 * return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.channels.Channel;

public final class CancellationHandler extends FunctionReferenceImpl implements Function3 {
    public final int variant;

    public CancellationHandler(Channel owner, int variant) {
        super(3, owner, Channel.class,
                variant == 1 ? "onCancellationChannelResultImplDoNotCall" : "onCancellationImplDoNotCall",
                variant == 1 ? "onCancellationChannelResultImplDoNotCall-5_sEAP8(Ljava/lang/Throwable;Ljava/lang/Object;Lkotlin/coroutines/CoroutineContext;)V" : "onCancellationImplDoNotCall(Ljava/lang/Throwable;Ljava/lang/Object;Lkotlin/coroutines/CoroutineContext;)V",
                0);
        // In invoke, 0 passes the element through as given. Every other value, including 1, takes
        // the branch that first unwraps a k91.
        this.variant = variant;
    }

    @Override // unnamed.xd4
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                Throwable th = (Throwable) obj;
                CoroutineContext context = (CoroutineContext) obj3;
                // The receiver is cast to BufferedChannel, so this branch works only when the
                // owner passed to the constructor is one.
                Function1 callback = ((kotlinx.coroutines.channels.BufferedChannel) this.receiver).onUndeliveredElement;
                kotlinx.coroutines.internal.OnUndeliveredElementKt.callUndeliveredElement(callback, obj2, context);
                return Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) obj;
                Object result = ((k91) obj2).a;
                CoroutineContext context2 = (CoroutineContext) obj3;
                Function1 callback2 = ((kotlinx.coroutines.channels.BufferedChannel) this.receiver).onUndeliveredElement;
                Object element = k91.a(result);
                kotlinx.coroutines.internal.OnUndeliveredElementKt.callUndeliveredElement(callback2, element, context2);
                return Unit.INSTANCE;
        }
    }
}
