/*
 * Builds GetPostReactionsUseCase for Toothpick by pulling its three repositories from the scope it
 * is asked from. Every flag method answers false and getTargetScope hands back the same scope, so
 * no instance is kept between requests.
 */
package io.ralravio.core.domain.reaction;

import io.ralravio.core.data.post.repository.PostsRepositoryV2;
import io.ralravio.core.data.post.repository.ReactionsRepositoryV2;
import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetPostReactionsUseCase__Factory implements Factory<GetPostReactionsUseCase> {
  @Override
  public GetPostReactionsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments follow the constructor's order: posts repository, reactions repository, users
    // repository, and each is resolved again on every call.
    GetPostReactionsUseCase getPostReactionsUseCase = new GetPostReactionsUseCase(targetScope.<PostsRepositoryV2>getInstance(PostsRepositoryV2.class), targetScope.<ReactionsRepositoryV2>getInstance(ReactionsRepositoryV2.class), targetScope.<UsersRepository>getInstance(UsersRepository.class));
    return getPostReactionsUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
