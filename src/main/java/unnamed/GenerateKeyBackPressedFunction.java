package unnamed;

import io.ralravio.feature.encryptionkey.generatekey.GenerateKeyViewModel;

/**
 * Reference to GenerateKeyViewModel.onBackPressed. The receiver must be that view model, or the
 * cast fails.
 */
public final class GenerateKeyBackPressedFunction extends pe4 implements ed4 {
    public GenerateKeyBackPressedFunction(int arity, Object obj, Class cls, String str, String str2, int flags) {
        super(arity, obj, cls, str, str2, flags);
    }

    @Override
    public final Object invoke() {
        GenerateKeyViewModel generateKeyViewModel = (GenerateKeyViewModel) this.receiver;
        generateKeyViewModel.navigator.back();
        return zfb.a;
    }
}
