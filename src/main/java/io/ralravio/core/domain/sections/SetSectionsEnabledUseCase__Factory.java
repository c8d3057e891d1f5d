/*
 * Toothpick factory for SetSectionsEnabledUseCase: createInstance resolves an EditRepository from
 * the target scope and passes it to a newly built SetSectionsEnabledUseCase each time.
 */
package io.ralravio.core.domain.sections;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.EditRepository;

public final class SetSectionsEnabledUseCase__Factory implements Factory<SetSectionsEnabledUseCase> {
  @Override public SetSectionsEnabledUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EditRepository sectionsRepository = targetScope.getInstance(EditRepository.class);
    return new SetSectionsEnabledUseCase(sectionsRepository);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * The requesting scope serves as the target, and the false flags mean no singleton caching or
   * releasable binding.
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
