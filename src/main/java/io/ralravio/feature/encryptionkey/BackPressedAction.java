/*
 * Function reference given to the screen content as its back handler; invoking it calls the view
 * model router's back(), the same step the fragment's onBackPressed takes.
 */
package io.ralravio.feature.encryptionkey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;


public final class BackPressedAction extends FunctionReferenceImpl implements Function0 {
  public BackPressedAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
  }

  @Override
  public final Object invoke() {
    ((EncryptionKeyViewModel) this.receiver).router.back();
    return Unit.INSTANCE;
  }
}
