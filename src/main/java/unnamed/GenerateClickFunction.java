package unnamed;

import io.ralravio.feature.encryptionkey.generatekey.GenerateKeyViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

/**
 * Reference to onGenerateClick.
 */
public final class GenerateClickFunction extends FunctionReferenceImpl implements Function0 {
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
        if (!StringsKt.isBlank(imageEntity.keyName)) {
            state.updateState(new LongContinuation(5));
            BuildersKt.launch(ViewModelKt.getViewModelScope(generateKeyViewModel), generateKeyViewModel.dispatchers.io(), kotlinx.coroutines.CoroutineStart.DEFAULT, new GenerateKeyCoroutine(generateKeyViewModel, imageEntity, null));
        }
        return Unit.INSTANCE;
    }
}
