/*
 * Toothpick factory for SetSectionTeamFilterUseCase: createInstance looks up EditRepository in the
 * scope returned by getTargetScope and constructs a new use case with it on every call.
 */
package io.ralravio.core.domain.sections;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.EditRepository;

public final class SetSectionTeamFilterUseCase__Factory implements Factory<SetSectionTeamFilterUseCase> {
  @Override public SetSectionTeamFilterUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EditRepository sectionsRepository = targetScope.getInstance(EditRepository.class);
    return new SetSectionTeamFilterUseCase(sectionsRepository);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Returns the given scope unchanged; since each flag method returns false, the result is neither
   * a singleton nor releasable.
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
