/*
 * One Function1 whose behaviour is fixed by index at construction; each index runs a separate
 * small transform. The cases cover copies of state objects with one field changed, calls to error
 * handlers, a type filter, string formatting and debug logging. Any index outside 0 to 28 takes
 * the default branch. Every Throwable, checked or not, leaves invoke unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.util.Log;

import androidx.datastore.core.CorruptionException;
import androidx.recyclerview.widget.RecyclerView;

import io.ralravio.core.data.file.FileDownloader;
import io.ralravio.feature.call.databinding.FragmentExpandedCallBinding;
import io.ralravio.feature.encryptionkey.EncryptionKeyState;
import io.ralravio.feature.featuretoggles.FeatureTogglesEffect;
import io.ralravio.feature.featuretoggles.FeatureTogglesFragment;
import io.ralravio.feature.forward.ForwardMessagesViewModel;
import io.ralravio.feature.forward.ForwardMessagesViewState;
import io.ralravio.ui.fileViewerVideo.FileViewerVideoPresenter;
import io.ralravio.ui.global.ErrorHandler;

import java.net.URLDecoder;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public final class SwitchingFunction implements Function1 {
    /**
     * Chooses the switch branch in invoke.
     */
    public final int index;

    public SwitchingFunction(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            switch (index) {
                // The input state is cast and then ignored; the result is always the Actions
                // instance.
                case 0:
                    EncryptionKeyState currentState = (EncryptionKeyState) object;
                    return EncryptionKeyState.Actions.INSTANCE;
                case 1:
                    EncryptionKeyState encryptionKeyState = (EncryptionKeyState) object;
                    // Only Key states are copied with the busy signal; any other state is returned
                    // as it is.
                    if (encryptionKeyState instanceof EncryptionKeyState.Key) {
                        return EncryptionKeyState.Key.copy$default((EncryptionKeyState.Key) encryptionKeyState, ISignal.Busy.INSTANCE);
                    }
                    return encryptionKeyState;
                case 2:
                    // Cases 2 to 4 pass the argument straight to ErrorHandler. An argument of the
                    // wrong type fails the cast with ClassCastException.
                    return ErrorHandler.onLogoutError((Throwable) object);
                case 3:
                    return ErrorHandler.logAuthSubscribeError((Throwable) object);
                case 4:
                    return ErrorHandler.ignoreProceedMessage((String) object);
                case 5:
                    CoroutineContext.Element contextElement = (CoroutineContext.Element) object;
                    // Yields the element only when it is an ExecutorCoroutineDispatcher, otherwise null.
                    if (contextElement instanceof ExecutorCoroutineDispatcher) {
                        return (ExecutorCoroutineDispatcher) contextElement;
                    }
                    return null;
                case 6:
                    FragmentExpandedCallBinding fragmentExpandedCallBinding = (FragmentExpandedCallBinding) object;
                    int callFlags = ExpandedCallFragment.NO_FLAGS;
                    fragmentExpandedCallBinding.getClass();
                    RecyclerView recyclerView = fragmentExpandedCallBinding.usersList;
                    // 0 is RecyclerView's idle scroll state, so the jump to the top happens only
                    // when no drag or fling is in progress.
                    if (recyclerView.getScrollState() == 0) {
                        recyclerView.scrollToPosition(0);
                    }
                    return Unit.INSTANCE;
                case 7:
                    NotInCallUser notInCallUser = (NotInCallUser) object;
                    int callFlags2 = ExpandedCallFragment.NO_FLAGS;
                    // Case 7 only rejects a null user and returns Unit.
                    notInCallUser.getClass();
                    return Unit.INSTANCE;
                case 8:
                    // Every component is carried over except the sixth, which becomes false.
                    return ((ExpandedCallState) object).copy(((ExpandedCallState) object).component1(), ((ExpandedCallState) object).component2(), ((ExpandedCallState) object).component3(), ((ExpandedCallState) object).component4(), ((ExpandedCallState) object).component5(), false, ((ExpandedCallState) object).component7(), ((ExpandedCallState) object).component8(), ((ExpandedCallState) object).component9(), ((ExpandedCallState) object).component10());
                case 9:
                    SearchState searchState = (SearchState) object;
                    searchState.getClass();
                    // In copy$default the mask 63 (bits 0 to 5) keeps the first six fields from
                    // the original. Only the seventh, whose bit is clear, takes the given true.
                    return SearchState.copy$default(searchState, null, null, null, null, null, null, true, 63);
                case 10:
                    // Cases 10 and 11 do the same thing: they set the seventh field to false.
                    return SearchState.copy$default((SearchState) object, null, null, null, null, null, null, false, 63);
                case 11:
                    return SearchState.copy$default((SearchState) object, null, null, null, null, null, null, false, 63);
                case 12:
                    FeatureTogglesEffect featureTogglesEffect = (FeatureTogglesEffect) object;
                    int toggleFlags = FeatureTogglesFragment.FLAGS;
                    featureTogglesEffect.getClass();
                    // RestartApp ends the process with exit code -1; the throw after it runs only
                    // if exit returns. Any other effect throws NoWhenBranchMatchedException.
                    if (featureTogglesEffect.equals(FeatureTogglesEffect.RestartApp.INSTANCE)) {
                        System.exit(-1);
                        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                    }
                    throw new NoWhenBranchMatchedException();
                case 13:
                    ItemWrapper itemWrapper = (ItemWrapper) object;
                    itemWrapper.getClass();
                    return itemWrapper.value;
                case 14:
                    KeyValuePair keyValuePair = (KeyValuePair) object;
                    int downloaderFlags = FileDownloader.FLAGS;
                    keyValuePair.getClass();
                    // A pair with key "a" and value "b" gives "a=b".
                    return keyValuePair.key + "=" + keyValuePair.value;
                case 15:
                    return ConnectionDescriber.describeConnection((DatabaseConnection) object);
                case 16:
                    return ConnectionDescriber.describeConnectionFailure((DatabaseConnection) object);
                case 17:
                    PickedFileItem pickedFileItem = (PickedFileItem) object;
                    pickedFileItem.getClass();
                    // Returns the URI of the picked item's file.
                    return pickedFileItem.file.getUri();
                case 18:
                    return FileViewerVideoPresenter.logSaveError((Throwable) object);
                case 19:
                    return FileViewerVideoPresenter.logError((Throwable) object);
                case 20:
                    // A corrupt store is logged as a warning and replaced with
                    // SessionConfigsState.DEFAULT instead of failing the read.
                    CorruptionException ex = (CorruptionException) object;
                    ex.getClass();
                    Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", ex);
                    return SessionConfigsState.DEFAULT;
                case 21:
                    Throwable torchError = (Throwable) object;
                    // Cases 21 and 22 ignore the throwable and log only when the "CXCP" tag has
                    // debug enabled.
                    if (Logger3.isDebugEnabled("CXCP")) {
                        Log.d("CXCP", "setTorchIfRequired: torch control completed");
                    }
                    return Unit.INSTANCE;
                case 22:
                    Throwable flashError = (Throwable) object;
                    if (Logger3.isDebugEnabled("CXCP")) {
                        Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
                    }
                    return Unit.INSTANCE;
                case 23:
                    // Cases 23 to 26 only cast the argument and return Unit, so a wrong type still
                    // throws ClassCastException.
                    SignalHolder.Update update = (SignalHolder.Update) object;
                    return Unit.INSTANCE;
                case 24:
                    SignalHolder.Update update2 = (SignalHolder.Update) object;
                    return Unit.INSTANCE;
                case 25:
                    Value value = (Value) object;
                    int count = ValueDefaults.COUNT;
                    return Unit.INSTANCE;
                case 26:
                    Value value2 = (Value) object;
                    int count2 = ValueDefaults.COUNT;
                    return Unit.INSTANCE;
                case 27:
                    String str = (String) object;
                    str.getClass();
                    // The limit of 2 splits at the first "=" only, so "a=b=c" gives "a: b=c". The
                    // value is URL-decoded as UTF-8: "name=a%20b" gives "name: a b", and "flag"
                    // gives "flag: ". Malformed escapes make decode throw.
                    List split = StringsKt.split(str, new String[]{"="}, false, 2);
                    StringBuilder sb = new StringBuilder();
                    sb.append((String) split.get(0));
                    sb.append(": ");
                    sb.append(split.size() > 1 ? URLDecoder.decode((String) split.get(1), "UTF-8") : "");
                    return sb.toString();
                case 28:
                    ForwardMessagesViewState forwardMessagesViewState = (ForwardMessagesViewState) object;
                    int defaultLimit = ForwardMessagesViewModel.DEFAULT_LIMIT;
                    forwardMessagesViewState.getClass();
                    // Uses the same mask 63 as the search cases, with true in the seventh field;
                    // the default branch writes false there.
                    return ForwardMessagesViewState.copy(forwardMessagesViewState, null, null, null, null, 0, null, true, 63);
                default:
                    return ForwardMessagesViewState.copy((ForwardMessagesViewState) object, null, null, null, null, 0, null, false, 63);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this outer throw is never reached; it only lets the
            // method end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from URLDecoder) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the same object is thrown without being wrapped.
        throw (T) thrown;
    }
}
