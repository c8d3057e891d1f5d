/*
 * Creates FilterUsersUseCase for Toothpick through its no-argument constructor, so createInstance
 * never reads the scope. All flag methods return false, so each request gets a new instance of the
 * stateless class.
 */
package io.ralravio.core.domain.encryptionkey;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class FilterUsersUseCase__Factory implements Factory<FilterUsersUseCase> {
  @Override
  public FilterUsersUseCase createInstance(Scope scope) {
    // getTargetScope is not called here because no dependency is resolved.
    FilterUsersUseCase filterUsersUseCase = new FilterUsersUseCase();
    return filterUsersUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
