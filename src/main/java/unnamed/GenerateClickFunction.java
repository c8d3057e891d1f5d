/*
 * Function reference that GenerateKeyFragment builds with arity 0 and a GenerateKeyViewModel as
 * receiver. Its invoke drives the generate-key click through that view model's stateHolder and
 * encryptionKeyStore.
 */
package unnamed;

import io.ralravio.feature.encryptionkey.generatekey.GenerateKeyViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

public final class GenerateClickFunction extends FunctionReferenceImpl implements Function0 {
    public GenerateClickFunction(int arity, Object obj, Class cls, String str, String str2, int flags) {
        super(arity, obj, cls, str, str2, flags);
    }

    @Override
    public final Object invoke() {
        GenerateKeyViewModel generateKeyViewModel = (GenerateKeyViewModel) this.receiver;
        StateHolder state = generateKeyViewModel.stateHolder;
        // This snapshot is taken before the loading update, so GenerateKeyCoroutine receives the
        // state as it was, including the old isLoading.
        GenerateKeyState imageEntity = (GenerateKeyState) state.getState().getValue();
        // A blank name does nothing. Otherwise loading is set first, then GenerateKeyCoroutine
        // starts on the io dispatcher with the state read before that update.
        if (!StringsKt.isBlank(imageEntity.keyName)) {
            // The state is rebuilt from the value current when the update runs rather than from
            // the snapshot, so it keeps whatever keyName the store holds at that moment.
            state.updateState((Function1<GenerateKeyState, GenerateKeyState>) current -> new GenerateKeyState(current.keyName, true));
            // The coroutine is launched in viewModelScope, so it is cancelled when the view model
            // is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(generateKeyViewModel), generateKeyViewModel.encryptionKeyStore.io(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> new GenerateKeyCoroutine(generateKeyViewModel, imageEntity).invoke(continuation));
        }
        return Unit.INSTANCE;
    }
}
