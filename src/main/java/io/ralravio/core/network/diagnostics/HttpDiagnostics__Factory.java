/*
 * Builds HttpDiagnostics for the dependency injector by fetching HttpHealthReporter from the given
 * scope and calling the injected constructor; getTargetScope returns that same scope. Every
 * annotation query answers false, and each createInstance call makes a new object.
 */
package io.ralravio.core.network.diagnostics;

import io.ralravio.core.network.health.HttpHealthReporter;

import toothpick.Factory;
import toothpick.Scope;

public final class HttpDiagnostics__Factory implements Factory<HttpDiagnostics> {
  @Override
  public HttpDiagnostics createInstance(Scope scope) {
    HttpDiagnostics httpDiagnostics = new HttpDiagnostics(getTargetScope(scope).getInstance(HttpHealthReporter.class));
    return httpDiagnostics;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
