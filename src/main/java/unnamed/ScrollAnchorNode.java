/*
 * Combines bounds from a provider with this node's layout coordinates, and runs a
 * ScrollAnchorCoroutine for n0 requests. resolveAnchor returns null in three cases: before X0 has
 * set isAttached or while n is false; when coordinates.b() is false; and when the provider yields
 * null. n0 gives the coroutine a ProviderLambda built from this node and its arguments, inside
 * coroutineScope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class ScrollAnchorNode extends ln6.c implements dk0, tm5 {
    public boolean isAttached;
    public final mk0 modifierState;

    public ScrollAnchorNode(mk0 modifierState) {
        this.modifierState = modifierState;
    }

    public static final hy8 resolveAnchor(ScrollAnchorNode node, wm5 coordinates, Function0<hy8> boundsProvider) {
        // isAttached only ever becomes true, in X0, so after the first X0 call only n gates this
        // method.
        if (node.n && node.isAttached) {
            ky6 layoutCoordinates = bz2.e(node);
            if (!coordinates.b()) {
                coordinates = null;
            }
            if (coordinates != null) {
                hy8 bounds = boundsProvider.invoke();
                if (bounds != null) {
                    // The provider's bounds are combined through i with d() of
                    // layoutCoordinates.I(coordinates, false).
                    return bounds.i(layoutCoordinates.I(coordinates, false).d());
                }
            }
        }
        return null;
    }

    @Override
    public final void X0(wm5 coordinates) {
        this.isAttached = true;
    }

    @Override
    public final boolean c2() {
        return false;
    }

    @Override
    public final Object n0(ky6 childCoordinates, x3 boundsProvider, Continuation continuation) {
        ProviderLambda provider = new ProviderLambda(this, childCoordinates, boundsProvider, 3);
        Object result = kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new ScrollAnchorCoroutine(this, childCoordinates, boundsProvider, provider, null), continuation);
        // A suspended coroutineScope passes COROUTINE_SUSPENDED up so the caller suspends; any
        // finished result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
