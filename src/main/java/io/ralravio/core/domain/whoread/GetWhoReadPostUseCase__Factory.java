/*
 * Creates GetWhoReadPostUseCase for Toothpick by resolving four dependencies from one scope: a
 * PostsRepositoryV2, a UsersRepository, a GetCurrentUserIdUseCase and a DispatcherProvider. It
 * passes them to the constructor. The scope comes from getTargetScope, which returns the caller's
 * scope unchanged, and all five annotation flags report false.
 */
package io.ralravio.core.domain.whoread;

import io.ralravio.core.data.post.repository.PostsRepositoryV2;
import io.ralravio.core.data.user.repository.UsersRepository;
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;

public final class GetWhoReadPostUseCase__Factory implements Factory<GetWhoReadPostUseCase> {
  @Override

  public GetWhoReadPostUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    PostsRepositoryV2 param1 = scope.getInstance(PostsRepositoryV2.class);
    UsersRepository param2 = scope.getInstance(UsersRepository.class);
    GetCurrentUserIdUseCase param3 = scope.getInstance(GetCurrentUserIdUseCase.class);
    DispatcherProvider param4 = scope.getInstance(DispatcherProvider.class);
    // The argument order must match the constructor's parameter order; param1 through param4
    // follow the lookup order above.
    return new GetWhoReadPostUseCase(
        param1
        , param2
        , param3
        , param4
    );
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
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
