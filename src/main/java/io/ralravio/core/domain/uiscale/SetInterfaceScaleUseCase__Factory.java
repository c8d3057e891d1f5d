/*
 * Lets Toothpick build SetInterfaceScaleUseCase: createInstance resolves a UiScaleRepository from
 * the target scope and passes it to the constructor. Every has...Annotation method returns false,
 * so this factory marks the type as neither scoped, singleton nor releasable.
 */
package io.ralravio.core.domain.uiscale;

import io.ralravio.core.data.uiscale.UiScaleRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SetInterfaceScaleUseCase__Factory implements Factory<SetInterfaceScaleUseCase> {
  @Override
  public SetInterfaceScaleUseCase createInstance(Scope scope) {
    // getTargetScope returns the incoming scope unchanged, so the lookup runs in the scope that
    // asked.
    Scope targetScope = getTargetScope(scope);
    UiScaleRepository uiScaleRepository = targetScope.getInstance(UiScaleRepository.class);
    return new SetInterfaceScaleUseCase(uiScaleRepository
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
