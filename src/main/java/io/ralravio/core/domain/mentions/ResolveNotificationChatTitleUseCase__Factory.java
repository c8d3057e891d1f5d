/*
 * Creates ResolveNotificationChatTitleUseCase for Toothpick, injecting the UsersRepository found
 * in the requesting scope, and each createInstance call returns a separate object.
 */
package io.ralravio.core.domain.mentions;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked"})
public final class ResolveNotificationChatTitleUseCase__Factory implements Factory<ResolveNotificationChatTitleUseCase> {
  @Override
  public io.ralravio.core.domain.mentions.ResolveNotificationChatTitleUseCase createInstance(
      Scope scope) {
    return new io.ralravio.core.domain.mentions.ResolveNotificationChatTitleUseCase(getTargetScope(scope).getInstance(io.ralravio.core.data.user.repository.UsersRepository.class));
  }

  // Resolution happens in the same scope that asked, because this method returns its argument
  // unchanged.
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  // All annotation checks answer false, so Toothpick neither scopes nor shares this class.
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
