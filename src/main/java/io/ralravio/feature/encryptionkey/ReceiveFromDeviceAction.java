/*
 * Function reference for receiving a key from another device. With a local key already stored it
 * emits ConfirmReplace(DEVICE), so the fragment asks first, and the dialog's confirm then opens
 * the receive screen; with no key it navigates there immediately.
 */
package io.ralravio.feature.encryptionkey;

import unnamed.Destination;
import unnamed.NavigationRegistry;
import unnamed.KeySource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReceiveFromDeviceAction extends FunctionReferenceImpl implements Function0 {
  public ReceiveFromDeviceAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
  }

  @Override
  public final Object invoke() {
    EncryptionKeyViewModel encryptionKeyViewModel = (EncryptionKeyViewModel) this.receiver;
    if (encryptionKeyViewModel.hasLocalKey.keyStore.hasKey()) {
      encryptionKeyViewModel.sideEffectSource.offerEffect(new EncryptionKeyAction.ConfirmReplace(KeySource.DEVICE));
    } else {
      encryptionKeyViewModel.router.navigateTo(NavigationRegistry.createScreen(Destination.ReceiveKeyScreen.INSTANCE));
    }
    return Unit.INSTANCE;
  }
}
