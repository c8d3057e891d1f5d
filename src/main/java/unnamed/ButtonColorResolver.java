package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;

public final class ButtonColorResolver {
    /**
     * Default returns null, so no color override applies. Positive and Negative read the current
     * theme. Each branch calls J with its own constant, then D, before returning.
     */
    public static final ComposeColor resolveButtonColor(ButtonVariant buttonVariant, Composer composer) {
        buttonVariant.getClass();
        switch (buttonVariant) {
            case Default:
                composer.startReplaceGroup(2104897603);
                composer.endReplaceGroup();
                return null;
            case Positive: {
                composer.startReplaceGroup(-624835041);
                long primary = ThemeColors.current(composer).primary;
                composer.endReplaceGroup();
                return new ComposeColor(primary);
            }
            case Negative: {
                composer.startReplaceGroup(-624833315);
                long negative = ThemeColors.current(composer).negative;
                composer.endReplaceGroup();
                return new ComposeColor(negative);
            }
            default:
                composer.startReplaceGroup(-624838025);
                composer.endReplaceGroup();
                // The null return after Unreachable.fail keeps the method well-typed.
                throw new NoWhenBranchMatchedException();
        }
    }
}
