/*
 * Function reference to the view model's onGenerateClick, given to the screen content for its
 * generate button; invoking it navigates the view model's router straight to the key generation
 * screen, with no confirmation step.
 */
package io.ralravio.feature.encryptionkey;

import unnamed.Destination;
import unnamed.NavigationRegistry;
import io.ralravio.core.presentation.flow.FlowRouter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GenerateKeyAction extends FunctionReferenceImpl implements Function0 {
  public GenerateKeyAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
  }

  @Override
  public final Object invoke() {
    FlowRouter router = ((EncryptionKeyViewModel) this.receiver).router;
    router.navigateTo(NavigationRegistry.createScreen(Destination.GenerateKeyScreen.INSTANCE));
    return Unit.INSTANCE;
  }
}
