/*
 * Supplies DefaultErrorMapper to Toothpick. createInstance resolves Gson from the scope
 * getTargetScope returns, which is the caller's own, and builds the mapper around it.
 */
package io.ralravio.core.network.mapper;

import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;

public final class DefaultErrorMapper__Factory implements Factory<DefaultErrorMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public DefaultErrorMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Gson is requested by class alone, so the mapper receives the scope's unnamed Gson binding.
    // Because every flag is false, a new mapper is built on each call.
    DefaultErrorMapper instance = new DefaultErrorMapper(
        targetScope.getInstance(Gson.class)
    );
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesReleasableAnnotation() {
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
