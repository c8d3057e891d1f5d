package unnamed;

import io.ralravio.feature.changepassword.SetYourPasswordViewModel;

/**
 * Bound reference to onDismissSuccessDialog. The store is updated first, and only then does the
 * router leave the screen.
 */
public final class DismissSuccessDialogReference extends FunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        SetYourPasswordViewModel setYourPasswordViewModel = (SetYourPasswordViewModel) this.receiver;
        setYourPasswordViewModel.stateStore.updateState(new MappingFunction3(29));
        setYourPasswordViewModel.router.exit();
        return Unit.INSTANCE;
    }

    public DismissSuccessDialogReference(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
