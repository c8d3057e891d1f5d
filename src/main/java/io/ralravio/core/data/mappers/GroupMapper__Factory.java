package io.ralravio.core.data.mappers;

import toothpick.Factory;
import toothpick.Scope;

public final class GroupMapper__Factory implements Factory<GroupMapper> {
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public GroupMapper createInstance(Scope scope) {
    return new GroupMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
