/*
 * One-shot side effects the attach menu sends to its screen: Close and ResetPoll. Each is a
 * stateless singleton whose equals accepts any instance of the same class and whose hash is a
 * fixed constant.
 */
package io.ralravio.feature.attachmenu;

public interface AttachEffect {
   public static final class Close implements AttachEffect {
      /**
       * Shared instance sent when an item with no action is chosen, telling the screen to dismiss
       * the menu.
       */
      public static final AttachEffect.Close instance = new AttachEffect.Close();

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof AttachEffect.Close)) {
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         // Constant hash, consistent with equals treating all Close objects as equal.
         return -1484100272;
      }

      @Override
      public final String toString() {
         return "Close";
      }
   }

   public static final class ResetPoll implements AttachEffect {
      /**
       * Shared instance; equals accepts any ResetPoll, so new instances compare equal to it.
       */
      public static final AttachEffect.ResetPoll instance = new AttachEffect.ResetPoll();

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof AttachEffect.ResetPoll)) {
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         return 1820069126;
      }

      @Override
      public final String toString() {
         return "ResetPoll";
      }
   }
}
