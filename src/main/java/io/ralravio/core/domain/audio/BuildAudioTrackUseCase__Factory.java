/*
 * Supplies BuildAudioTrackUseCase to Toothpick. createInstance resolves a DownloadsRepository and
 * an ImageUrlProvider from the scope returned by getTargetScope, which is the scope given, and
 * passes them in the constructor's order.
 */
package io.ralravio.core.domain.audio;

import io.ralravio.core.data.file.DownloadsRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ImageUrlProvider;

public final class BuildAudioTrackUseCase__Factory implements Factory<BuildAudioTrackUseCase> {
  @Override
  public BuildAudioTrackUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups are unnamed, so only the default bindings for these types qualify. Any change
    // to the constructor's parameters needs the same change here.
    BuildAudioTrackUseCase buildAudioTrackUseCase = new BuildAudioTrackUseCase(targetScope.getInstance(DownloadsRepository.class), targetScope.getInstance(ImageUrlProvider.class));
    return buildAudioTrackUseCase;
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
