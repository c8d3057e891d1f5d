/*
 * A Toothpick factory that builds a ProcessExitReader from the Context bound in the injecting
 * scope. Every annotation flag is false, so no scope or singleton rule applies. Each
 * createInstance call returns a new reader, while the reason-name table stays shared because it is
 * static.
 */
package io.ralravio.core.system.diagnostics;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class ProcessExitReader__Factory implements Factory<ProcessExitReader> {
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
  public ProcessExitReader createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ProcessExitReader processExitReaderImpl = new ProcessExitReader(targetScope.getInstance(Context.class));
    return processExitReaderImpl;
  }

}
