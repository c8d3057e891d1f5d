/*
 * Clears the FileUploadManager's active uploads when a session is cleaned up. Each tracked id is
 * removed and its notification cancelled, and then the upload repository is notified once. The
 * constructor registers the object with the SessionCleanerRegistry, so creating it is enough to
 * hook it into cleanup.
 */
package io.ralravio.core.data.file;

import io.ralravio.core.data.file.upload.FileUploadManager;
import io.ralravio.core.data.file.upload.UploadNotifications;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.FileUploadInfo;
import unnamed.SessionCleanerRegistry;
import unnamed.SessionCleaner;
import kotlin.collections.CollectionsKt;

@Singleton
public final class UploadsSessionCleaner implements SessionCleaner {
   public final FileUploadManager uploadManager;

   @Override
   public void clear() {
      FileUploadManager uploadManager = this.uploadManager;
      // Ids added to this map after the key copy below is taken stay in place.
      ConcurrentHashMap<String, FileUploadInfo> activeUploads = uploadManager.activeUploads;
      Set ids = activeUploads.keySet();

      // Iterate over a copy of the keys so entries can be removed while looping.
      for (Iterator iterator = ((Iterable) CollectionsKt.toList((Iterable) ids)).iterator(); iterator.hasNext();) {
         String id = (String) iterator.next();
         activeUploads.remove(id);
         UploadNotifications notifications = uploadManager.notifications;
         notifications.cancel(id);
      }

      // Runs once after the loop, even when there were no active uploads.
      uploadManager.uploadRepository.onCancelled();
   }

   @Inject
   public UploadsSessionCleaner(FileUploadManager uploadManager, SessionCleanerRegistry sessionCleanupRegistry) {
      this.uploadManager = uploadManager;
      // The field is assigned before registering, so a clear() call reached through the registry
      // always finds uploadManager set.
      sessionCleanupRegistry.register(this);
   }
}
