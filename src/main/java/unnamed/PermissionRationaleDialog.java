package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Explains why a permission is needed and offers to open this app's page in system settings.
 * Create it through Companion.newInstance so the permission argument is set.
 */
public final class PermissionRationaleDialog extends DialogFragment {
    public static final int $stable = 8;

    /**
     * onCreateDialog reads this same key as a literal, so the two must change together.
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
    * Only RECORD_AUDIO has a message. Any other permission, or an empty one, gives an empty
    * message.
    */
   private final String getMessage(String permission) {
      String message = "";
      if (Objects2.areEqual(permission, "android.permission.RECORD_AUDIO")) {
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
    * Builds an intent for this app's details page in system settings. Without a context the
    * package part is null.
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
      // The activity is needed as the builder's context.
      if (activity != null) {
         DialogBuilder dialogBuilder = new DialogBuilder(activity);
         dialogBuilder.setTitle(this.getResources().getString(StringResourceIds5.app_name));
         Bundle arguments = this.getArguments();
         String permission;
         // A missing arguments bundle or key falls back to an empty permission, which yields the
         // empty message.
         if (arguments == null || (permission = arguments.getString("permission")) == null) {
            permission = "";
         }

         String message = this.getMessage(permission);
         AlertController.AlertParams params = dialogBuilder.alertParams;
         params.f = message;
         String okText = this.getResources().getString(StringResourceIds5.dialog_ok);
         StaticClickListener okListener = new StaticClickListener(16);
         params.g = okText;
         params.h = okListener;
         // The second button dismisses the dialog and then opens the app's settings page.
         String settingsText = this.getResources().getString(StringResourceIds5.VoipOfflineOpenSettings);
         BoundClickListener settingsListener = new BoundClickListener(this, 5);
         params.i = settingsText;
         params.j = settingsListener;
         return dialogBuilder.create();
      } else {
         CoroutineErrors.checkFailed("Activity cannot be null");
         return null;
      }
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }

      public final PermissionRationaleDialog newInstance(String permission) {
         PermissionRationaleDialog dialog = new PermissionRationaleDialog();
         // The key must match what onCreateDialog reads, or the dialog shows no message.
         dialog.setArguments(FlowUtils.toBundle(new IdItemPair<>(PermissionRationaleDialog.PERMISSION, permission)));
         return dialog;
      }
   }
}
