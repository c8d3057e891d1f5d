/*
 * Holds an int mode with a non-null list of configs, plus a nested Config that pairs a list of
 * fh7.a outputs with an optional cz4 source config. Config's constructor requires at least one
 * output and the same b value on every output. Its mask constructor turns an omitted cz4 argument
 * into null.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CameraStream {
    public final int mode;
    public final List<fh7> configs;

    public CameraStream(int mode, List configs, DefaultConstructorMarker marker) {
        // getClass() on a null list throws NullPointerException, so configs must be non-null.
        configs.getClass();
        this.mode = mode;
        this.configs = configs;
    }

    @Override
    public final String toString() {
        // Renders only the mode, through dga.a; the configs list does not appear in the text.
        return dga.a(this.mode);
    }

    public CameraStream() {
        throw null;
    }

    public static final class Config {
        public static final ConfigCompanion Companion = new ConfigCompanion(null);
        public final List<fh7.a> outputs;
        public final cz4 imageSourceConfig;

        public Config(List<? extends fh7.a> outputs, cz4 imageSourceConfig) {
            outputs.getClass();
            this.outputs = (List<fh7.a>) outputs;
            this.imageSourceConfig = imageSourceConfig;
            // CollectionsKt.first throws NoSuchElementException on an empty list, so outputs must
            // hold at least one element.
            fh7.a first = CollectionsKt.first(outputs);
            Iterable iterable = (Iterable) outputs;
            if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                return;
            }
            // Every output has to share the format of the first one
            for (fh7.a streamOutput : (Iterable<fh7.a>) iterable) {
                int format = streamOutput.b;
                int firstFormat = first.b;
                zfa.a formatCompanion = zfa.b;
                // Example: outputs whose b values are 1, 1, 2 pass the first two checks and throw
                // IllegalStateException at the third.
                if (format != firstFormat) {
                    Intrinsics.throwIllegalState("All outputs must have the same format!");
                    throw null;
                }
            }
        }

        @Override
        public final String toString() {
            return "CameraStream.Config(outputs=" + this.outputs + ", imageSourceConfig=" + this.imageSourceConfig + ")";
        }

        public Config(List outputs, cz4 imageSourceConfig, int mask, DefaultConstructorMarker marker) {
            // Kotlin default-argument entry: bit 2 of mask means the second argument was left out,
            // so mask 2 passes null and mask 0 passes imageSourceConfig through.
            this(outputs, (mask & 2) != 0 ? null : imageSourceConfig);
        }

        public static final class ConfigCompanion {
            public ConfigCompanion(DefaultConstructorMarker marker) {
            }
        }
    }
}
