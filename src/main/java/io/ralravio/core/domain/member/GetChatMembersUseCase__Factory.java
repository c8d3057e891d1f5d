/*
 * Creates GetChatMembersUseCase objects for Toothpick by pulling three dependencies from the
 * requesting scope and passing them to the constructor in order. Nothing is cached here, so every
 * createInstance call returns a new instance.
 */
package io.ralravio.core.domain.member;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked"})
public final class GetChatMembersUseCase__Factory implements Factory<io.ralravio.core.domain.member.GetChatMembersUseCase> {
  @Override
  public io.ralravio.core.domain.member.GetChatMembersUseCase createInstance(Scope scope) {
    // The argument order must match the constructor: UsersRepository, then
    // GetCurrentUserIdUseCase, then ObservePresencesUseCase, and each must be resolvable from the
    // given scope.
    return new io.ralravio.core.domain.member.GetChatMembersUseCase(getTargetScope(scope).getInstance(io.ralravio.core.data.user.repository.UsersRepository.class),
                getTargetScope(scope).getInstance(io.ralravio.core.domain.user.GetCurrentUserIdUseCase.class),
                getTargetScope(scope).getInstance(io.ralravio.core.domain.chat.ObservePresencesUseCase.class));
  }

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
