/*
 * Toothpick calls createInstance each time GroupsInteractor is injected; the GroupsRepository it
 * needs is looked up in the scope returned by getTargetScope, which is the requesting scope
 * itself.
 */
package io.ralravio.core.data.group;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for GroupsInteractor: its groups repository comes from the scope.
 */
public final class GroupsInteractor__Factory implements Factory<GroupsInteractor> {
  @Override
  public GroupsInteractor createInstance(Scope scope) {
    // All flags below are false, so the interactor is not cached and each injection gets a new
    // one.
    return new GroupsInteractor(getTargetScope(scope).getInstance(GroupsRepository.class));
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
