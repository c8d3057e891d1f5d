package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;

public final class AnimatedLongStateKt {

    /**
     * The state starts from 0.0F and is keyed on key and value. A null key throws
     * NullPointerException before the composer is touched.
     */
    public static final nt6 animateLongState(Object key, long value, Composer composer, int changed) {
        key.getClass();
        Float initialValue = 0.0F;
        Long boxedValue = value;
        // The remembered producer is replaced when the long value changed
        int invalid = (changed & 0x70 ^ 0x30) > 32 && composer.changed(value) || (changed & 0x30) == 32 ? 1 : 0;
        Object producer = composer.rememberedValue();
        if (invalid != 0 || producer == Composer.Companion.getEmpty()) {
            producer = new LongStateProducer(value, null);
            composer.updateRememberedValue(producer);
        }
        return SnapshotStateKt.produceState(initialValue, key, boxedValue, (Function2) producer, composer, 6 | changed << 3 & 0x380);
    }
}
