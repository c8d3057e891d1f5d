/*
 * Toothpick factory that constructs a new ShareDiagnosticsUseCase on every createInstance call,
 * supplying it with the DiagnosticsRepository resolved from the given scope. Every annotation flag
 * returns false and getTargetScope is the identity, so no scope, singleton or releasable behaviour
 * is declared.
 */
package io.ralravio.core.domain.diagnostics;

import io.ralravio.core.data.diagnostics.DiagnosticsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ShareDiagnosticsUseCase__Factory implements Factory<io.ralravio.core.domain.diagnostics.ShareDiagnosticsUseCase> {

  @Override
  public io.ralravio.core.domain.diagnostics.ShareDiagnosticsUseCase createInstance(Scope scope) {
    // The dependency is resolved by its fully qualified class in the scope that getTargetScope
    // returns unchanged.
    DiagnosticsRepository diagnosticsRepository = getTargetScope(scope).getInstance(io.ralravio.core.data.diagnostics.DiagnosticsRepository.class);
    return new io.ralravio.core.domain.diagnostics.ShareDiagnosticsUseCase(diagnosticsRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
