/*
 * Builds OpusOggVoiceRecorder instances for the Toothpick dependency-injection container.
 * createInstance asks the scope for a Context and a VoiceAudioRouter and passes both to the
 * constructor. Every annotation flag is false and the target scope is the caller's own, so no
 * scope or singleton handling is declared.
 */
package io.ralravio.core.audio.recording.internal;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.VoiceAudioRouter;

@SuppressWarnings("ALL")
public final class OpusOggVoiceRecorder__Factory implements Factory<OpusOggVoiceRecorder> {
  @Override public OpusOggVoiceRecorder createInstance(Scope scope) {
    // Resolves dependencies from the scope returned here, which is the one passed in.
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class);
    // Whatever the scope binds to the VoiceAudioRouter interface is what the recorder receives.
    VoiceAudioRouter voiceAudioRouter = targetScope.getInstance(VoiceAudioRouter.class);
    return new OpusOggVoiceRecorder(context, voiceAudioRouter);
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

  /**
   * Returning false for every flag declares no singleton or releasable annotation, so nothing here
   * asks Toothpick to reuse an instance.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
