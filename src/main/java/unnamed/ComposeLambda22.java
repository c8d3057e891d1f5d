/*
 * A single Function2 class serves two composables. The constructor used fixes kind, and invoke
 * dispatches on it: kind 0 calls LabeledItem with a String payload, and kind 1 calls StyledText
 * with a LabelText payload. Both branches cast the first argument to the composer, cast the second
 * and ignore it, set bit 0 of flags through fq2.c0, and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda22 implements Function2 {
    public final int kind;
    public final String name;
    public final Function0 style;
    public final ln6 modifier;
    /**
     * payload holds a String for kind 0 and a LabelText for kind 1, and the casts in invoke rely
     * on kind matching the constructor used.
     */
    public final Object payload;
    public final long timeMillis;
    public final int flags;
    public final int extraFlags;

    public ComposeLambda22(String name, Function0 style, ln6 modifier, String text, long timeMillis, int flags, int extraFlags) {
        // This constructor sets kind 0, so invoke treats payload as the String text.
        this.kind = 0;
        this.name = name;
        this.style = style;
        this.modifier = modifier;
        this.payload = text;
        this.timeMillis = timeMillis;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    public Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                String text = (String) this.payload;
                androidx.compose.runtime.a composer = ((androidx.compose.runtime.a) p0);
                Integer state = ((Integer) p1);
                int updatedFlags = fq2.c0(this.flags | 1);
                LabeledItemComposables.LabeledItem(this.name, this.style, this.modifier, text, this.timeMillis, composer, updatedFlags, this.extraFlags);
                return Unit.INSTANCE;
            // Any kind other than 0 takes this branch, and only the constructor below sets another
            // value (1).
            default:
                LabelText aStr = (LabelText) this.payload;
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) p0;
                Integer state2 = ((Integer) p1);
                int updatedFlags2 = fq2.c0(this.flags | 1);
                StyledTextComposables.StyledText(this.name, aStr, this.timeMillis, this.modifier, this.style, composer2, updatedFlags2, this.extraFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor sets kind 1, so invoke treats payload as a LabelText and passes the
     * arguments to StyledText in its own order.
     */
    public ComposeLambda22(String name, LabelText aStr, long timeMillis, ln6 modifier, Function0 style, int flags, int extraFlags) {
        this.kind = 1;
        this.name = name;
        this.payload = aStr;
        this.timeMillis = timeMillis;
        this.modifier = modifier;
        this.style = style;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }
}
