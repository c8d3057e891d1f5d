/*
 * Toothpick factory that builds FileRepositoryV2 by resolving a Context, FileUploadManager,
 * ImageCompressor and DispatcherProvider from the given scope, in constructor order.
 * getTargetScope returns the scope unchanged, and every annotation query answers false.
 */
package io.ralravio.core.data.file;

import android.content.Context;

import io.ralravio.core.data.file.upload.FileUploadManager;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;

public final class FileRepositoryV2__Factory implements Factory<FileRepositoryV2> {
  @Override
  public FileRepositoryV2 createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Each of the four lookups must resolve from this scope or its parents, or creation fails.
    Context context = scope.getInstance(Context.class);
    FileUploadManager uploadManager = scope.getInstance(FileUploadManager.class);
    ImageCompressor imageCompressor = scope.getInstance(ImageCompressor.class);
    DispatcherProvider dispatcherProvider = scope.getInstance(DispatcherProvider.class);
    return new FileRepositoryV2(context, uploadManager, imageCompressor, dispatcherProvider);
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
