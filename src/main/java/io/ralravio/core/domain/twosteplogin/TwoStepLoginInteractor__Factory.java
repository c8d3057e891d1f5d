/*
 * Lets Toothpick build TwoStepLoginInteractor: createInstance resolves an AuthRepository from the
 * target scope and passes it to the constructor. Every has...Annotation method returns false, so
 * this factory marks the type as neither scoped, singleton nor releasable.
 */
package io.ralravio.core.domain.twosteplogin;

import io.ralravio.core.data.auth.repository.AuthRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class TwoStepLoginInteractor__Factory implements Factory<TwoStepLoginInteractor> {
  @Override
  public TwoStepLoginInteractor createInstance(Scope scope) {
    // getTargetScope returns the incoming scope unchanged, so the lookup runs in the scope that
    // asked.
    Scope targetScope = getTargetScope(scope);
    AuthRepository authRepository = targetScope.getInstance(AuthRepository.class);
    return new TwoStepLoginInteractor(authRepository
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
