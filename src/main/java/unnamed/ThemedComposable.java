/*
 * Captures the arguments of an avatar composable call and replays them whenever Compose invokes it
 * with a composer and an int, passing the description, presence, modifier and three sizes through
 * unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedComposable implements Function2 {
    public final String $description;
    public final UserPresence $modifier;
    public final Modifier $testTag;
    public final int $$changed;
    public final float $size;
    public final float $presenceSize;
    public final float $messageSize;
    public final int $$default;

    public ThemedComposable(String description, UserPresence presence, Modifier modifier, float size, float presenceSize, float messageSize, int changed, int defaults) {
        this.$description = description;
        this.$modifier = presence;
        this.$testTag = modifier;
        this.$size = size;
        this.$presenceSize = presenceSize;
        this.$messageSize = messageSize;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        int i = this.$$changed;
        // Sets the lowest bit of the stored changed flags before updating them, while the defaults
        // mask is passed as stored; the int argument only has to be a non-null Integer.
        AvatarComposables.Avatar(
                this.$description,
                this.$modifier,
                this.$testTag,
                this.$size,
                this.$presenceSize,
                this.$messageSize,
                composer,
                ComposeFlags.updateChangedFlags(i | 0x0001),
                this.$$default
        );

        return Unit.INSTANCE;
    }
}
