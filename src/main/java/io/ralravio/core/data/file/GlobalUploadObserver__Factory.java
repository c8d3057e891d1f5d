/*
 * Builds a GlobalUploadObserver for Toothpick from the non-V2 GlobalUploadNotifier, the
 * FileUploadManager and the CoroutineScope bound under the background-scope name. It resolves
 * everything from the caller's scope with no flags set. It matches the V2 observer factory except
 * for which notifier it requests.
 */
package io.ralravio.core.data.file;

import io.ralravio.core.data.file.upload.FileUploadManager;

import toothpick.Factory;
import toothpick.Scope;
import kotlinx.coroutines.CoroutineScope;


public final class GlobalUploadObserver__Factory implements Factory<GlobalUploadObserver> {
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

   @Override
   public GlobalUploadObserver createInstance(Scope scope) {
      scope = this.getTargetScope(scope);
      GlobalUploadNotifier notifier = scope.getInstance(GlobalUploadNotifier.class);
      FileUploadManager uploadManager = scope.getInstance(FileUploadManager.class);
      // Uses the same binding name as the V2 observer factory, so both observers draw on the same
      // named CoroutineScope binding.
      CoroutineScope backgroundScope = scope.getInstance(CoroutineScope.class, "io.ralravio.coroutines.CoroutineBackgroundScope");
      return new GlobalUploadObserver(notifier, uploadManager, backgroundScope);
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      return scope;
   }
}
