/*
 * Creates a new DownloadFileUseCase on each request, using a file downloader resolved from the
 * requesting scope. All annotation flags are false, so instances are not cached.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.file.FileDownloader;

import toothpick.Factory;
import toothpick.Scope;

public final class DownloadFileUseCase__Factory implements Factory<DownloadFileUseCase> {
  @Override
  public DownloadFileUseCase createInstance(Scope scope) {
    FileDownloader fileDownloader =
        getTargetScope(scope).getInstance(FileDownloader.class);
    return new DownloadFileUseCase(fileDownloader);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
