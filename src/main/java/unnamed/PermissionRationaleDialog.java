/*
 * Shows a dialog explaining why a permission is needed, built from the permission name stored in
 * the fragment arguments by the companion's newInstance. onCreateDialog reads that name back,
 * turns it into a message with getMessage, and offers an OK button that just dismisses and a
 * settings button that dismisses and then opens the app settings through LocaleUtils. The fragment
 * must be attached to an activity when the dialog is created.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.core.os.BundleKt;

public final class PermissionRationaleDialog extends DialogFragment {
    public static final int $stable = 8;

    /**
     * This key must match the literal read back in onCreateDialog.
     */
    private static final String PERMISSION = "permission";
    public static final PermissionRationaleDialog.Companion Companion = new PermissionRationaleDialog.Companion((DefaultConstructorMarker)null);

   public static void onCancelClicked(DialogInterface dialogInterface, int which) {
      onCancelClicked$lambda$0(dialogInterface, which);
   }

   public static void onOpenSettingsClicked(PermissionRationaleDialog dialog, DialogInterface dialogInterface, int which) {
      onOpenSettingsClicked$lambda$1(dialog, dialogInterface, which);
   }

   /**
    * Only the audio-recording permission has a text. Any other name, including the empty fallback,
    * gives an empty message.
    */
   private final String getMessage(String permission) {
      String message = "";
      if (Intrinsics.areEqual(permission, "android.permission.RECORD_AUDIO")) {
         String text = this.getResources().getString(StringResourceIds5.request_permission_record_audio);
         message = text;
      }

      return message;
   }

   private static final void onCancelClicked$lambda$0(DialogInterface dialogInterface, int which) {
      dialogInterface.dismiss();
   }

   private static final void onOpenSettingsClicked$lambda$1(PermissionRationaleDialog dialog, DialogInterface dialogInterface, int which) {
      dialogInterface.dismiss();
      dialog.startActivity(dialog.getAppSettingIntent());
   }

   /**
    * Builds an application-details settings intent for this package. When the fragment has no
    * context, the package part of the URI is null.
    */
   private final Intent getAppSettingIntent() {
      Intent intent = new Intent();
      intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
      Context context = this.getContext();
      String packageName;
      if (context != null) {
         packageName = context.getPackageName();
      } else {
         packageName = null;
      }

      intent.setData(Uri.fromParts("package", packageName, (String)null));
      return intent;
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity);
         dialogBuilder.setTitle(this.getResources().getString(StringResourceIds5.app_name));
         Bundle arguments = this.getArguments();
         String permission;
         // Missing arguments or a missing key fall back to an empty permission, which yields an
         // empty message rather than an error.
         if (arguments == null || (permission = arguments.getString("permission")) == null) {
            permission = "";
         }

         String message = this.getMessage(permission);
         dialogBuilder.setMessage(message);
         String okText = this.getResources().getString(StringResourceIds5.dialog_ok);
         DialogInterface.OnClickListener okListener = (dialog, which) -> dialog.dismiss();
         dialogBuilder.setPositiveButton(okText, okListener);
         String settingsText = this.getResources().getString(StringResourceIds5.VoipOfflineOpenSettings);
         // Dismisses first, then hands this fragment to LocaleUtils to open the app settings.
         DialogInterface.OnClickListener settingsListener = (dialog, which) -> {
            dialog.dismiss();
            LocaleUtils.openAppSettings(this);
         };
         dialogBuilder.setNegativeButton(settingsText, settingsListener);
         return dialogBuilder.create();
      } else {
         // throwIllegalState throws IllegalStateException when no activity is attached, so null is
         // never actually returned.
         Intrinsics.throwIllegalState("Activity cannot be null");
         return null;
      }
   }

   /**
    * The companion's newInstance, as Kotlin callers reach it (the nested class Companion hides the
    * static field of the same name from Kotlin).
    */
   public static PermissionRationaleDialog newInstance(String permission) {
      return Companion.newInstance(permission);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }

      public final PermissionRationaleDialog newInstance(String permission) {
         PermissionRationaleDialog dialog = new PermissionRationaleDialog();
         // The permission is stored under the PERMISSION key so that it survives fragment
         // recreation through the arguments bundle.
         dialog.setArguments(BundleKt.bundleOf(new Pair<>(PermissionRationaleDialog.PERMISSION, permission)));
         return dialog;
      }
   }
}
