/*
 * A Kotlin function reference bound to a ProfileSettingsViewModel. Invoking it calls exit on the
 * router of the receiver and returns Unit.
 */
package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BackPressedHandler extends FunctionReferenceImpl implements Function0 {
    public BackPressedHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * The receiver must be a ProfileSettingsViewModel, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke() {
        ((ProfileSettingsViewModel) this.receiver).router.exit();
        return Unit.INSTANCE;
    }
}
