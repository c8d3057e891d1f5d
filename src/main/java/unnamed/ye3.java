/*
 * Picks an animation spec from a pair of interactions and animates animatable toward target with
 * it, or calls animatable.f directly when no spec applies. Spec a has first argument 120 and
 * easing sc3.a, b has 150 and c has 120, and b and c share the cubic-bezier easing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ye3 {

    public static final ibb<d73> a;
    public static final ibb<d73> b;
    public static final ibb<d73> c;

    static {
        CubicBezierEasing easing = new CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f);

        a = new ibb<d73>(120, 0, sc3.a, 2, null);
        b = new ibb<d73>(150, 0, easing, 2, null);
        c = new ibb<d73>(120, 0, easing, 2, null);
    }

    public static final Object a(fj animatable, float target, Interaction interaction,
            Interaction interaction2, Continuation continuation) {
        ibb spec = null;
        // The incoming interaction decides the spec; otherwise the outgoing one does
        if (interaction2 != null) {
            // A non-null interaction2 decides alone: any type outside the four listed leaves spec
            // null, even if interaction is set.
            if ((interaction2 instanceof ra8.b) || (interaction2 instanceof p83)
                    || (interaction2 instanceof tt4) || (interaction2 instanceof v54)) {
                spec = a;
            }
        } else if (interaction != null) {
            // For example, a null interaction2 with a tt4 interaction picks c, while ra8.b, p83 or
            // v54 pick b.
            if ((interaction instanceof ra8.b) || (interaction instanceof p83)) {
                spec = b;
            } else if (interaction instanceof tt4) {
                spec = c;
            } else if (interaction instanceof v54) {
                spec = b;
            }
        }
        if (spec != null) {
            Object objC = fj.c(animatable, new d73(target), spec, null, null, continuation, 12);
            // A suspended call returns the COROUTINE_SUSPENDED marker to the caller; otherwise
            // control reaches Unit.INSTANCE.
            if (objC == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return objC;
            }
        } else {
            Object objSnap = animatable.f(continuation, new d73(target));
            if (objSnap == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return objSnap;
            }
        }
        return Unit.INSTANCE;
    }
}
