package unnamed;

import io.ralravio.feature.changepassword.SetYourPasswordViewModel;

/**
 * Bound reference to onNewPasswordChange. The typed text goes to the store unchecked; length and
 * match are checked only on submit.
 */
public final class NewPasswordChangeReference extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        SetYourPasswordViewModel setYourPasswordViewModel = (SetYourPasswordViewModel) this.receiver;
        setYourPasswordViewModel.stateStore.updateState(new WorkDatabaseQuery(str, 15));
        return Unit.INSTANCE;
    }

    public NewPasswordChangeReference(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
