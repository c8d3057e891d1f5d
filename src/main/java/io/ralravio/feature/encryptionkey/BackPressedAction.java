package io.ralravio.feature.encryptionkey;

import unnamed.BoundReference;
import unnamed.Callback0;
import unnamed.VoidResult;

/**
 * Bound reference to onBackPressed. The receiver must be an EncryptionKeyViewModel or the cast
 * fails.
 */
public final class BackPressedAction extends BoundReference implements Callback0 {
  public BackPressedAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
  }

  @Override
  public final Object invoke() {
    ((EncryptionKeyViewModel) this.receiver).router.back();
    return VoidResult.INSTANCE;
  }
}
