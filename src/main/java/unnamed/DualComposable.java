/*
 * Holds the arguments of a profile search composable and replays them when Compose invokes it with
 * a composer and an int. The variant fixed at construction picks which of two profile search
 * composables runs, and both get the same text, callback, action and modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DualComposable implements Function2 {
    public final String $sourcePresence;
    public final Function1 $moveMessages;
    public final Function0 $blockIds;
    public final Modifier $highlightedInstruction;
    public final int $$default$ov;

    public DualComposable(String text, Function1 callback, Function0 action, Modifier modifier, int changed, int variant) {
        this.$$default$ov = variant;
        this.$sourcePresence = text;
        this.$moveMessages = callback;
        this.$blockIds = action;
        this.$highlightedInstruction = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 runs ProfileSearchField; every other value runs ProfileSearchAlternate.
        switch (this.$$default$ov) {
            case 0: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                // Both branches pass updateChangedFlags(1) as the changed flags, and the int
                // argument only has to be a non-null Integer.
                ProfileSearchField.ProfileSearch(
                        this.$sourcePresence, this.$moveMessages, this.$blockIds, this.$highlightedInstruction, composer, ComposeFlags.updateChangedFlags(1)
                );
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                ProfileSearchAlternate.ProfileSearch(
                        this.$sourcePresence, this.$moveMessages, this.$blockIds, this.$highlightedInstruction, composer, ComposeFlags.updateChangedFlags(1)
                );
                return Unit.INSTANCE;
            }
        }
    }
}
