/*
 * Lets Toothpick build GetOrganizationItemsUseCase: createInstance resolves ImageUrlProvider and
 * then DispatcherProvider from the target scope and passes them to the constructor in that order.
 * All annotation flags return false, so no singleton or scope caching applies.
 */
package io.ralravio.core.domain.organizations;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.ImageUrlProvider;

public final class GetOrganizationItemsUseCase__Factory implements Factory<GetOrganizationItemsUseCase> {
  @Override
  public GetOrganizationItemsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ImageUrlProvider imageUrlProvider = targetScope.getInstance(ImageUrlProvider.class);
    DispatcherProvider actionDispatcher = targetScope.getInstance(DispatcherProvider.class);
    // The argument order must match the constructor: the ImageUrlProvider goes into
    // organizationItemsRepository and the DispatcherProvider into actionDispatcher.
    GetOrganizationItemsUseCase getOrganizationItemsUseCase = new GetOrganizationItemsUseCase(imageUrlProvider, actionDispatcher);
    return getOrganizationItemsUseCase;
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
