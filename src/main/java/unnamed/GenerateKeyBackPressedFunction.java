/*
 * Runs as a no-argument callback bound to a GenerateKeyViewModel, calling exit on that view
 * model's flowRouter and returning Unit.
 */
package unnamed;

import io.ralravio.feature.encryptionkey.generatekey.GenerateKeyViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to GenerateKeyViewModel.onBackPressed. The receiver must be that view model, or the
 * cast fails.
 */
public final class GenerateKeyBackPressedFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * All arguments go unchanged to FunctionReferenceImpl, which keeps obj as the receiver that
     * invoke casts.
     */
    public GenerateKeyBackPressedFunction(int arity, Object obj, Class cls, String str, String str2, int flags) {
        super(arity, obj, cls, str, str2, flags);
    }

    @Override
    public final Object invoke() {
        GenerateKeyViewModel generateKeyViewModel = (GenerateKeyViewModel) this.receiver;
        generateKeyViewModel.flowRouter.exit();
        return Unit.INSTANCE;
    }
}
