/*
 * Defines two value-like actions, one carrying text to copy and one carrying a URL to open; each
 * rejects null when built and compares by its single string.
 */
package io.ralravio.feature.userprofile;

public interface UserProfileAction {
   public static final class CopyToClipboard implements UserProfileAction {
      public final String text;

      public CopyToClipboard(String text) {
         // Calling getClass() on a null argument throws NullPointerException, so neither action
         // can hold null, and equals and hashCode need no null guard.
         text.getClass();
         this.text = text;
      }

      @Override
      public boolean equals(Object other) {
         return this == other || other instanceof UserProfileAction.CopyToClipboard && this.text.equals(((UserProfileAction.CopyToClipboard)other).text);
      }

      @Override
      public String toString() {
         return "CopyToClipboard(text=" + this.text + ")";
      }

      @Override
      public int hashCode() {
         // Agrees with equals, which compares only text, so two actions with equal text hash
         // alike.
         return this.text.hashCode();
      }
   }

   public static final class OpenUrl implements UserProfileAction {
      public final String url;

      public OpenUrl(String url) {
         url.getClass();
         this.url = url;
      }

      @Override
      public boolean equals(Object other) {
         return this == other || other instanceof UserProfileAction.OpenUrl && this.url.equals(((UserProfileAction.OpenUrl)other).url);
      }

      @Override
      public String toString() {
         return "OpenUrl(url=" + this.url + ")";
      }

      @Override
      public int hashCode() {
         return this.url.hashCode();
      }
   }
}
