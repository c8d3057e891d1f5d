/*
 * Splits registry work between two objects: canSave, registerProvider, restore and flush go to
 * delegate, while removeState and DisplayContent go to observer. Before it returns the delegate's
 * flush result, flush asks observer to remove state for each key that occupies a slot in cache.
 * DisplayContent shows observer's content for a key and attaches a disposable effect keyed on that
 * key.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ComposableDelegate implements StateRegistry, StateHolder {
    public static final Companion Companion = new Companion(null);
    public final StateRegistry delegate;
    public final StateHolder observer;
    public final MutableSlotSet<Object> cache = SlotSets.newSet();

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public ComposableDelegate(StateRegistry delegate, StateHolder observer) {
        this.delegate = delegate;
        this.observer = observer;
    }

    public ComposableDelegate(StateRegistry delegate, Map<String, ? extends List<? extends Object>> map, StateHolder observer) {
        // Builds the delegate as a StateRegistryImpl over the given map, with the passed registry
        // wrapped in a SwitchedFunctionAdapter tagged 26.
        this(new StateRegistryImpl(map, new SwitchedFunctionAdapter(delegate, 26)), observer);
    }

    @Override
    public final boolean canSave(Object obj) {
        return this.delegate.canSave(obj);
    }

    @Override
    public final StateRegistry.Entry registerProvider(String str, Function0<? extends Object> function0) {
        return this.delegate.registerProvider(str, function0);
    }

    @Override
    public final void removeState(Object obj) {
        this.observer.removeState(obj);
    }

    @Override
    public final Map<String, List<Object>> flush() {
        // walks every occupied slot of the cache and drops the state kept for it
        SlotSet set = this.cache;
        Object[] objArr = set.elements;
        // Each long packs eight one-byte slot tags for the matching elements; words 0 through
        // metadata.length - 2 are read.
        long[] jArr = set.metadata;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                if ((((~j) << 7) & j & 0x8080808080808080L) != -9187201950435737472L) {
                    // While i is below length, ~(i - length) >>> 31 is 0, so all 8 bytes are read;
                    // at i == length it is 1, so only 7 are read and the break below ends the loop
                    // there.
                    int i2 = 8 - (~(i - length) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A tag below 128 marks an occupied slot, whose element sits at index i *
                        // 8 + i3.
                        if ((255 & j) < 128) {
                            this.observer.removeState(objArr[(i << 3) + i3]);
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return this.delegate.flush();
    }

    @Override
    public final Object restore(String str) {
        return this.delegate.restore(str);
    }

    @Override
    public final void DisplayContent(Object obj, Function2 lambda, androidx.compose.runtime.a parent, int i) {
        int i2;
        androidx.compose.runtime.c composer = parent.h(-858296452);
        int changed = i;
        // Bit pairs 1-2, 4-5 and 7-8 describe obj, lambda and this; each pair is filled from v
        // only when the caller's i left it at 0.
        if ((i & 6) == 0) {
            if (composer.v(obj)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            changed |= i2;
        }
        if ((i & 48) == 0) {
            changed |= composer.v(lambda) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composer.v(this) ? 256 : 128;
        }
        int i3 = changed & 1;
        // With bit 0 clear and every pair at its lower value (2 + 16 + 128 = 146), the second
        // argument is false.
        if (composer.p(i3, (changed & 147) != 146)) {
            RuntimeMarker marker = androidx.compose.runtime.b.a_4;
            // Mask 126 keeps bits 1 to 6, which are the obj and lambda pairs only.
            this.observer.DisplayContent(obj, lambda, composer, changed & 126);
            boolean invalid = composer.v(this) | composer.v(obj);
            Object remembered = composer.u();
            // DispatchLambda(11, this, obj) replaces the value from u when v is true for this or
            // obj, or when that value is a_2.a.
            if (invalid || remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new DispatchLambda(11, this, obj);
                composer.q(remembered);
            }
            Effects.disposableEffect(obj, (Function1) remembered, composer);
        } else {
            composer.B();
        }
        androidx.compose.runtime.f scope = composer.Z();
        if (scope != null) {
            // The restart lambda keeps the caller's original i, not changed.
            scope.d = new ContentLambda2(this, obj, lambda, i, 24);
        }
    }
}
