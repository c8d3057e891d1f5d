/*
 * Stores one producer object per long value in the composer and passes it, with a 0.0F start, the
 * key and the boxed value, to androidx.compose.runtime.d.i.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AnimatedLongStateKt {

    public static final nt6 animateLongState(Object key, long value, androidx.compose.runtime.a composer, int changed) {
        key.getClass();
        mc7 marker = androidx.compose.runtime.b.a_4;
        Float initialValue = 0.0F;
        Long boxedValue = value;
        // The remembered producer is replaced when the long value changed
        int invalid = (changed & 0x70 ^ 0x30) > 32 && composer.e(value) || (changed & 0x30) == 32 ? 1 : 0;
        Object producer = composer.u();
        if (invalid != 0 || producer == androidx.compose.runtime.a.a_2.a) {
            producer = new LongStateProducer(value, null);
            composer.q(producer);
        }
        return androidx.compose.runtime.d.i(initialValue, key, boxedValue, (Function2) producer, composer, 6 | changed << 3 & 0x380);
    }
}
