/*
 * Toothpick factory that builds a PayloadMapper from an image URL provider, a ChatDelegate and a
 * Context, all resolved in the given scope. Its annotation flags are all false, and each
 * createInstance call constructs a new object.
 */
package io.ralravio.core.data.notification.mapper;

import android.content.Context;

import io.ralravio.core.data.chats.repository.ChatDelegate;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ImageUrlProvider;

public final class PayloadMapper__Factory implements Factory<PayloadMapper> {
  @Override public PayloadMapper createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    ImageUrlProvider param1 = scope1.getInstance(ImageUrlProvider.class);
    ChatDelegate param2 = scope1.getInstance(ChatDelegate.class);
    Context param3 = scope1.getInstance(Context.class);
    // Argument order matches the PayloadMapper constructor: image URL provider first, then chat
    // delegate, then context.
    return new PayloadMapper(param1, param2, param3);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
