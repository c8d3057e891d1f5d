/*
 * Builds the UploadsSessionCleaner for Toothpick. The scope and singleton flags are set, and
 * getTargetScope switches to the root scope. The FileUploadManager and the registry therefore come
 * from there, and the cleaner, which registers itself on construction, is kept once in the root
 * scope rather than built per caller.
 */
package io.ralravio.core.data.file;

import io.ralravio.core.data.file.upload.FileUploadManager;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SessionCleanerRegistry;

public final class UploadsSessionCleaner__Factory implements Factory<UploadsSessionCleaner> {
   @Override
   public boolean hasScopeAnnotation() {
      return true;
   }

   @Override
   public boolean hasSingletonAnnotation() {
      return true;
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

   @Override
   public UploadsSessionCleaner createInstance(Scope scope) {
      scope = this.getTargetScope(scope);
      FileUploadManager uploadManager = scope.getInstance(FileUploadManager.class);
      SessionCleanerRegistry sessionCleanupRegistry = scope.getInstance(SessionCleanerRegistry.class);
      return new UploadsSessionCleaner(uploadManager, sessionCleanupRegistry);
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      // Resolving from the root ties the single cleaner to the root scope's registry, whichever
      // scope asks for it.
      scope = scope.getRootScope();
      return scope;
   }
}
