/*
 * Toothpick factory for SetSectionHiddenUseCase: createInstance asks the target scope for an
 * EditRepository and hands it to the constructor, building a new object on each call.
 */
package io.ralravio.core.domain.sections;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.EditRepository;

public final class SetSectionHiddenUseCase__Factory implements Factory<SetSectionHiddenUseCase> {
  @Override public SetSectionHiddenUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EditRepository sectionsRepository = targetScope.getInstance(EditRepository.class);
    return new SetSectionHiddenUseCase(sectionsRepository);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Uses the caller's scope as is; with every annotation flag below false, no singleton caching or
   * scope binding applies.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
