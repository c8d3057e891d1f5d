package io.ralravio.platform;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link IncomingCallNotifier}: one notifier in the root scope, as the call-state
 * handler, the push handler, the incoming-call screen and its service must see the same fields.
 */
public final class IncomingCallNotifier__Factory implements Factory<IncomingCallNotifier> {
  @Override
  public IncomingCallNotifier createInstance(Scope scope) {
    Scope targetScope = this.getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class);
    return new IncomingCallNotifier(context);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
