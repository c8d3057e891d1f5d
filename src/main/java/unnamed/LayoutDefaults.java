/*
 * Holds fallback values for a lazy layout: a size of 56, a density whose getDensity and v1 both
 * return 1, and a bj7 state. That state has an empty item list, horizontal orientation, a 0 by 0
 * measure result and a coroutine scope with an empty context. computeOffset turns an item index
 * into a non-negative offset using the layout info. placeholder remembers a pv2 state whose
 * provider is refreshed on every call.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.ranges.RangesKt;

public final class LayoutDefaults {
    public static final float DEFAULT_SIZE;
    public static final p03 DEFAULT_DENSITY;
    public static final bj7 DEFAULT_STATE;

    static {
        d73.a dpCompanion = d73.b;
        DEFAULT_SIZE = 56f;
        DEFAULT_DENSITY = new p03() {
            @Override
            public final float getDensity() {
                return 1.0F;
            }

            @Override
            public final float v1() {
                return 1.0F;
            }
        };
        uf7 orientation = uf7.Horizontal;
        mb6 emptyResult = new mb6() {
            @Override
            public final int getHeight() {
                return 0;
            }

            @Override
            public final int getWidth() {
                return 0;
            }

            @Override
            public final Map<fa, Integer> j() {
                return MapsKt.emptyMap();
            }

            @Override
            public final void k() {}
        };
        pg2 scope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
        long constraints = je2.b(0, 0, 0, 0, 15);
        DEFAULT_STATE = new bj7(EmptyList.INSTANCE, 0, 0, 0, orientation, 0, 0, false, 0, null, null, 0.0f, 0, false, a7a.a.a, emptyResult, false, null, null, scope, DEFAULT_DENSITY, constraints, 393216, null);
    }

    public static final long computeOffset(vi7 layoutInfo, int index) {
        int spacing = layoutInfo.h();
        // The offset is index × (f() + h()) + e() + c() - h(). With index 3, f() 100, h() 8, e()
        // 10 and c() 20 this gives 3 × 108 + 10 + 20 - 8 = 346.
        long offset = (long) index * (layoutInfo.f() + spacing) + layoutInfo.e() + layoutInfo.c() - layoutInfo.h();
        // a() packs two ints into a long: the high 32 bits are taken for horizontal orientation
        // and the low 32 bits otherwise. With a() = (300 << 32) | 800 that gives 300 horizontally
        // and 800 vertically.
        int viewportSize = (int) (layoutInfo.b() == uf7.Horizontal ? layoutInfo.a() >> 32 : layoutInfo.a() & 4294967295L);
        layoutInfo.i().getClass();
        // coerceIn(0, 0, viewportSize) is 0 for any non-negative size, so the whole viewport size
        // is subtracted: 346 - 300 = 46. A negative size makes coerceIn throw.
        offset -= viewportSize - RangesKt.coerceIn(0, 0, viewportSize);
        // Results below zero clamp to 0.
        return offset < 0 ? 0L : offset;
    }

    public static final pv2 placeholder(int index, Function0 provider, androidx.compose.runtime.a composer, int changed) {
        mc7 invocationKey = androidx.compose.runtime.b.a_4;
        Object[] inputs = new Object[0];
        pv2.G.getClass();
        vj2 saver = pv2.H;
        // The index part depends on changed & 0xe. A value of 4 makes invalid true at once, and 2
        // or 6 make that part false. A value of 0 or 8 or more falls back to composer.d(index).
        // The plain | operator always calls both composer.c and composer.I as well.
        boolean invalid = ((((changed & 0xe) ^ 6) > 4 && composer.d(index)) || (changed & 6) == 4) | composer.c(0.0F) | composer.I(provider);
        Object remembered = composer.u();
        // A new StateFactory holding index and provider is built and passed to composer.q when
        // invalid is true, or when composer.u() returns the a_2.a marker.
        if (invalid || remembered == androidx.compose.runtime.a.a_2.a) {
            remembered = new StateFactory(index, provider);
            composer.q(remembered);
        }
        pv2 state = (pv2) js2.O(inputs, saver, (Function0) remembered, composer, 0);
        ((u7a) state.F).setValue(provider);
        return state;
    }
}
