/*
 * Creates an UpdateRepositoryImpl for Toothpick by resolving a Context, a DispatcherProvider and
 * the qualified background CoroutineScope from the requesting scope, in constructor order. No
 * scope or singleton flag is set, so the factory does not ask Toothpick to cache the instance.
 */
package io.ralravio.core.data.update;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateRepositoryImpl__Factory implements Factory<UpdateRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public UpdateRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The background scope is looked up by the qualifier name
    // io.ralravio.coroutines.CoroutineBackgroundScope, which must match the annotation on the
    // constructor.
    UpdateRepositoryImpl updateRepositoryImpl = new UpdateRepositoryImpl(
        targetScope.getInstance(Context.class),
        targetScope.getInstance(DispatcherProvider.class),
        targetScope.getInstance(CoroutineScope.class, "io.ralravio.coroutines.CoroutineBackgroundScope")
    );
    return updateRepositoryImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the argument means the lookups use the scope that requested the repository, not
    // the root scope.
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
