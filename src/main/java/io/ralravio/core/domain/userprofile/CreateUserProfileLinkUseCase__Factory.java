/*
 * Lets Toothpick construct CreateUserProfileLinkUseCase. createInstance takes the scope from
 * getTargetScope, fetches the HostConfig bound there and hands it to the constructor. The five
 * annotation flags all return false, so no scoping, singleton or releasable handling is requested.
 */
package io.ralravio.core.domain.userprofile;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.HostConfig;

public final class CreateUserProfileLinkUseCase__Factory implements Factory<CreateUserProfileLinkUseCase> {
  @Override

  public CreateUserProfileLinkUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    HostConfig param1 = scope.getInstance(HostConfig.class);
    return new CreateUserProfileLinkUseCase(param1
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
