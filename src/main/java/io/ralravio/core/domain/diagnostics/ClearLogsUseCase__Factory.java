/*
 * Toothpick factory that builds a new ClearLogsUseCase around the DiagnosticsRepository found in
 * the supplied scope. It returns that scope as its target and answers false to every annotation
 * query, so nothing marks it as scoped, singleton or releasable.
 */
package io.ralravio.core.domain.diagnostics;

import io.ralravio.core.data.diagnostics.DiagnosticsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ClearLogsUseCase__Factory implements Factory<io.ralravio.core.domain.diagnostics.ClearLogsUseCase> {

  @Override
  public io.ralravio.core.domain.diagnostics.ClearLogsUseCase createInstance(Scope scope) {
    // The repository comes from the target scope, which is the same scope that was passed in.
    DiagnosticsRepository diagnosticsRepository = getTargetScope(scope).getInstance(io.ralravio.core.data.diagnostics.DiagnosticsRepository.class);
    return new io.ralravio.core.domain.diagnostics.ClearLogsUseCase(diagnosticsRepository);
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
