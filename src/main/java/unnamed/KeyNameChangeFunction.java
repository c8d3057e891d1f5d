package unnamed;

import io.ralravio.feature.encryptionkey.generatekey.GenerateKeyViewModel;

/**
 * Reference to onKeyNameChange. It puts the typed name into the store as KeyNameState(keyName, 7).
 */
public final class KeyNameChangeFunction extends pe4 implements hd4 {
    public KeyNameChangeFunction(int arity, Object obj, Class cls, String str, String str2, int flags) {
        super(arity, obj, cls, str, str2, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        String keyName = (String) obj;
        // A null name throws NullPointerException here, before the store is touched.
        keyName.getClass();
        GenerateKeyViewModel generateKeyViewModel = (GenerateKeyViewModel) this.receiver;
        generateKeyViewModel.getClass();
        KeyNameState update = new KeyNameState(keyName, 7);
        generateKeyViewModel.store.updateState(update);
        return zfb.a;
    }
}
