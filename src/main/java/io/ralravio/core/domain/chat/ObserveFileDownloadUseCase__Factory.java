/*
 * Toothpick factory that resolves FileDownloader from the supplied scope and constructs
 * ObserveFileDownloadUseCase with it. Every annotation query returns false and getTargetScope
 * hands back the same scope, so each call builds a new use case from the caller's bindings.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.file.FileDownloader;

import toothpick.Factory;
import toothpick.Scope;

public final class ObserveFileDownloadUseCase__Factory implements Factory<ObserveFileDownloadUseCase> {
  @Override
  public ObserveFileDownloadUseCase createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    FileDownloader fileDownloader = targetScope.getInstance(FileDownloader.class);
    // The nested DownloadState types play no part here, and only the downloader is injected.
    return new ObserveFileDownloadUseCase(fileDownloader);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
