/*
 * Lets Toothpick build AccessKeyUpdaterImpl: createInstance takes a CallApi from the scope given
 * and passes it to the constructor. getTargetScope returns that scope unchanged and every
 * annotation flag is false, so the factory asks for neither root-scope placement nor a singleton.
 */
package io.ralravio.core.data.call;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.CallApi;

public final class AccessKeyUpdaterImpl__Factory implements Factory<AccessKeyUpdaterImpl> {
  @SuppressWarnings("unchecked")
  @Override public AccessKeyUpdaterImpl createInstance(Scope targetScope) {
    Scope scope = getTargetScope(targetScope);
    Object param1 = scope.getInstance(CallApi.class);
    return new AccessKeyUpdaterImpl((CallApi) param1);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
