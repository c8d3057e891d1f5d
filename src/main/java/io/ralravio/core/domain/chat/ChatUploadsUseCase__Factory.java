/*
 * Builds a new ChatUploadsUseCase for the Toothpick container on each request, resolving the
 * upload notifier and the upload manager from the requesting scope. Every annotation flag is
 * false, so the container neither caches nor releases the instance.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.file.GlobalUploadNotifierV2;
import io.ralravio.core.data.file.upload.FileUploadManager;

import toothpick.Factory;
import toothpick.Scope;

public final class ChatUploadsUseCase__Factory implements Factory<ChatUploadsUseCase> {
  @Override
  public ChatUploadsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GlobalUploadNotifierV2 globalUploadNotifier =
        targetScope.getInstance(GlobalUploadNotifierV2.class);
    FileUploadManager fileUploadManager = targetScope.getInstance(FileUploadManager.class);
    // The constructor takes the notifier first and the manager second, which differs from the
    // order in which the fields are declared.
    return new ChatUploadsUseCase(globalUploadNotifier, fileUploadManager);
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
