/*
 * Supplies a new GetMentionsFlowUseCase on each request, wrapping the MentionsRepository resolved
 * from the requesting scope.
 */
package io.ralravio.core.domain.mentions;

import io.ralravio.core.data.mentions.MentionsRepository;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick factory for GetMentionsFlowUseCase (GetChatListDataUseCase__Factory asks the scope for one). */
public final class GetMentionsFlowUseCase__Factory implements Factory<GetMentionsFlowUseCase> {
  /**
   * No releasable, singleton or scope flag is set, so Toothpick stores nothing here. Any sharing
   * of the repository comes from its own binding.
   */
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public GetMentionsFlowUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument, so the lookup runs directly in the caller's scope.
    return new GetMentionsFlowUseCase(getTargetScope(scope).getInstance(MentionsRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
