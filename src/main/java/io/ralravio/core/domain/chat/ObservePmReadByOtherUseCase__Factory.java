/*
 * Builds ObservePmReadByOtherUseCase for Toothpick by taking the posts repository and the
 * websocket client from the requesting scope and passing them to the constructor in that order.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.post.repository.PostsRepositoryV2;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.WebsocketClient;

public final class ObservePmReadByOtherUseCase__Factory implements Factory<ObservePmReadByOtherUseCase> {
  @Override
  public ObservePmReadByOtherUseCase createInstance(Scope scope) {
    // getTargetScope hands back the caller's scope unchanged, so both dependencies come from the
    // scope that asked for the use case.
    Scope targetScope = getTargetScope(scope);
    PostsRepositoryV2 postsRepository = targetScope.getInstance(PostsRepositoryV2.class);
    WebsocketClient websocketClient = targetScope.getInstance(WebsocketClient.class);
    return new ObservePmReadByOtherUseCase(postsRepository, websocketClient);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every annotation flag false, Toothpick treats the use case as unscoped and builds a new
   * one for each lookup.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
