package unnamed;

import io.ralravio.feature.encryptionkey.generatekey.GenerateKeyViewModel;

/**
 * Reference to onGenerateClick.
 */
public final class GenerateClickFunction extends pe4 implements ed4 {
    public GenerateClickFunction(int arity, Object obj, Class cls, String str, String str2, int flags) {
        super(arity, obj, cls, str, str2, flags);
    }

    @Override
    public final Object invoke() {
        GenerateKeyViewModel generateKeyViewModel = (GenerateKeyViewModel) this.receiver;
        StateHolder state = generateKeyViewModel.store;
        ImageEntity imageEntity = (ImageEntity) state.getState().getValue();
        // When yha.B(keyName) holds, nothing happens. Otherwise LongContinuation(5) is applied
        // first, then GenerateKeyCoroutine starts on the io dispatcher with the state read before
        // that update.
        if (!yha.B(imageEntity.keyName)) {
            state.updateState(new LongContinuation(5));
            nrd.w(psb.a(generateKeyViewModel), generateKeyViewModel.dispatchers.io(), null, new GenerateKeyCoroutine(generateKeyViewModel, imageEntity, null), 2);
        }
        return zfb.a;
    }
}
