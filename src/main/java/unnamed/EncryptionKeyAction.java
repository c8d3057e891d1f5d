/*
 * Runs one of the encryption-key screen's user actions, chosen by an id fixed at construction,
 * against the fragment's view model. Most actions first set the shared loading state to false.
 * They then launch a coroutine in the view model's scope on its io dispatcher, navigate with the
 * view model's router, or offer a side effect. Navigation to a key-specific screen happens only
 * when the view model has an active key; otherwise the action only resets the loading state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import io.ralravio.feature.encryptionkey.EncryptionKeyFragment;
import io.ralravio.feature.encryptionkey.EncryptionKeyViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import com.github.terrakok.cicerone.Router;
import androidx.lifecycle.ViewModelKt;

public final class EncryptionKeyAction implements Function0 {
    public final int actionId;
    public final EncryptionKeyFragment fragment;
    public final MutableState loadingState;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                this.loadingState.setValue(Boolean.FALSE);
                EncryptionKeyViewModel encryptionKeyViewModel = this.fragment.getViewModel();
                // Starts key deletion as a coroutine tied to the view model's lifetime on the io
                // dispatcher; invoke returns before deletion finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(encryptionKeyViewModel), encryptionKeyViewModel.dispatchers.io(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new DeleteKey(encryptionKeyViewModel).invoke(continuation));
                return unit;
            case 1:
                this.loadingState.setValue(Boolean.FALSE);
                EncryptionKeyViewModel encryptionKeyViewModel2 = this.fragment.getViewModel();
                KeyItem exportKey = encryptionKeyViewModel2.activeKey;
                // Without an active key nothing is navigated, and the loading state has already
                // been cleared.
                if (exportKey != null) {
                    Router router = encryptionKeyViewModel2.router;
                    NavigationRegistry eventFactory = NavigationRegistry.INSTANCE;
                    Destination.ExportKeyScreen exportKeyScreen = new Destination.ExportKeyScreen(exportKey);
                    eventFactory.getClass();
                    router.navigateTo(NavigationRegistry.createScreen(exportKeyScreen));
                }
                return unit;
            case 2:
                this.loadingState.setValue(Boolean.FALSE);
                EncryptionKeyViewModel encryptionKeyViewModel3 = this.fragment.getViewModel();
                // With key sharing enabled, the import-source choice is shown; otherwise the file
                // picker is requested directly.
                if (encryptionKeyViewModel3.keySharingEnabled) {
                    io.ralravio.feature.encryptionkey.EncryptionKeyAction discardKeySharing = io.ralravio.feature.encryptionkey.EncryptionKeyAction.ShowImportSources.instance;
                    discardKeySharing.getClass();
                    encryptionKeyViewModel3.sideEffectSource.offerEffect(discardKeySharing);
                } else {
                    io.ralravio.feature.encryptionkey.EncryptionKeyAction discardKeySharing2 = io.ralravio.feature.encryptionkey.EncryptionKeyAction.OpenFilePicker.instance;
                    discardKeySharing2.getClass();
                    encryptionKeyViewModel3.sideEffectSource.offerEffect(discardKeySharing2);
                }
                return unit;
            case 3:
                EncryptionKeyViewModel encryptionKeyViewModel4 = this.fragment.getViewModel();
                KeyItem renameKey = encryptionKeyViewModel4.activeKey;
                if (renameKey != null) {
                    Router router2 = encryptionKeyViewModel4.router;
                    NavigationRegistry eventFactory2 = NavigationRegistry.INSTANCE;
                    String fp = renameKey.getFp();
                    // A null fingerprint is sent as an empty string, so the rename screen always
                    // receives a non-null value.
                    Destination.RenameKeyScreen renameKeyScreen = new Destination.RenameKeyScreen(fp == null ? "" : fp, renameKey.getName());
                    eventFactory2.getClass();
                    router2.navigateTo(NavigationRegistry.createScreen(renameKeyScreen));
                }
                // Unlike the other actions, this one clears the loading state after navigating
                // rather than before.
                this.loadingState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                this.loadingState.setValue(Boolean.FALSE);
                Router router3 = this.fragment.getViewModel().router;
                NavigationRegistry eventFactory3 = NavigationRegistry.INSTANCE;
                // The share screen takes no key argument, so this action runs whether or not a key
                // is active.
                Destination.ShareKeyScreen copy = Destination.ShareKeyScreen.INSTANCE;
                eventFactory3.getClass();
                router3.navigateTo(NavigationRegistry.createScreen(copy));
                return unit;
            default:
                this.loadingState.setValue(Boolean.FALSE);
                EncryptionKeyViewModel encryptionKeyViewModel5 = this.fragment.getViewModel();
                // Any id other than 0 to 4 launches the cancel-sharing confirmation on the io
                // dispatcher; invoke returns without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(encryptionKeyViewModel5), encryptionKeyViewModel5.dispatchers.io(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> CancelKeySharingContinuationKt.onCancelSharingConfirm(encryptionKeyViewModel5, continuation));
                return unit;
        }
    }

    /**
     * The action id is the last constructor argument.
     */
    public EncryptionKeyAction(EncryptionKeyFragment encryptionKeyFragment, MutableState mutableState, int actionId) {
        this.actionId = actionId;
        this.fragment = encryptionKeyFragment;
        this.loadingState = mutableState;
    }
}
