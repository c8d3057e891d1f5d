/*
 * Lets Toothpick build PrepareFileForShareUseCase by taking the FileDownloader from the requesting
 * scope and passing it to the constructor.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.file.FileDownloader;

import toothpick.Factory;
import toothpick.Scope;

public final class PrepareFileForShareUseCase__Factory implements Factory<PrepareFileForShareUseCase> {
  @Override
  public PrepareFileForShareUseCase createInstance(Scope scope) {
    FileDownloader fileDownloader = getTargetScope(scope).getInstance(FileDownloader.class);
    return new PrepareFileForShareUseCase(fileDownloader);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No scope, singleton or releasable annotation is reported, so each lookup gets a new instance.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
