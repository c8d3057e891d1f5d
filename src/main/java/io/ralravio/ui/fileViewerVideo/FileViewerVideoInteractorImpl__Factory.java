package io.ralravio.ui.fileViewerVideo;

import io.ralravio.core.data.file.DownloadsRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for FileViewerVideoInteractorImpl, which the video viewer binds with toClass:
 * its one dependency, the DownloadsRepository, is resolved from the caller's scope.
 */
public final class FileViewerVideoInteractorImpl__Factory implements Factory<FileViewerVideoInteractorImpl> {
  @Override
  public FileViewerVideoInteractorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new FileViewerVideoInteractorImpl(targetScope.getInstance(DownloadsRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // Unscoped: every request builds a new instance.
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
