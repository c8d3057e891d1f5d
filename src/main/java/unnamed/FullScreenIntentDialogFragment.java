/*
 * Shows a Material dialog about full-screen intent permission, with an open-settings button and a
 * cancel button. The positive button dismisses the dialog, then tries the app's full-screen intent
 * settings screen and falls back to the app details screen if that launch throws. The public
 * static handlers only forward the button callbacks to private methods.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import timber.log.Timber;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class FullScreenIntentDialogFragment extends DialogFragment {
    public final static String TAG = "FullScreenIntentDialog";
    public static final Companion Companion = new Companion(null);
    public final static int $stable;

    static {
        $stable = 0x08;
    }

    /**
     * Entry point for the positive-button lambda. It passes the fragment along so the private
     * handler can launch settings.
     */
    public static void handleOpenSettingsClick(final FullScreenIntentDialogFragment fragment, final DialogInterface dialog, final int which) {
        onOpenSettingsClick(fragment, dialog, which);
    }

    public static void handleCancelClick(final DialogInterface dialog, final int which) {
        onCancelClick(dialog, which);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // requireActivity() throws IllegalStateException if the fragment is not attached, so the
        // dialog can only be built while attached.
        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());

        builder.setTitle(getResources().getString(StringResourceIds5.call_fullscreen_intent_title));
        final String message = getResources().getString(StringResourceIds5.call_fullscreen_intent_message);
        builder.setMessage(message);
        final String openSettingsText = getResources().getString(StringResourceIds5.VoipOfflineOpenSettings);
        // The lambda captures this fragment because opening settings needs its context and
        // startActivity.
        final DialogInterface.OnClickListener openSettingsListener =
            (dialog, which) -> FullScreenIntentDialogFragment.handleOpenSettingsClick(this, dialog, which);
        builder.setPositiveButton(openSettingsText, openSettingsListener);
        final String cancelText = getResources().getString(StringResourceIds5.dialog_cancel);
        // Cancelling only dismisses the dialog and needs no fragment, so a static method reference
        // is enough.
        final DialogInterface.OnClickListener cancelListener = FullScreenIntentDialogFragment::handleCancelClick;
        builder.setNegativeButton(cancelText, cancelListener);
        return builder.create();
    }

    private static final void onOpenSettingsClick(final FullScreenIntentDialogFragment this$0, final DialogInterface dialog, final int which) {
        // The dialog is dismissed before the settings screen is launched.
        dialog.dismiss();
        this$0.openFullScreenIntentSettings();
    }

    private static final void onCancelClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }

    private final void openFullScreenIntentSettings() {
        // The package: URI names this app, so the settings screen opens for it alone.
        final Intent appSpecificIntent = new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT").setData(Uri.parse("package:" + requireContext().getPackageName()));

        Object result;
        // Any Throwable from the first launch is captured as a Result.Failure instead of
        // propagating, mirroring Kotlin's runCatching.
        try {
            this.startActivity(appSpecificIntent);
            result = Unit.INSTANCE;
        } catch (final Throwable e) {
            result = new Result.Failure(e);
        }

        final Throwable throwable = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        // Falls back to the app details screen when the full-screen intent settings can't be opened
        if (throwable != null) {
            Timber.Forest.d(throwable);
            final Intent fallbackIntent = new Intent(
                "android.settings.APPLICATION_DETAILS_SETTINGS"
            ).setData(Uri.fromParts("package", this.requireContext().getPackageName(), null));
            // This second launch is not wrapped, so an exception here reaches the caller.
            this.startActivity(fallbackIntent);
        }
    }

    /**
     * Has no members; its public constructor only delegates to the private one.
     */
    public static final class Companion {
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }

}
