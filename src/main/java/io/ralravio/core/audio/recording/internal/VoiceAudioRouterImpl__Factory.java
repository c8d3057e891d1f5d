/*
 * Creates VoiceAudioRouterImpl instances for the Toothpick container. createInstance takes only a
 * Context from the scope, and all annotation flags report false.
 */
package io.ralravio.core.audio.recording.internal;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class VoiceAudioRouterImpl__Factory implements Factory<VoiceAudioRouterImpl> {
  @Override public VoiceAudioRouterImpl createInstance(Scope scope) {
    // The target scope is simply the requesting scope.
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class);
    // Only the Context is injected.
    return new VoiceAudioRouterImpl(context);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    // With no scope or singleton flags set, the factory declares no instance caching.
    return false;
  }
}
