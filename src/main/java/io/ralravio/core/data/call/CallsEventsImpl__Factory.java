/*
 * Lets Toothpick build CallsEventsImpl from five instances looked up in the scope given, since
 * getTargetScope returns it unchanged, and with every flag false this factory asks for no
 * root-scope or singleton instance. The resolver and refresher it requests are built by factories
 * that target the root scope, so their own dependencies come from there.
 */
package io.ralravio.core.data.call;

import io.ralravio.core.data.call.entity.mapper.MobileClientMapper;
import io.ralravio.core.data.call.entity.mapper.NetworkQualityMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class CallsEventsImpl__Factory implements Factory<CallsEventsImpl> {
  /**
   * The lookups follow the constructor's parameter order, and each Object is cast back to its
   * class when the constructor is called.
   */
  @SuppressWarnings("unchecked")
  @Override public CallsEventsImpl createInstance(Scope targetScope) {
    Scope scope = getTargetScope(targetScope);
    Object param1 = scope.getInstance(io.ralravio.core.data.call.CallsStateManager.class);
    Object param2 = scope.getInstance(io.ralravio.core.data.call.CallParticipantsResolver.class);
    Object param3 = scope.getInstance(io.ralravio.core.data.call.CallStateRefresher.class);
    Object param4 = scope.getInstance(io.ralravio.core.data.call.entity.mapper.NetworkQualityMapper.class);
    Object param5 = scope.getInstance(io.ralravio.core.data.call.entity.mapper.MobileClientMapper.class);
    return new CallsEventsImpl((CallsStateManager) param1, (CallParticipantsResolver) param2, (CallStateRefresher) param3, (NetworkQualityMapper) param4, (MobileClientMapper) param5);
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
