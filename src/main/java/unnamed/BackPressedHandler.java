package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BackPressedHandler extends FunctionReferenceImpl implements Function0 {
    public BackPressedHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    /**
     * Same call as ProfileSettingsFragment.onBackPressed; keep the two in step.
     */
    @Override
    public final Object invoke() {
        ((ProfileSettingsViewModel) this.receiver).router.exit();
        return Unit.INSTANCE;
    }
}
