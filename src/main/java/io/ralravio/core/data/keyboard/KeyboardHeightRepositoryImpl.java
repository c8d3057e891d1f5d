/*
 * Stores keyboard heights in pixels in the private SharedPreferences file "keyboard_prefs", with
 * one integer per orientation. findIndex reads the height for the requested orientation, and
 * setSelected writes it.
 */
package io.ralravio.core.data.keyboard;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

import unnamed.ItemSelection;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KeyboardHeightRepositoryImpl implements ItemSelection {
   public final SharedPreferences sharedPreferences;

   static {
      new KeyboardHeightRepositoryImpl.Companion(null);
   }

   @Inject
   public KeyboardHeightRepositoryImpl(Context context) {
      // MODE_PRIVATE: the file is readable only by this app.
      SharedPreferences preferences = context.getSharedPreferences("keyboard_prefs", Context.MODE_PRIVATE);
      this.sharedPreferences = preferences;
   }

   // Heights are stored separately for landscape and portrait orientation.
   @Override
   public final int findIndex(boolean landscape) {
      // Reads and writes use the same two keys, so a value stored with one landscape flag is only
      // seen by a read with that same flag.
      String key = landscape ? "keyboard_height_landscape_px" : "keyboard_height_portrait_px";
      // Returns 0 when no height has been saved yet for that orientation.
      return this.sharedPreferences.getInt(key, 0);
   }

   @Override
   public final void setSelected(int height, boolean landscape) {
      SharedPreferences.Editor editor = this.sharedPreferences.edit();
      editor.putInt(landscape ? "keyboard_height_landscape_px" : "keyboard_height_portrait_px", height);
      // apply updates the in-memory values at once and writes to disk in the background, so a
      // findIndex right after this already sees the new height.
      editor.apply();
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
