package io.ralravio.feature.attachmenu.gallery;

import io.ralravio.core.domain.attach.CreateCameraFileUseCase;
import io.ralravio.core.domain.attach.ObserveGalleryUseCase;
import io.ralravio.core.domain.attach.SendAttachmentsUseCase;
import io.ralravio.core.domain.attach.UploadAvatarUseCase;
import toothpick.Factory;
import toothpick.Scope;
import unnamed.AttachmentArguments;

/** Builds a new GalleryViewModel on every request from the scope's AttachmentArguments, the gallery's use cases and the attachments' send. */
public final class GalleryViewModel__Factory implements Factory<GalleryViewModel> {
  @Override
  public GalleryViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AttachmentArguments session = targetScope.getInstance(AttachmentArguments.class);
    ObserveGalleryUseCase observeGallery = targetScope.getInstance(ObserveGalleryUseCase.class);
    CreateCameraFileUseCase createCameraFile = targetScope.getInstance(CreateCameraFileUseCase.class);
    SendAttachmentsUseCase sendAttachments = targetScope.getInstance(SendAttachmentsUseCase.class);
    UploadAvatarUseCase uploadAvatar = targetScope.getInstance(UploadAvatarUseCase.class);
    return new GalleryViewModel(session, observeGallery, createCameraFile, sendAttachments, uploadAvatar);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
