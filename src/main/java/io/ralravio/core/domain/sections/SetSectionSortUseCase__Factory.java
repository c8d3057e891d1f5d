/*
 * Toothpick factory for SetSectionSortUseCase: each createInstance call resolves EditRepository
 * from the target scope and returns a fresh SetSectionSortUseCase built around it.
 */
package io.ralravio.core.domain.sections;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.EditRepository;

public final class SetSectionSortUseCase__Factory implements Factory<SetSectionSortUseCase> {
  @Override public SetSectionSortUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EditRepository sectionsRepository = targetScope.getInstance(EditRepository.class);
    return new SetSectionSortUseCase(sectionsRepository);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * The target scope is the incoming one, and all flags return false, so nothing is cached or held
   * as a singleton.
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
