/*
 * Function0 bound to a SetYourPasswordViewModel that validates its state before submitting. The
 * length check comes first and the match check second, and each click sets at most one error.
 */
package unnamed;

import io.ralravio.feature.changepassword.SetYourPasswordViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SubmitClickReference extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        SetYourPasswordViewModel setYourPasswordViewModel = (SetYourPasswordViewModel) this.receiver;
        StateHolder stateStore = setYourPasswordViewModel.stateStore;
        SetPasswordViewState setPasswordViewState = (SetPasswordViewState) stateStore.getState().getValue();
        String newPassword = setPasswordViewState.newPassword;
        // The bounds are inclusive: lengths 6 and 64 pass, 5 and 65 fail. newPassword must be
        // non-null, because length() is called on it directly. Mask 55 applies only the fourth
        // argument.
        if (newPassword.length() < 6 || newPassword.length() > 64) {
            String lengthError = setYourPasswordViewModel.resourceManager.getString(StringResourceIds7.change_password_hint_password_length);
            stateStore.updateState((Function1<SetPasswordViewState, SetPasswordViewState>) state ->
                    SetPasswordViewState.copy$default(state, null, null, false, lengthError, null, false, 55));
        } else if (!Intrinsics.areEqual(setPasswordViewState.confirmPassword, newPassword)) {
            // Mask 47 applies only the fifth argument; areEqual treats two nulls as equal.
            String matchError = setYourPasswordViewModel.resourceManager.getString(StringResourceIds7.change_password_error_confirmation_doesnt_match);
            stateStore.updateState((Function1<SetPasswordViewState, SetPasswordViewState>) state ->
                    SetPasswordViewState.copy$default(state, null, null, false, null, matchError, false, 47));
        } else {
            // Mask 59 applies only the third argument. submit receives setPasswordViewState, the
            // snapshot read before this update, so it still carries the third field's earlier
            // value.
            stateStore.updateState((Function1<SetPasswordViewState, SetPasswordViewState>) state ->
                    SetPasswordViewState.copy$default(state, null, null, true, null, null, false, 59));
            setYourPasswordViewModel.submit(setPasswordViewState);
        }
        return Unit.INSTANCE;
    }

    public SubmitClickReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
