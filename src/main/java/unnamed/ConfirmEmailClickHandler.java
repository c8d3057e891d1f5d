/*
 * A function reference that asks the view model for email confirmation with
 * EmailConfirmMode.REQUEST_NOW. The phone, two-step and bot click handlers use AWAIT_USER instead.
 */
package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConfirmEmailClickHandler extends FunctionReferenceImpl implements Function0 {
    public ConfirmEmailClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((ProfileSettingsViewModel) this.receiver).requestEmailConfirm(EmailConfirmMode.REQUEST_NOW);
        return Unit.INSTANCE;
    }
}
