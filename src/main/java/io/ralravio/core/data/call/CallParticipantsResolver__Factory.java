/*
 * Lets Toothpick build CallParticipantsResolver from the call state manager, the users repository,
 * a coroutine scope and a session cleaner registry. getTargetScope swaps any scope for its root,
 * so all four come from root-scope bindings, and the true scope and singleton flags mark the
 * result as a singleton of the root scope.
 */
package io.ralravio.core.data.call;

import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SessionCleanerRegistry;
import kotlinx.coroutines.CoroutineScope;

public final class CallParticipantsResolver__Factory implements Factory<CallParticipantsResolver> {
  @SuppressWarnings("unchecked")
  @Override public CallParticipantsResolver createInstance(Scope targetScope) {
    Scope scope = getTargetScope(targetScope);
    Object param1 = scope.getInstance(io.ralravio.core.data.call.CallsStateManager.class);
    Object param2 = scope.getInstance(io.ralravio.core.data.user.repository.UsersRepository.class);
    // Only a CoroutineScope bound under this exact name matches; an unnamed CoroutineScope binding
    // is not used here.
    Object param3 = scope.getInstance(CoroutineScope.class, "io.ralravio.coroutines.SessionCoroutineScope");
    Object param4 = scope.getInstance(SessionCleanerRegistry.class);
    return new CallParticipantsResolver((CallsStateManager) param1, (UsersRepository) param2, (CoroutineScope) param3, (SessionCleanerRegistry) param4);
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

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
