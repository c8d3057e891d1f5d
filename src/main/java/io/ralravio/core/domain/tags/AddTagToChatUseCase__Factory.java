/*
 * Lets Toothpick build a new AddTagToChatUseCase on each createInstance call by choosing the
 * target scope, asking it for a TagsRepository and passing that to the constructor.
 */
package io.ralravio.core.domain.tags;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory that builds an AddTagToChatUseCase from the TagsRepository bound in the
 * requesting scope.
 */
public final class AddTagToChatUseCase__Factory implements Factory<io.ralravio.core.domain.tags.AddTagToChatUseCase> {
  
  @SuppressWarnings("unchecked")
  @Override
  public io.ralravio.core.domain.tags.AddTagToChatUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the repository is resolved from the scope
    // that asked for this object.
    Scope targetScope = getTargetScope(scope);
    Object parentScopeInstance0 = targetScope.getInstance(unnamed.TagsRepository.class);
    return new io.ralravio.core.domain.tags.AddTagToChatUseCase((unnamed.TagsRepository) parentScopeInstance0);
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
    // Every has* method here returns false, so Toothpick records no singleton, releasable or scope
    // binding and calls createInstance again for each request.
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
