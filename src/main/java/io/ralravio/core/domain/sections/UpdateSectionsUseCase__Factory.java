/*
 * Toothpick factory for UpdateSectionsUseCase: each createInstance call fetches EditRepository
 * from the target scope and wraps it in a new UpdateSectionsUseCase.
 */
package io.ralravio.core.domain.sections;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.EditRepository;

public final class UpdateSectionsUseCase__Factory implements Factory<UpdateSectionsUseCase> {
  @Override public UpdateSectionsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EditRepository sectionsRepository = targetScope.getInstance(EditRepository.class);
    return new UpdateSectionsUseCase(sectionsRepository);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Passes the caller's scope through unchanged; all annotation flags return false, so instances
   * are not shared or scoped.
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
