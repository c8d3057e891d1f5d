/*
 * Zero-argument callback that forces a font resolver's stored state to be read, and fails if that
 * state was never set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FontResolutionCheck implements Function0 {
    public final int kind;
    public final FontResolver state;

    public FontResolutionCheck(FontResolver fontResolver, int i) {
        this.kind = i;
        this.state = fontResolver;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind behave the same way: read the holder, drop the value, return
        // Unit.
        switch (this.kind) {
            case 0:
                FontResolver fontResolver = this.state;
                ValueHolder valueHolder = fontResolver.state;
                // A null holder means no resolution state was ever assigned; this throws instead
                // of returning Unit.
                if (valueHolder == null) {
                    throw LegacyKmsDispatcher.failUnsupported("Font resolution state is not set.");
                }
                // The value is read only for the effect of reading it, and the result is
                // discarded.
                valueHolder.getValue();
                return Unit.INSTANCE;
            default:
                FontResolver fontResolver2 = this.state;
                ValueHolder valueHolder2 = fontResolver2.state;
                if (valueHolder2 == null) {
                    throw LegacyKmsDispatcher.failUnsupported("Font resolution state is not set.");
                }
                valueHolder2.getValue();
                return Unit.INSTANCE;
        }
    }
}
