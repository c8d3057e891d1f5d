/*
 * A Toothpick factory that builds an EnvironmentReader from the Context bound in the injecting
 * scope. Every annotation flag is false, so no scope or singleton rule applies. Each
 * createInstance call returns a new reader, which is cheap because the reader only holds the
 * Context.
 */
package io.ralravio.core.system.diagnostics;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class EnvironmentReader__Factory implements Factory<EnvironmentReader> {
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EnvironmentReader createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EnvironmentReader environmentReaderImpl = new EnvironmentReader(targetScope.getInstance(Context.class));
    return environmentReaderImpl;
  }

}
