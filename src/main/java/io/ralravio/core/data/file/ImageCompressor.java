/*
 * Keeps the Android Context it receives through its injectable constructor. The static initializer
 * creates a nested ConfigHolder once when the class loads.
 */
package io.ralravio.core.data.file;

import android.content.Context;

import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;


public final class ImageCompressor {
   public final Context context;

   @Inject
   public ImageCompressor(Context context) {
      this.context = context;
   }

   static {
      // The created holder is not stored anywhere; the call only runs its empty constructor.
      new ImageCompressor.ConfigHolder(null);
   }

   public static final class ConfigHolder {
      public ConfigHolder(DefaultConstructorMarker constructorMarker) {
      }
   }
}
