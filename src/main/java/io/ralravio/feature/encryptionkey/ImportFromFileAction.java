/*
 * Function reference used for the import button when key sharing is on. It asks the view model's
 * key store whether a local key exists: if so it emits ConfirmReplace(FILE), which the fragment
 * shows as a replace dialog; if not, it emits OpenFilePicker, which opens the picker at once.
 */
package io.ralravio.feature.encryptionkey;

import unnamed.KeySource;
import unnamed.ScreenContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ImportFromFileAction extends FunctionReferenceImpl implements Function0 {
  public ImportFromFileAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
  }

  @Override
  public final Object invoke() {
    EncryptionKeyViewModel encryptionKeyViewModel = (EncryptionKeyViewModel) this.receiver;
    ScreenContext<EncryptionKeyAction> sideEffects = encryptionKeyViewModel.sideEffectSource;
    if (encryptionKeyViewModel.hasLocalKey.keyStore.hasKey()) {
      sideEffects.offerEffect(new EncryptionKeyAction.ConfirmReplace(KeySource.FILE));
    } else {
      sideEffects.offerEffect(EncryptionKeyAction.OpenFilePicker.instance);
    }
    return Unit.INSTANCE;
  }
}
