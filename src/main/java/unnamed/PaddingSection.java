/*
 * Emits a Compose layout: an outer clickable box built from the caller's modifier with
 * largePadding, holding an inner box with the tile shape, tile background and a 1.0 border in the
 * tile border colour. The inner box draws the icon resource with a fixed tint and a modifier built
 * with smallPadding. Arguments reported as unchanged let the body be skipped, and the restart
 * scope registered at the end re-runs the same call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaddingSection {
    public static final float largePadding = 40f;
    public static final float smallPadding = 20f;

    public static final void SectionContent(int icon, Function0 onClick, ln6 modifier, androidx.compose.runtime.a composer, final int changed) {
        androidx.compose.runtime.c composerImpl = composer.h(295229704);
        mq applier = composerImpl.a_4;
        // Each argument sets one of two bits in its own slot, the first bit when it changed and
        // the second when it did not: icon 4 or 2, onClick 32 or 16, modifier 256 or 128.
        int dirty = changed | (composerImpl.d(icon) ? 4 : 2) | (composerImpl.v(onClick) ? 32 : 16) | (composerImpl.I(modifier) ? 256 : 128);
        // Masking with 147 keeps bit 0 and the three unchanged bits. With changed 0 and all three
        // arguments unchanged, dirty is 146, so false is passed to p and the else branch calls B()
        // instead of emitting.
        if (composerImpl.p(dirty & 1, (dirty & 147) != 146)) {
            mc7 sourceMarker = androidx.compose.runtime.b.a_4;
            // Outer clickable box
            ln6 buildSelectable = jy1.c(v3a.i(modifier, largePadding), false, null, null, onClick, 15);
            ea.a_4.getClass();
            lb6 measurePolicy = ai0.d(ea.a.f, false);
            int hashCode = Long.hashCode(composerImpl.T);
            dq7 locals = composerImpl.S();
            ln6 composed = n92.c(buildSelectable, composerImpl);
            i92.G.getClass();
            Function0 constructor = i92.a.b;
            if (applier == null) {
                cd.F();
                throw null;
            }
            composerImpl.z();
            // When composerImpl.S is set, a new node is created with constructor; otherwise o() is
            // called. The setters below then apply the measure policy, locals, key hash, attach
            // callback and modifier in that order.
            if (composerImpl.S) {
                composerImpl.w(constructor);
            } else {
                composerImpl.o();
            }
            Function2 setMeasurePolicy = i92.a.f;
            khb.b(setMeasurePolicy, composerImpl, measurePolicy);
            Function2 setLocals = i92.a.e;
            khb.b(setLocals, composerImpl, locals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = i92.a.g;
            khb.b(setKeyHash, composerImpl, keyHash);
            Function1 onAttach = i92.a.h;
            khb.a(onAttach, composerImpl);
            Function2 setModifier = i92.a.d;
            khb.b(setModifier, composerImpl, composed);
            // Inner bordered box holding the icon
            lc9 shape = VideoTileComposables.tileShape;
            ln6.a companion = ln6.a.b;
            ln6 background = ju6.g(ju6.m(companion, shape), VideoTileComposables.tileBackground, ry8.a);
            ln6 bordered = og0.a(background, 1.0f, VideoTileComposables.tileBorderColor, shape);
            ln6 padded = cd.K(bordered, 5f);
            // The inner box reuses the constructor and setters of the outer box, with its own
            // measure policy, key hash and locals.
            lb6 measurePolicy2 = ai0.d(ea.a.b, false);
            int hashCode2 = Long.hashCode(composerImpl.T);
            dq7 locals2 = composerImpl.S();
            ln6 composed2 = n92.c(padded, composerImpl);
            if (applier == null) {
                cd.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(constructor);
            } else {
                composerImpl.o();
            }
            khb.b(setMeasurePolicy, composerImpl, measurePolicy2);
            khb.b(setLocals, composerImpl, locals2);
            ConverterHolder.updateCompositeKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl, onAttach);
            khb.b(setModifier, composerImpl, composed2);
            // Only the three dirty bits for icon are passed to zj7.a.
            int iconChanged = dirty & 14;
            vj7 painter = zj7.a(icon, iconChanged, composerImpl);
            r02.b.getClass();
            long tint = r02.d;
            bw4.b(painter, null, v3a.i(companion, smallPadding), tint, composerImpl, 3512, 0);
            // X(true) is called twice, once to close each of the two boxes opened by z().
            composerImpl.X(true);
            composerImpl.X(true);
        } else {
            composerImpl.B();
        }
        androidx.compose.runtime.f scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    androidx.compose.runtime.a it = (androidx.compose.runtime.a) obj;
                    int intValue = ((Integer) obj2).intValue();
                    // Bit 0 is forced on for the restart call, so the re-run never passes the skip
                    // check at the top.
                    int flags = changed | 1;
                    ln6 modifier2 = modifier;
                    Function0 onClick2 = onClick;
                    PaddingSection.SectionContent(icon, onClick2, modifier2, it, flags);
                    return kotlin.Unit.INSTANCE;
                }
            };
        }
    }
}
