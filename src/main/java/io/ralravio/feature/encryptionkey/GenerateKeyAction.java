package io.ralravio.feature.encryptionkey;

import unnamed.BoundReference;
import unnamed.Callback0;
import unnamed.Destination;
import unnamed.EventFactory;
import unnamed.ScreenRouter;
import unnamed.VoidResult;

public final class GenerateKeyAction extends BoundReference implements Callback0 {
  public GenerateKeyAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
  }

  @Override
  public final Object invoke() {
    ScreenRouter router = ((EncryptionKeyViewModel) this.receiver).router;
    // Opens the generate screen without checking for an existing local key, unlike the import and
    // receive actions.
    router.addSecondaryStep(EventFactory.create(Destination.GenerateKeyScreen.INSTANCE));
    return VoidResult.INSTANCE;
  }
}
