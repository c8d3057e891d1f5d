package unnamed;

import io.ralravio.feature.encryptionkey.EncryptionKeyEffect;
import io.ralravio.feature.encryptionkey.EncryptionKeyFragment;
import io.ralravio.feature.encryptionkey.EncryptionKeyViewModel;

/**
 * Runs one encryption key action, chosen by actionId, and always clears loadingState.
 */
public final class EncryptionKeyAction implements ed4 {
    public final int actionId;
    public final EncryptionKeyFragment fragment;
    public final nt6 loadingState;

    @Override
    public final Object invoke() {
        zfb unit = zfb.a;
        switch (this.actionId) {
            case 0:
                this.loadingState.setValue(Boolean.FALSE);
                EncryptionKeyViewModel encryptionKeyViewModel = (EncryptionKeyViewModel) this.fragment.getViewModel();
                // Key deletion is started on the view model's background dispatcher, not on the
                // caller's thread.
                nrd.w(psb.a(encryptionKeyViewModel), encryptionKeyViewModel.dispatchers.background(), null, new DeleteKey(encryptionKeyViewModel, null), 2);
                return unit;
            case 1:
                this.loadingState.setValue(Boolean.FALSE);
                EncryptionKeyViewModel encryptionKeyViewModel2 = (EncryptionKeyViewModel) this.fragment.getViewModel();
                KeyItem exportKey = encryptionKeyViewModel2.activeKey;
                // With no active key there is no navigation, but loading is still cleared.
                if (exportKey != null) {
                    PolicyChain router = encryptionKeyViewModel2.router;
                    EventFactory eventFactory = EventFactory.INSTANCE;
                    Destination.ExportKeyScreen exportKeyScreen = new Destination.ExportKeyScreen(exportKey);
                    eventFactory.getClass();
                    router.addSecondaryStep(EventFactory.create(exportKeyScreen));
                }
                return unit;
            case 2:
                this.loadingState.setValue(Boolean.FALSE);
                EncryptionKeyViewModel encryptionKeyViewModel3 = (EncryptionKeyViewModel) this.fragment.getViewModel();
                // The effect offered depends on keySharingEnabled: import sources when enabled,
                // the file picker when not.
                if (encryptionKeyViewModel3.keySharingEnabled) {
                    EncryptionKeyEffect discardKeySharing = EncryptionKeyEffect.ShowImportSources.instance;
                    discardKeySharing.getClass();
                    encryptionKeyViewModel3.sideEffectSource.offerEffect(discardKeySharing);
                } else {
                    EncryptionKeyEffect discardKeySharing2 = EncryptionKeyEffect.OpenFilePicker.instance;
                    discardKeySharing2.getClass();
                    encryptionKeyViewModel3.sideEffectSource.offerEffect(discardKeySharing2);
                }
                return unit;
            case 3:
                EncryptionKeyViewModel encryptionKeyViewModel4 = (EncryptionKeyViewModel) this.fragment.getViewModel();
                KeyItem renameKey = encryptionKeyViewModel4.activeKey;
                if (renameKey != null) {
                    PolicyChain router2 = encryptionKeyViewModel4.router;
                    EventFactory eventFactory2 = EventFactory.INSTANCE;
                    String fp = renameKey.getFp();
                    // A null fingerprint is passed on as an empty string, so the screen never gets
                    // null.
                    Destination.RenameKeyScreen renameKeyScreen = new Destination.RenameKeyScreen(fp == null ? "" : fp, renameKey.getName());
                    eventFactory2.getClass();
                    router2.addSecondaryStep(EventFactory.create(renameKeyScreen));
                }
                // Unlike the other actions, this one clears loading after navigation instead of
                // before.
                this.loadingState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                this.loadingState.setValue(Boolean.FALSE);
                PolicyChain router3 = ((EncryptionKeyViewModel) this.fragment.getViewModel()).router;
                EventFactory eventFactory3 = EventFactory.INSTANCE;
                Destination.ShareKeyScreen copy = Destination.ShareKeyScreen.INSTANCE;
                eventFactory3.getClass();
                router3.addSecondaryStep(EventFactory.create(copy));
                return unit;
            // Any actionId other than 0 to 4 cancels key sharing on the background dispatcher.
            default:
                this.loadingState.setValue(Boolean.FALSE);
                EncryptionKeyViewModel encryptionKeyViewModel5 = (EncryptionKeyViewModel) this.fragment.getViewModel();
                nrd.w(psb.a(encryptionKeyViewModel5), encryptionKeyViewModel5.dispatchers.background(), null, new CancelKeySharingContinuation(encryptionKeyViewModel5, null), 2);
                return unit;
        }
    }

    /**
     * Argument order is fragment, state, then action id.
     */
    public EncryptionKeyAction(EncryptionKeyFragment encryptionKeyFragment, nt6 mutableState, int actionId) {
        this.actionId = actionId;
        this.fragment = encryptionKeyFragment;
        this.loadingState = mutableState;
    }
}
