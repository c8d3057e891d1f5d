/*
 * Gives Toothpick a way to make SearchChatMembersUseCase, which takes no dependencies, so the
 * scope passed in is never consulted when building it.
 */
package io.ralravio.core.domain.member;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked"})
public final class SearchChatMembersUseCase__Factory implements Factory<SearchChatMembersUseCase> {
  @Override
  public SearchChatMembersUseCase createInstance(Scope scope) {
    // No lookup is needed because the constructor takes no arguments, yet every call still returns
    // a new instance.
    return new SearchChatMembersUseCase();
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
