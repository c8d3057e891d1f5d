/*
 * Toothpick factory for ObserveLinkPreviewSettingsUseCase: createInstance resolves a
 * LinkPreviewSettingsRepository from the target scope and passes it to a newly constructed
 * ObserveLinkPreviewSettingsUseCase on every call.
 */
package io.ralravio.core.domain.settings;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.LinkPreviewSettingsRepository;

public final class ObserveLinkPreviewSettingsUseCase__Factory implements Factory<ObserveLinkPreviewSettingsUseCase> {
  @Override public ObserveLinkPreviewSettingsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LinkPreviewSettingsRepository settingsRepository = targetScope.getInstance(LinkPreviewSettingsRepository.class);
    return new ObserveLinkPreviewSettingsUseCase(settingsRepository);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Uses the caller's scope directly; all the flag methods return false, so no singleton caching,
   * releasable marking or scope binding applies to what this factory builds.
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
