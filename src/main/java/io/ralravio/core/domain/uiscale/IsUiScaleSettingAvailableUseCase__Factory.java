/*
 * Lets Toothpick build IsUiScaleSettingAvailableUseCase: createInstance resolves an
 * IsNewChatScreenEnabledUseCase from the target scope and passes it to the constructor. Every
 * has...Annotation method returns false, so this factory marks the type as neither scoped,
 * singleton nor releasable.
 */
package io.ralravio.core.domain.uiscale;

import io.ralravio.core.domain.featuretoggle.IsNewChatScreenEnabledUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class IsUiScaleSettingAvailableUseCase__Factory implements Factory<IsUiScaleSettingAvailableUseCase> {
  @Override
  public IsUiScaleSettingAvailableUseCase createInstance(Scope scope) {
    // getTargetScope returns the incoming scope unchanged, so the toggle use case comes from the
    // same scope that requested this one.
    Scope targetScope = getTargetScope(scope);
    IsNewChatScreenEnabledUseCase isNewChatScreenEnabledUseCase = targetScope.getInstance(IsNewChatScreenEnabledUseCase.class);
    return new IsUiScaleSettingAvailableUseCase(isNewChatScreenEnabledUseCase
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
