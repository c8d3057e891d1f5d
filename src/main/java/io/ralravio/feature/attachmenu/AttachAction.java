/*
 * Describes which attachment flow the menu picked. Files and Media are stateless singletons whose
 * equality holds for any instance of the same class, while Poll carries a pending tab that takes
 * part in equals, hashCode and toString. The view model stores one of these in its state when an
 * item is chosen.
 */
package io.ralravio.feature.attachmenu;

import unnamed.AttachmentTab;

public interface AttachAction {
   public static final class Files implements AttachAction {
      /**
       * Shared instance; since equals accepts any Files object, a freshly built one still compares
       * equal to it.
       */
      public static final AttachAction.Files instance = new AttachAction.Files();

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof AttachAction.Files)) {
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         // A constant hash is consistent with equals, because every Files object equals every
         // other.
         return 784466293;
      }

      @Override
      public final String toString() {
         return "Files";
      }
   }

   public static final class Media implements AttachAction {
      public static final AttachAction.Media instance = new AttachAction.Media();

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof AttachAction.Media)) {
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         // Constant hash, consistent with equals treating all Media objects as equal.
         return 790804194;
      }

      @Override
      public final String toString() {
         return "Media";
      }
   }

   public static final class Poll implements AttachAction {
      public final AttachmentTab pendingTab;

      public Poll(AttachmentTab pendingTab) {
         super();
         this.pendingTab = pendingTab;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof AttachAction.Poll)) {
            return false;
         }
         AttachAction.Poll otherPoll = (AttachAction.Poll) other;
         // Tabs are compared by reference, so two Polls are equal only when they hold the same tab
         // object or both hold null.
         return this.pendingTab == otherPoll.pendingTab;
      }

      @Override
      public final int hashCode() {
         AttachmentTab tab = this.pendingTab;
         // A null tab hashes to 0, which matches equals treating two null-tab Polls as equal.
         return tab == null ? 0 : tab.hashCode();
      }

      @Override
      public final String toString() {
         // For example, a Poll built with null prints as "Poll(pendingTab=null)".
         return "Poll(pendingTab=" + this.pendingTab + ")";
      }
   }
}
