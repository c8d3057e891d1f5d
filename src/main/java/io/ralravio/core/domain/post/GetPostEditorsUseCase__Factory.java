package io.ralravio.core.domain.post;

import io.ralravio.core.data.user.repository.UsersRepository;
import io.ralravio.core.domain.avatar.GetImageUrlUseCase;
import io.ralravio.core.network.mapper.DefaultErrorMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;

/**
 * Unscoped and uncached: each request builds a new use case around whatever the scope currently
 * binds.
 */
public final class GetPostEditorsUseCase__Factory implements Factory<GetPostEditorsUseCase> {
  @Override
  public GetPostEditorsUseCase createInstance(Scope scope) {
    // The caller's scope is fetched once, so all four dependencies come from the same scope.
    Scope parentScope = getTargetScope(scope);
    UsersRepository usersRepository2 = parentScope.getInstance(UsersRepository.class);
    GetImageUrlUseCase getImageUrlUseCase2 = parentScope.getInstance(GetImageUrlUseCase.class);
    DefaultErrorMapper defaultErrorMapper2 = parentScope.getInstance(DefaultErrorMapper.class);
    DispatcherProvider helper2 = parentScope.getInstance(DispatcherProvider.class);
    // Argument order must match the constructor: repository, image URL use case, error mapper,
    // helper.
    return new GetPostEditorsUseCase(usersRepository2, getImageUrlUseCase2, defaultErrorMapper2, helper2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
