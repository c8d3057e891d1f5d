/*
 * Singleton holder whose class initializer builds one ComposableContent wrapping
 * SharedStyleContent and publishes it as sharedStyle, available from first use of the class.
 */
package io.ralravio.feature.profile;

import unnamed.ComposableContent;
import unnamed.ProfilePreviews;
import unnamed.SharedStyleContent;

public final class ProfileStyles {
    public static final ProfileStyles INSTANCE = new ProfileStyles();
    public static final ComposableContent sharedStyle;

    static {
        sharedStyle = new ComposableContent(1206624425, false, new SharedStyleContent(6));
        // Preview contents are created but not kept.
        new ComposableContent(-924275173, false, new ProfilePreviews(8));
        new ComposableContent(-536644511, false, new ProfilePreviews(9));
    }
}
