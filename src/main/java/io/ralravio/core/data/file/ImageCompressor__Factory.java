/*
 * Lets Toothpick create ImageCompressor by fetching a Context from the requesting scope and
 * passing it to the constructor. No flags are set and the scope is not changed, so each request
 * builds a fresh compressor around whatever Context that scope binds.
 */
package io.ralravio.core.data.file;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class ImageCompressor__Factory implements Factory<ImageCompressor> {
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
   public ImageCompressor createInstance(Scope scope) {
      scope = this.getTargetScope(scope);
      Context context = scope.getInstance(Context.class);
      return new ImageCompressor(context);
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      return scope;
   }
}
