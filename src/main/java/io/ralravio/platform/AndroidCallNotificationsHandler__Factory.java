/*
 * Toothpick factory that builds AndroidCallNotificationsHandler from a context, session
 * preferences and a notifier taken from the target scope, which is the given scope unchanged.
 * Every annotation flag returns false.
 */
package io.ralravio.platform;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SessionPreferences;

public final class AndroidCallNotificationsHandler__Factory implements Factory<AndroidCallNotificationsHandler> {

  public AndroidCallNotificationsHandler__Factory() {
  }

  @Override
  public AndroidCallNotificationsHandler createInstance(Scope scope) {
    // The scope is returned as is, so dependencies resolve where the factory is called.
    scope = getTargetScope(scope);
    Context context = scope.getInstance(Context.class);
    SessionPreferences userSession = scope.getInstance(SessionPreferences.class);
    // The handler synchronizes on this notifier object, so its locking covers only callers that
    // hold the same instance.
    IncomingCallNotifier notifier = scope.getInstance(IncomingCallNotifier.class);
    return new AndroidCallNotificationsHandler(context, userSession, notifier);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

}
