/*
 * Invoked with each new key name. It replaces keyName in the view model's GenerateKeyState and
 * carries isLoading over from the state current when the update runs.
 */
package unnamed;

import io.ralravio.feature.encryptionkey.generatekey.GenerateKeyViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to onKeyNameChange. It puts the typed name into the store.
 */
public final class KeyNameChangeFunction extends FunctionReferenceImpl implements Function1 {
    public KeyNameChangeFunction(int arity, Object obj, Class cls, String str, String str2, int flags) {
        super(arity, obj, cls, str, str2, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        String keyName = (String) obj;
        // getClass() throws NullPointerException for a null name before the store is touched.
        keyName.getClass();
        GenerateKeyViewModel generateKeyViewModel = (GenerateKeyViewModel) this.receiver;
        // The same null check is applied to the receiver view model.
        generateKeyViewModel.getClass();
        generateKeyViewModel.stateHolder.updateState((Function1<GenerateKeyState, GenerateKeyState>) state ->
                new GenerateKeyState(keyName, state.isLoading));
        return Unit.INSTANCE;
    }
}
