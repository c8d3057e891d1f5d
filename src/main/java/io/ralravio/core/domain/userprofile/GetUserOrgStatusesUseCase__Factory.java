/*
 * Constructs GetUserOrgStatusesUseCase for Toothpick by resolving a GetOrgStatusesUseCase from the
 * scope and passing it as the only constructor argument. The scope is used as given, since
 * getTargetScope returns its argument. Every annotation flag reports false, so no singleton, scope
 * or releasable handling is declared.
 */
package io.ralravio.core.domain.userprofile;

import io.ralravio.core.domain.statuses.GetOrgStatusesUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class GetUserOrgStatusesUseCase__Factory implements Factory<GetUserOrgStatusesUseCase> {
  @Override

  public GetUserOrgStatusesUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    GetOrgStatusesUseCase param1 = scope.getInstance(GetOrgStatusesUseCase.class);
    return new GetUserOrgStatusesUseCase(param1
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
