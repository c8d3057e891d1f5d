/*
 * Stores the global upload notifier and the file upload manager for chat uploads; both are
 * supplied by the container through the @Inject constructor.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.file.GlobalUploadNotifierV2;
import io.ralravio.core.data.file.upload.FileUploadManager;

import javax.inject.Inject;

public final class ChatUploadsUseCase {
  public final FileUploadManager fileUploadManager;
  public final GlobalUploadNotifierV2 globalUploadNotifier;

  @Inject
  public ChatUploadsUseCase(
      GlobalUploadNotifierV2 globalUploadNotifier, FileUploadManager fileUploadManager) {
    this.globalUploadNotifier = globalUploadNotifier;
    this.fileUploadManager = fileUploadManager;
  }
}
