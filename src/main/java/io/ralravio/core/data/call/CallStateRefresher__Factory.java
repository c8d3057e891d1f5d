/*
 * Lets Toothpick build CallStateRefresher from a CallsRepository and a coroutine scope, passed in
 * that order. Both are looked up in the root scope, because getTargetScope replaces whatever scope
 * the request came from with its root.
 */
package io.ralravio.core.data.call;

import toothpick.Factory;
import toothpick.Scope;
import kotlinx.coroutines.CoroutineScope;


/**
 * A root-scope singleton, like the resolver. Its coroutine scope comes from the binding named
 * io.ralravio.coroutines.SessionCoroutineScope.
 */
public final class CallStateRefresher__Factory implements Factory<CallStateRefresher> {
  @SuppressWarnings("unchecked")
  @Override public CallStateRefresher createInstance(Scope targetScope) {
    Scope scope = getTargetScope(targetScope);
    Object param1 = scope.getInstance(io.ralravio.core.data.call.CallsRepository.class);
    Object param2 = scope.getInstance(CoroutineScope.class, "io.ralravio.coroutines.SessionCoroutineScope");
    return new CallStateRefresher((CallsRepository) param1, (CoroutineScope) param2);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  /**
   * A binding that exists only in a child scope is therefore not visible to this factory, even
   * when the request comes from that child.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
