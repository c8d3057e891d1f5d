/*
 * Single ResultListener type shared by five receivers, with kind choosing how target is cast and
 * what a result does. Kinds 0 and 2, and every value outside 0 to 3, navigate the target's router
 * to the main screen built by ScreenFactory.create; 1 passes the result to
 * ChatsPresenter.applyClickedOrg; 3 calls ProfileSettingsViewModel.handleResult and ignores the
 * result.
 */
package unnamed;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.feature.auth.main.vm.AuthViewModel;
import io.ralravio.feature.auth.qrscan.QrScanViewModel;
import io.ralravio.feature.login.LoginViewModel;
import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;
import io.ralravio.ui.chats.ChatsPresenter;

public final class ViewModelResultCallback implements ResultListener {
    public final int kind;
    /**
     * Its runtime type must match kind, otherwise the cast in onResult throws ClassCastException.
     */
    public final Object target;

    public ViewModelResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.ResultListener
    public final void onResult(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                AuthViewModel model = (AuthViewModel) obj2;
                // Only this branch null-checks the result, which it then ignores; case 1 forwards
                // it unchecked.
                obj.getClass();
                FlowRouter router = model.flowRouter;
                ScreenFactory factory = ScreenFactory.INSTANCE;
                AppScreen.Main main = AppScreen.Main.INSTANCE;
                // factory.getClass only null-checks the singleton; create is called statically.
                factory.getClass();
                router.navigate(ScreenFactory.create(main));
                return;
            }
            case 1:
                ChatsPresenter.applyClickedOrg((ChatsPresenter) obj2, obj);
                return;
            case 2: {
                ScreenRouter router = ((LoginViewModel) obj2).router;
                ScreenFactory factory = ScreenFactory.INSTANCE;
                AppScreen.Main main = AppScreen.Main.INSTANCE;
                factory.getClass();
                router.navigate(ScreenFactory.create(main));
                return;
            }
            case 3:
                ((ProfileSettingsViewModel) obj2).handleResult();
                return;
            default: {
                FlowRouter router = ((QrScanViewModel) obj2).flowRouter;
                ScreenFactory factory = ScreenFactory.INSTANCE;
                AppScreen.Main main = AppScreen.Main.INSTANCE;
                factory.getClass();
                router.navigate(ScreenFactory.create(main));
                return;
            }
        }
    }
}
