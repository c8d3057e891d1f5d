package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConfirmEmailClickHandler extends FunctionReferenceImpl implements Function0 {
    public ConfirmEmailClickHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    /**
     * Passes REQUEST_NOW. The handlers that block on an unconfirmed email pass AWAIT_USER.
     */
    @Override
    public final Object invoke() {
        ((ProfileSettingsViewModel) this.receiver).requestEmailConfirm(EmailConfirmMode.REQUEST_NOW);
        return Unit.INSTANCE;
    }
}
