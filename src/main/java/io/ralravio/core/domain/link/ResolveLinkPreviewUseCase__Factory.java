/*
 * Builds ResolveLinkPreviewUseCase for Toothpick. createInstance resolves the target scope once,
 * looks up a GetChatLocalUseCase and a LoadPostsUseCase in it, and passes them to the constructor.
 */
package io.ralravio.core.domain.link;

import io.ralravio.core.domain.chat.GetChatLocalUseCase;
import io.ralravio.core.domain.chat.LoadPostsUseCase;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class ResolveLinkPreviewUseCase__Factory implements Factory<ResolveLinkPreviewUseCase> {
  @Override
  public ResolveLinkPreviewUseCase createInstance(Scope scope) {

    // The scope is resolved once for both lookups. It is the caller's own scope, since
    // getTargetScope returns its argument.
    Scope targetScope = getTargetScope(scope);
    GetChatLocalUseCase getChat = targetScope.getInstance(GetChatLocalUseCase.class)
    ;
    LoadPostsUseCase getPost = targetScope.getInstance(LoadPostsUseCase.class)
    ;

    // GetChatLocalUseCase fills the getChat parameter and LoadPostsUseCase fills getPost, in that
    // order.
    return new ResolveLinkPreviewUseCase(getChat, getPost);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every annotation check returns false, so the class reports no scope, singleton or releasable
   * annotation.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
