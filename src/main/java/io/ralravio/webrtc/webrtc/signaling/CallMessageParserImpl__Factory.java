/*
 * Builds a CallMessageParserImpl for Toothpick from the Gson found in the requesting scope. Every
 * annotation check returns false, so the parser is unscoped and each request creates a new one.
 */
package io.ralravio.webrtc.webrtc.signaling;

import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for CallMessageParserImpl: unscoped, a new parser per request with the scope's Gson. */
public final class CallMessageParserImpl__Factory implements Factory<CallMessageParserImpl> {
  @Override
  public CallMessageParserImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Gson comes from the same scope that asked for the parser, because getTargetScope returns
    // that scope unchanged.
    Gson gson = targetScope.getInstance(Gson.class);
    return new CallMessageParserImpl(gson);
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
  public boolean hasSingletonAnnotation() {
    return false;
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
}
