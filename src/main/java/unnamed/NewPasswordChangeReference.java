/*
 * Function1 bound to a SetYourPasswordViewModel: invoking it with a String puts a copy of the
 * current state into the view model's stateStore. Mask 54 is binary 110110, and each set bit keeps
 * that argument's current value, so only the first argument (the String) and the fourth ("") are
 * applied.
 */
package unnamed;

import io.ralravio.feature.changepassword.SetYourPasswordViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NewPasswordChangeReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        SetYourPasswordViewModel setYourPasswordViewModel = (SetYourPasswordViewModel) this.receiver;
        // The new password, with its error cleared.
        setYourPasswordViewModel.stateStore.updateState((Function1<SetPasswordViewState, SetPasswordViewState>) state ->
                SetPasswordViewState.copy$default(state, str, null, false, "", null, false, 54));
        return Unit.INSTANCE;
    }

    public NewPasswordChangeReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
