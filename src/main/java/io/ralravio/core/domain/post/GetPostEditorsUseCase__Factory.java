/*
 * Builds GetPostEditorsUseCase for Toothpick by resolving its four dependencies from one scope and
 * passing them to the constructor. The flags all return false, so Toothpick treats the use case as
 * unscoped, neither singleton nor releasable, and builds a new one per injection.
 */
package io.ralravio.core.domain.post;

import io.ralravio.core.data.user.repository.UsersRepository;
import io.ralravio.core.domain.avatar.GetImageUrlUseCase;
import io.ralravio.core.network.mapper.DefaultErrorMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;

public final class GetPostEditorsUseCase__Factory implements Factory<GetPostEditorsUseCase> {
  @Override
  public GetPostEditorsUseCase createInstance(Scope scope) {
    // getTargetScope hands back the incoming scope, so all four bindings come from that scope or
    // its parents, resolved one after another in the order listed.
    Scope parentScope = getTargetScope(scope);
    UsersRepository usersRepository = parentScope.getInstance(UsersRepository.class);
    GetImageUrlUseCase getImageUrlUseCase = parentScope.getInstance(GetImageUrlUseCase.class);
    DefaultErrorMapper defaultErrorMapper = parentScope.getInstance(DefaultErrorMapper.class);
    DispatcherProvider dispatcherProvider = parentScope.getInstance(DispatcherProvider.class);
    // The DispatcherProvider resolved above becomes the use case's helper field.
    return new GetPostEditorsUseCase(usersRepository, getImageUrlUseCase, defaultErrorMapper, dispatcherProvider);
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
