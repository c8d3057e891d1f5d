/*
 * Builds GetChatLinksUseCase for Toothpick. createInstance looks up a PostsRepositoryV2 and then
 * an ApiService in the target scope and passes both to the constructor in that order.
 */
package io.ralravio.core.domain.link;

import io.ralravio.core.data.post.repository.PostsRepositoryV2;

import toothpick.Factory;
import unnamed.ApiService;
import toothpick.Scope;

@SuppressWarnings("all")
public final class GetChatLinksUseCase__Factory implements Factory<GetChatLinksUseCase> {
  @Override
  public GetChatLinksUseCase createInstance(Scope scope) {

    PostsRepositoryV2 postsRepository = getTargetScope(scope).getInstance(PostsRepositoryV2.class)
    ;

    // getTargetScope is called a second time here. It returns its argument, so both lookups go to
    // the same scope.
    ApiService api = getTargetScope(scope).getInstance(ApiService.class);
    return new GetChatLinksUseCase(postsRepository, api);
  }

  /**
   * The target scope is the caller's scope, unchanged.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every has...Annotation method returns false, so no scope, singleton or releasable annotation
   * is reported.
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
