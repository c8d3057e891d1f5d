/*
 * Toothpick factory that creates CallInviteDelegate in the root scope. It passes in the coroutine
 * scope bound under the name io.ralravio.coroutines.CoroutineBackgroundScope and the
 * SessionCleanerRegistry.
 */
package io.ralravio.core.domain.call;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SessionCleanerRegistry;
import kotlinx.coroutines.CoroutineScope;

/**
 * Factory for {@link CallInviteDelegate}.
 */
public final class CallInviteDelegate__Factory implements Factory<CallInviteDelegate> {
  @Override
  public CallInviteDelegate createInstance(Scope scope) {
    Scope targetScope = this.getTargetScope(scope);
    // The name selects one CoroutineScope binding among possibly several.
    CoroutineScope coroutineScope = targetScope.getInstance(CoroutineScope.class, "io.ralravio.coroutines.CoroutineBackgroundScope");
    SessionCleanerRegistry sessionCleanerRegistry = targetScope.getInstance(SessionCleanerRegistry.class);

    return new CallInviteDelegate(coroutineScope, sessionCleanerRegistry);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the root scope, with the scope and singleton flags set to true, makes Toothpick
    // keep one instance there and share it with every scope below.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
    return true;
  }
}
