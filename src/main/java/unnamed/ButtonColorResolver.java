/*
 * Resolves a button's colour inside a Compose composition from its variant. Default yields null,
 * Positive yields the theme's primary colour and Negative yields the theme's negative colour,
 * wrapped in ComposeColor.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ButtonColorResolver {
    public static final ComposeColor resolveButtonColor(ButtonVariant buttonVariant, androidx.compose.runtime.a composer) {
        buttonVariant.getClass();
        ComposerKey key = androidx.compose.runtime.b.a_4;
        switch (buttonVariant) {
            case Default:
                composer.J(2104897603);
                composer.D();
                // Default returns no colour at all, so callers must handle a null result.
                return null;
            case Positive: {
                composer.J(-624835041);
                long primary = ThemeColors.current(composer).primary;
                composer.D();
                return new ComposeColor(primary);
            }
            case Negative: {
                composer.J(-624833315);
                long negative = ThemeColors.current(composer).negative;
                composer.D();
                return new ComposeColor(negative);
            }
            // This branch is reached only for a variant outside the three handled cases. It still
            // makes its paired composer calls before it throws.
            default:
                composer.J(-624838025);
                composer.D();
                throw new NoWhenBranchMatchedException();
        }
    }
}
