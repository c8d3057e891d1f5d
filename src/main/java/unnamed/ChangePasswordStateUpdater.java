/*
 * Turns a change-password view state into a copy with one message slot filled by a localized
 * string from the view model's resource manager. The kind, fixed at construction, picks the slot
 * and the message.
 */
package unnamed;

import io.ralravio.feature.changepassword.ChangePasswordViewModel;
import kotlin.jvm.functions.Function1;

public final class ChangePasswordStateUpdater implements Function1<ChangePasswordViewState, ChangePasswordViewState> {
    /**
     * Values 1 and 2 select the hint and confirmation slots; 0 and every other value fill the
     * current-password error slot.
     */
    public final int kind;
    public final ChangePasswordViewModel viewModel;

    public ChangePasswordStateUpdater(ChangePasswordViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final ChangePasswordViewState invoke(ChangePasswordViewState state) {
        switch (this.kind) {
            // Mask 239 is binary 11101111, so only bit 4 is clear: only the fifth field takes the
            // new string, and every other field, the trailing false included, keeps its value from
            // state.
            case 0:
                return ChangePasswordViewState.copy$default(
                        state, null, null, null, false,
                        viewModel.resourceManager.getString(StringResourceIds7.change_password_error_current_wrong),
                        null, null, false, 239
                );
            // Mask 223 clears only bit 5, so only the sixth field is replaced.
            case 1:
                return ChangePasswordViewState.copy$default(
                        state, null, null, null, false, null,
                        viewModel.resourceManager.getString(StringResourceIds7.change_password_hint_password_length),
                        null, false, 223
                );
            // Mask 191 clears only bit 6, so only the seventh field is replaced.
            case 2:
                return ChangePasswordViewState.copy$default(
                        state, null, null, null, false,
                        null, null,
                        viewModel.resourceManager.getString(StringResourceIds7.change_password_error_confirmation_doesnt_match),
                        false, 191
                );
            default:
                return ChangePasswordViewState.copy$default(
                        state, null, null, null, false,
                        viewModel.resourceManager.getString(StringResourceIds7.change_password_error_current_wrong),
                        null, null, false, 239
                );

        }
    }

}
