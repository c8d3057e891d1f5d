/*
 * Lets Toothpick build GetUiScaleUseCase: createInstance resolves a UiScaleRepository and an
 * IsNewChatScreenEnabledUseCase from the target scope and passes them in the constructor's order.
 * Every has...Annotation method returns false, so this factory marks the type as neither scoped,
 * singleton nor releasable.
 */
package io.ralravio.core.domain.uiscale;

import io.ralravio.core.data.uiscale.UiScaleRepository;
import io.ralravio.core.domain.featuretoggle.IsNewChatScreenEnabledUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class GetUiScaleUseCase__Factory implements Factory<GetUiScaleUseCase> {
  @Override
  public GetUiScaleUseCase createInstance(Scope scope) {
    // getTargetScope returns the incoming scope unchanged, so both dependencies come from the
    // scope that requested the use case.
    Scope targetScope = getTargetScope(scope);
    UiScaleRepository uiScaleRepository = targetScope.getInstance(UiScaleRepository.class);
    IsNewChatScreenEnabledUseCase isNewChatScreenEnabledUseCase = targetScope.getInstance(IsNewChatScreenEnabledUseCase.class);
    return new GetUiScaleUseCase(uiScaleRepository, isNewChatScreenEnabledUseCase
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
