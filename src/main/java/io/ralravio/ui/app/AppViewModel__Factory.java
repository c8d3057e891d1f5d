/*
 * Builds an AppViewModel for Toothpick from a Router, an AuthRepository and a DeeplinkHolder, all
 * resolved from the given scope. getTargetScope returns that scope unchanged, and every annotation
 * query returns false.
 */
package io.ralravio.ui.app;

import io.ralravio.core.data.auth.repository.AuthRepository;
import io.ralravio.legacy.DeeplinkHolder;

import toothpick.Factory;
import toothpick.Scope;
import com.github.terrakok.cicerone.Router;


@SuppressWarnings({"deprecation", "unchecked"})
public  final class AppViewModel__Factory implements Factory<AppViewModel> {
  @Override public AppViewModel createInstance(Scope scope) {

    Scope targetScope = getTargetScope(scope);
    // The Router must be bound in this scope, because the view model uses it for every root-screen
    // change.
    Router router = targetScope.getInstance(Router.class);
    @SuppressWarnings("unchecked")
    AuthRepository authRepository = targetScope.getInstance(AuthRepository.class);
    @SuppressWarnings("unchecked")
    DeeplinkHolder deeplinkHolder = targetScope.getInstance(DeeplinkHolder.class);
    return new AppViewModel(router,authRepository,deeplinkHolder );
  }
  // All three dependencies are looked up in the caller's own scope.
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override public boolean hasReleasableAnnotation() {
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
  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
