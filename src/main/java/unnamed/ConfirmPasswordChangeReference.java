/*
 * Function1 bound to a SetYourPasswordViewModel: invoking it with a String swaps the view model's
 * stateStore state for a copy. Mask 45 is binary 101101, and each set bit keeps that argument's
 * current value, so only the second argument (the String) and the fifth ("") are applied.
 */
package unnamed;

import io.ralravio.feature.changepassword.SetYourPasswordViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConfirmPasswordChangeReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        SetYourPasswordViewModel setYourPasswordViewModel = (SetYourPasswordViewModel) this.receiver;
        // The confirmation, with its error cleared.
        setYourPasswordViewModel.stateStore.updateState((Function1<SetPasswordViewState, SetPasswordViewState>) state ->
                SetPasswordViewState.copy$default(state, null, str, false, null, "", false, 45));
        return Unit.INSTANCE;
    }

    public ConfirmPasswordChangeReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
