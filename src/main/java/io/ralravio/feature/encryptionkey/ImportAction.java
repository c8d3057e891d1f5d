package io.ralravio.feature.encryptionkey;

import unnamed.KeySource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;


public final class ImportAction extends FunctionReferenceImpl implements Function0 {
  public ImportAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
  }

  @Override
  public final Object invoke() {
    EncryptionKeyViewModel encryptionKeyViewModel = (EncryptionKeyViewModel) this.receiver;
    // With sharing enabled the user picks a source first; otherwise a file is the only source, and,
    // as on the file-import path, an existing local key is replaced only after a confirmation.
    EncryptionKeyAction action = encryptionKeyViewModel.keySharingEnabled ? EncryptionKeyAction.ShowImportSources.instance
        : encryptionKeyViewModel.hasLocalKey.keyStore.hasKey() ? new EncryptionKeyAction.ConfirmReplace(KeySource.FILE) : EncryptionKeyAction.OpenFilePicker.instance;
    encryptionKeyViewModel.sideEffectSource.offerEffect(action);
    return Unit.INSTANCE;
  }
}
