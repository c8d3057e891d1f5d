/*
 * Toothpick factory for XCallSessionTransportFactoryImpl: createInstance resolves the
 * XCallSessionApi dependency from the target scope and passes it to the constructor. Because
 * getTargetScope returns the requesting scope and every flag is false, nothing is cached or bound
 * to another scope.
 */
package io.ralravio.core.data.call.xcall;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.XCallSessionApi;

/** Factory for XCallSessionTransportFactoryImpl. */
public final class XCallSessionTransportFactoryImpl__Factory implements Factory<XCallSessionTransportFactoryImpl> {

  @Override
  public XCallSessionTransportFactoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The client comes from the requesting scope, so the result depends on which XCallSessionApi that
    // scope binds.
    XCallSessionApi client = targetScope.getInstance(XCallSessionApi.class);
    return new XCallSessionTransportFactoryImpl(client);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    // Not a singleton, so each request builds a new wrapper around the XCallSessionApi that the
    // scope returns at that moment.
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
