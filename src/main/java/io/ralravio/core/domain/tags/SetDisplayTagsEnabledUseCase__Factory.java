/*
 * Creates a new SetDisplayTagsEnabledUseCase on each Toothpick createInstance call. It resolves a
 * TagsRepository from the target scope chosen by getTargetScope and hands it to the constructor.
 */
package io.ralravio.core.domain.tags;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory that builds a SetDisplayTagsEnabledUseCase from the TagsRepository bound in the
 * requesting scope.
 */
public final class SetDisplayTagsEnabledUseCase__Factory implements Factory<io.ralravio.core.domain.tags.SetDisplayTagsEnabledUseCase> {
  
  @SuppressWarnings("unchecked")
  @Override
  public io.ralravio.core.domain.tags.SetDisplayTagsEnabledUseCase createInstance(Scope scope) {
    // getTargetScope returns the requesting scope unchanged, so the repository lookup happens in
    // that same scope.
    Scope targetScope = getTargetScope(scope);
    Object parentScopeInstance0 = targetScope.getInstance(unnamed.TagsRepository.class);
    return new io.ralravio.core.domain.tags.SetDisplayTagsEnabledUseCase((unnamed.TagsRepository) parentScopeInstance0);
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
    // False here and in the remaining flags means no singleton is kept, so every injection request
    // gets its own instance.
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
