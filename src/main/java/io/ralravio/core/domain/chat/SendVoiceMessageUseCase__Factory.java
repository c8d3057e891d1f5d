/*
 * Toothpick factory that builds a SendVoiceMessageUseCase from a FileRepository resolved by class
 * in the scope it is given.
 */
package io.ralravio.core.domain.chat;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SendVoiceMessageUseCase__Factory implements Factory<io.ralravio.core.domain.chat.SendVoiceMessageUseCase> {

  @Override
  public io.ralravio.core.domain.chat.SendVoiceMessageUseCase createInstance(Scope scope) {
    // getTargetScope hands back its argument, so resolution happens in the requesting scope and
    // not in a parent or child chosen by the factory.
    Scope targetScope = getTargetScope(scope);
    io.ralravio.core.data.file.FileRepository param1 = targetScope.getInstance(io.ralravio.core.data.file.FileRepository.class);
    return new io.ralravio.core.domain.chat.SendVoiceMessageUseCase(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Each flag returns false, so the class counts as unscoped and not a singleton or releasable.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
