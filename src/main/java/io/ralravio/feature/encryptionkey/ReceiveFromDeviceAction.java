package io.ralravio.feature.encryptionkey;

import unnamed.BoundReference;
import unnamed.Callback0;
import unnamed.Destination;
import unnamed.EventFactory;
import unnamed.KeySource;
import unnamed.ScreenRouter;
import unnamed.VoidResult;

public final class ReceiveFromDeviceAction extends BoundReference implements Callback0 {
  public ReceiveFromDeviceAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
  }

  @Override
  public final Object invoke() {
    EncryptionKeyViewModel encryptionKeyViewModel = (EncryptionKeyViewModel) this.receiver;
    // Same guard as file import: an existing key needs confirmation with source DEVICE. Only
    // without one is the receive screen added as a secondary step.
    if (encryptionKeyViewModel.hasLocalKey.keyStore.hasKey()) {
      encryptionKeyViewModel.sideEffectSource.offerEffect(new EncryptionKeyAction.ConfirmReplace(KeySource.DEVICE));
    } else {
      ScreenRouter router = encryptionKeyViewModel.router;
      router.addSecondaryStep(EventFactory.create(Destination.ReceiveKeyScreen.INSTANCE));
    }
    return VoidResult.INSTANCE;
  }
}
