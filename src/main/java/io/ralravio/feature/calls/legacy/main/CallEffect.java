/*
 * Defines the one-shot effects the call view model sends to its screen: two commands without data
 * and two that carry a value. The data-free ones are shared through INSTANCE. Every class
 * implements value equality, so two effects with the same content compare equal.
 */
package io.ralravio.feature.calls.legacy.main;

import unnamed.AudioDeviceState;

public interface CallEffect {
   public static final class FinishCallActivity implements CallEffect {
      /**
       * Shared instance; equals treats every FinishCallActivity as equal, so a separately created
       * one still matches it.
       */
      public static final CallEffect.FinishCallActivity INSTANCE = new CallEffect.FinishCallActivity();

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof CallEffect.FinishCallActivity)) {
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         // A fixed constant keeps the hash consistent with equals, which treats all instances as
         // equal.
         return 748323055;
      }

      @Override
      public final String toString() {
         return "FinishCallActivity";
      }
   }

   public static final class FinishCallActivityWithDelay implements CallEffect {
      /**
       * Same pattern as FinishCallActivity: one shared instance, and equality that depends only on
       * the class.
       */
      public static final CallEffect.FinishCallActivityWithDelay INSTANCE = new CallEffect.FinishCallActivityWithDelay();

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof CallEffect.FinishCallActivityWithDelay)) {
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         return -702816210;
      }

      @Override
      public final String toString() {
         return "FinishCallActivityWithDelay";
      }
   }

   public static final class ShowAudioDialog implements CallEffect {
      /**
       * Audio device state handed to the dialog; it is the effect's only content and also supplies
       * its hash.
       */
      public final AudioDeviceState state;

      public ShowAudioDialog(AudioDeviceState state) {
         super();
         this.state = state;
      }

      @Override
      public final boolean equals(Object other) {
         if (this != other) {
            boolean result;
            if (other instanceof CallEffect.ShowAudioDialog) {
               CallEffect.ShowAudioDialog dialog = (CallEffect.ShowAudioDialog) other;
               // Equality delegates to the state's own equals, so two dialogs built from equal
               // states count as the same effect.
               if (this.state.equals(dialog.state)) {
                  result = true;
                  return result;
               }
            }

            result = false;
            return result;
         } else {
            return true;
         }
      }

      @Override
      public final int hashCode() {
         return this.state.hashCode();
      }

      @Override
      public final String toString() {
         return "ShowAudioDialog(state=" + this.state + ")";
      }
   }

   public static final class ShowSettingsDialog implements CallEffect {
      /**
       * Id of the user whose settings dialog is requested; two effects are equal exactly when the
       * ids match.
       */
      public final int userId;

      public ShowSettingsDialog(int userId) {
         super();
         this.userId = userId;
      }

      @Override
      public final boolean equals(Object other) {
         if (this != other) {
            boolean result;
            if (other instanceof CallEffect.ShowSettingsDialog) {
               CallEffect.ShowSettingsDialog dialog = (CallEffect.ShowSettingsDialog) other;
               if (this.userId == dialog.userId) {
                  result = true;
                  return result;
               }
            }

            result = false;
            return result;
         } else {
            return true;
         }
      }

      @Override
      public final int hashCode() {
         // Integer.hashCode returns the value itself, so ShowSettingsDialog(7) hashes to 7.
         return Integer.hashCode(this.userId);
      }

      @Override
      public final String toString() {
         return ("ShowSettingsDialog(userId=" + this.userId + ")");
      }
   }
}
