/*
 * Toothpick factory for RefreshLinkPreviewSettingsUseCase: each createInstance call asks the
 * target scope for a LinkPreviewSettingsRepository and wraps it in a new
 * RefreshLinkPreviewSettingsUseCase.
 */
package io.ralravio.core.domain.settings;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.LinkPreviewSettingsRepository;

public final class RefreshLinkPreviewSettingsUseCase__Factory implements Factory<RefreshLinkPreviewSettingsUseCase> {
  @Override public RefreshLinkPreviewSettingsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LinkPreviewSettingsRepository settingsRepository = targetScope.getInstance(LinkPreviewSettingsRepository.class);
    return new RefreshLinkPreviewSettingsUseCase(settingsRepository);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Returns the incoming scope unchanged, and since each flag below returns false, every request
   * yields a separate instance that is neither singleton nor releasable.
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
