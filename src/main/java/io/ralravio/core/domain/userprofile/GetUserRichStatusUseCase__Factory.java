/*
 * Creates GetUserRichStatusUseCase objects for Toothpick by fetching an OrgStatusesDelegate from
 * the scope and passing it as the sole constructor argument. getTargetScope hands back the scope
 * it receives. Each has...Annotation method returns false, so no singleton, scope or releasable
 * handling is declared here.
 */
package io.ralravio.core.domain.userprofile;

import io.ralravio.core.data.organization.OrgStatusesDelegate;

import toothpick.Factory;
import toothpick.Scope;

public final class GetUserRichStatusUseCase__Factory implements Factory<GetUserRichStatusUseCase> {
  @Override

  public GetUserRichStatusUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    OrgStatusesDelegate param1 = scope.getInstance(OrgStatusesDelegate.class);
    return new GetUserRichStatusUseCase(param1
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
