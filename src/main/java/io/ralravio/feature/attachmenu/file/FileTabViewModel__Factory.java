/*
 * Builds a FileTabViewModel by fetching its four dependencies from the given scope and passing
 * them in constructor order. getTargetScope returns the scope unchanged, and each createInstance
 * call constructs a fresh view model. All the annotation flags report false.
 */
package io.ralravio.feature.attachmenu.file;

import toothpick.Factory;
import toothpick.Scope;

public final class FileTabViewModel__Factory implements Factory<FileTabViewModel> {
  @Override
  public FileTabViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    unnamed.AttachmentArguments attachmentArguments = targetScope.getInstance(unnamed.AttachmentArguments.class);
    io.ralravio.core.domain.attach.PreparePickedFilesUseCase preparePickedFilesUseCase = targetScope.getInstance(io.ralravio.core.domain.attach.PreparePickedFilesUseCase.class);
    io.ralravio.core.domain.attach.ExceedsUploadLimitUseCase exceedsUploadLimitUseCase = targetScope.getInstance(io.ralravio.core.domain.attach.ExceedsUploadLimitUseCase.class);
    io.ralravio.core.domain.attach.SendAttachmentsUseCase sendAttachmentsUseCase = targetScope.getInstance(io.ralravio.core.domain.attach.SendAttachmentsUseCase.class);
    // The order must match the constructor: arguments, file preparation, upload limit check, then
    // attachment sending.
    return new FileTabViewModel(attachmentArguments, preparePickedFilesUseCase, exceedsUploadLimitUseCase, sendAttachmentsUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
