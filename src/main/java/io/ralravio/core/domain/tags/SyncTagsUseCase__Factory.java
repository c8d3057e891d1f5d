/*
 * Lets Toothpick build a new SyncTagsUseCase on each createInstance call by resolving its single
 * repository dependency from the target scope and passing it to the constructor.
 */
package io.ralravio.core.domain.tags;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory that depends on SyncRepository, not TagsRepository, unlike the other tag
 * factories.
 */
public final class SyncTagsUseCase__Factory implements Factory<io.ralravio.core.domain.tags.SyncTagsUseCase> {
  
  @SuppressWarnings("unchecked")
  @Override
  public io.ralravio.core.domain.tags.SyncTagsUseCase createInstance(Scope scope) {
    // Since getTargetScope returns its argument, the SyncRepository is resolved from the scope
    // that requested this object.
    Scope targetScope = getTargetScope(scope);
    Object parentScopeInstance0 = targetScope.getInstance(unnamed.SyncRepository.class);
    return new io.ralravio.core.domain.tags.SyncTagsUseCase((unnamed.SyncRepository) parentScopeInstance0);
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
  public boolean hasSingletonAnnotation() {
    // All five has* flags return false, so Toothpick caches nothing and treats the class as
    // unscoped.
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
}
