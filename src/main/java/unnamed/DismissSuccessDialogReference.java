/*
 * Function0 bound to a SetYourPasswordViewModel that updates its stored state and then leaves the
 * screen through router.exit().
 */
package unnamed;

import io.ralravio.feature.changepassword.SetYourPasswordViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DismissSuccessDialogReference extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        SetYourPasswordViewModel setYourPasswordViewModel = (SetYourPasswordViewModel) this.receiver;
        // Mask 31 is binary 011111, so only the sixth argument applies: that field becomes false
        // and the other five keep their values. This update happens before exit.
        setYourPasswordViewModel.stateStore.updateState((Function1<SetPasswordViewState, SetPasswordViewState>) state ->
                SetPasswordViewState.copy$default(state, null, null, false, null, null, false, 31));
        setYourPasswordViewModel.router.exit();
        return Unit.INSTANCE;
    }

    public DismissSuccessDialogReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
