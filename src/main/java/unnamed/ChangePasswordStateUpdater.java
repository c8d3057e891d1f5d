package unnamed;

import io.ralravio.feature.changepassword.ChangePasswordViewModel;
import kotlin.jvm.functions.Function1;

public final class ChangePasswordStateUpdater implements Function1<ChangePasswordViewState, ChangePasswordViewState> {
    public final int kind;
    public final ChangePasswordViewModel viewModel;

    public ChangePasswordStateUpdater(ChangePasswordViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final ChangePasswordViewState invoke(ChangePasswordViewState object) {
        switch (this.kind) {
            case 0:
                ChangePasswordViewState state = object;
                return ChangePasswordViewState.copy$default(
                        state, null, null, null, false,
                        viewModel.resourceManager.getString(StringResourceIds7.change_password_error_current_wrong),
                        null, null, false, 239
                );
            case 1:
                ChangePasswordViewState state2 = object;
                return ChangePasswordViewState.copy$default(
                        state2, null, null, null, false, null,
                        viewModel.resourceManager.getString(StringResourceIds7.change_password_hint_password_length),
                        null, false, 223
                );
            case 2:
                ChangePasswordViewState state3 = object;
                return ChangePasswordViewState.copy$default(
                        state3, null, null, null, false,
                        null, null,
                        viewModel.resourceManager.getString(StringResourceIds7.change_password_error_confirmation_doesnt_match),
                        false, 191
                );
            default:
                ChangePasswordViewState state4 = object;
                return ChangePasswordViewState.copy$default(
                        state4, null, null, null, false,
                        viewModel.resourceManager.getString(StringResourceIds7.change_password_error_current_wrong),
                        null, null, false, 239
                );

        }
    }

}
