package io.ralravio.feature.encryptionkey;

import unnamed.BoundReference;
import unnamed.Callback0;
import unnamed.VoidResult;

public final class ImportAction extends BoundReference implements Callback0 {
  public ImportAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
  }

  @Override
  public final Object invoke() {
    EncryptionKeyViewModel encryptionKeyViewModel = (EncryptionKeyViewModel) this.receiver;
    // With sharing enabled the user picks a source first; otherwise a file is the only source. No
    // check for an existing key happens on this path.
    EncryptionKeyAction action = encryptionKeyViewModel.keySharingEnabled ? EncryptionKeyAction.OpenImportOptions.INSTANCE : EncryptionKeyAction.OpenFilePicker.INSTANCE;
    encryptionKeyViewModel.sideEffectSource.offerEffect(action);
    return VoidResult.INSTANCE;
  }
}
