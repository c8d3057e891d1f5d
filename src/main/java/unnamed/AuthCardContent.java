/*
 * Wraps AuthCard as a content lambda taking the column scope, the composer and change flags, so a
 * card can invoke it inside the scope it provides. Each call either draws AuthCard with the scope,
 * the composer and the captured context, callbacks, state and showMethods, or skips and keeps what
 * it drew last.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The auth screen's card body as the card's content lambda: draws AuthCard with the captured state
 * and callbacks.
 */
public final class AuthCardContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    /**
     * The fields are final and set once. A new AuthState reaches the card only through a new
     * instance, while showMethods, being a MutableState, carries its changes by itself.
     */
    public final Context context;
    public final Function0<Unit> onTerms;
    public final Function0<Unit> onPrivacyPolicy;
    public final AuthState state;
    public final Function0<Unit> onGoogleSignIn;
    public final Function0<Unit> onEmailSignIn;
    public final MutableState<Boolean> showMethods;

    public AuthCardContent(Context context, Function0<Unit> onTerms, Function0<Unit> onPrivacyPolicy, AuthState state,
            Function0<Unit> onGoogleSignIn, Function0<Unit> onEmailSignIn, MutableState<Boolean> showMethods) {
        this.context = context;
        this.onTerms = onTerms;
        this.onPrivacyPolicy = onPrivacyPolicy;
        this.state = state;
        this.onGoogleSignIn = onGoogleSignIn;
        this.onEmailSignIn = onEmailSignIn;
        this.showMethods = showMethods;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        // Skips when nothing changed and the composer may skip, as every compiled content lambda does.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Passing the composer on nests AuthCard's groups inside this lambda's own.
            AuthCardKt.AuthCard(scope, context, onTerms, onPrivacyPolicy, state, onGoogleSignIn, onEmailSignIn, showMethods, composer, changed & 14);
        } else {
            // Skipping to the group end leaves the previous output of this lambda in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
