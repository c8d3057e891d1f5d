package io.ralravio.core.data.file;

import io.ralravio.core.data.file.upload.FileUploadManager;

import toothpick.Factory;
import toothpick.Scope;
import kotlinx.coroutines.CoroutineScope;


public final class GlobalUploadObserverV2__Factory implements Factory<GlobalUploadObserverV2> {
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
   public GlobalUploadObserverV2 createInstance(Scope scope) {
      scope = this.getTargetScope(scope);
      // This notifier is the root-scoped singleton, so every observer built here shares the same
      // one.
      GlobalUploadNotifierV2 notifier = scope.getInstance(GlobalUploadNotifierV2.class);
      FileUploadManager uploadManager = scope.getInstance(FileUploadManager.class);
      // The name must match the binding exactly; a yi2 bound under another name or under none is a
      // different binding.
      CoroutineScope backgroundScope = scope.getInstance(CoroutineScope.class, "io.ralravio.coroutines.CoroutineBackgroundScope");
      return new GlobalUploadObserverV2(notifier, uploadManager, backgroundScope);
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      return scope;
   }
}
