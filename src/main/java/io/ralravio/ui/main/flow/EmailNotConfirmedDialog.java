/*
 * Shows a Material alert dialog that asks the user to confirm an email address, naming the address
 * in the message when one was passed in. Companion.newInstance stores the email in the arguments,
 * and buildMessage reads it back under the same key when onCreateDialog builds the dialog. The
 * confirm button dismisses the dialog and posts an empty fragment result under REQUEST_KEY. The
 * later button only dismisses it, so no result is posted. Without arguments, the generic message
 * is shown instead.
 */
package io.ralravio.ui.main.flow;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import unnamed.StringResourceIds5;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import androidx.fragment.app.FragmentKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.core.os.BundleKt;

public final class EmailNotConfirmedDialog extends DialogFragment {
    public static final EmailNotConfirmedDialogCompanion Companion = new EmailNotConfirmedDialogCompanion(null);
    /**
     * A caller listens for this key on the fragment manager that the dialog was shown in. The only
     * signal it gets is that the key fired.
     */
    public static final String REQUEST_KEY = "email_not_confirmed_confirm";
    public static final String TAG = "EmailNotConfirmedDialog";
    /**
     * newInstance writes the email under this key and buildMessage reads it. If the key is changed
     * in one place only, the lookup misses and the generic message is always shown.
     */
    private static final String ARG_EMAIL = "email";
    public static final int $stable = 8;

    // Entry points used by the generated click listener classes.
    public static void onLaterClick(DialogInterface dialogInterface, int which) {
        // Forwards the negative button click to the private handler.
        onLaterClicked$lambda$0(dialogInterface, which);
    }

    /**
     * Passes the dialog instance so the handler can post the result on its behalf.
     */
    public static void onConfirmClick(EmailNotConfirmedDialog dialog, DialogInterface dialogInterface, int which) {
        onConfirmClicked$lambda$1(dialog, dialogInterface, which);
    }

    private final String buildMessage() {
        String email;
        Bundle bundle = getArguments();
        if (bundle != null) {
            email = bundle.getString(ARG_EMAIL);
        } else {
            email = null;
        }
        if (email == null) {
            email = "";
        }
        if (!StringsKt.isBlank(email)) {
            return getResources().getString(StringResourceIds5.email_confirm_dialog_message_known, email);
        }
        return getResources().getString(StringResourceIds5.email_confirm_dialog_message_unknown);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireActivity throws if the fragment is not attached, so this runs only while the
        // dialog is being shown.
        return new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(getResources().getString(StringResourceIds5.email_confirm_dialog_title))
                .setMessage(buildMessage())
                .setPositiveButton(getResources().getString(StringResourceIds5.email_confirm_dialog_confirm),
                        (dialogInterface, which) -> onConfirmClick(this, dialogInterface, which))
                .setNegativeButton(getResources().getString(StringResourceIds5.email_confirm_dialog_later),
                        EmailNotConfirmedDialog::onLaterClick)
                .create();
    }

    private static final void onLaterClicked$lambda$0(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    private static final void onConfirmClicked$lambda$1(EmailNotConfirmedDialog this$0, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // Bundle.EMPTY carries no data, so listeners must not expect any extras in the result.
        Bundle bundle = Bundle.EMPTY;
        bundle.getClass();
        // This runs after dismiss, and the result goes to the parent fragment manager under
        // REQUEST_KEY.
        FragmentKt.setFragmentResult(this$0, REQUEST_KEY, bundle);
    }

    public static final class EmailNotConfirmedDialogCompanion {
        private EmailNotConfirmedDialogCompanion() {
        }

        public EmailNotConfirmedDialogCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final EmailNotConfirmedDialog newInstance(String email) {
            // A null email fails here with a NullPointerException. An empty string is accepted and
            // leads to the generic message.
            email.getClass();
            EmailNotConfirmedDialog emailNotConfirmedDialog = new EmailNotConfirmedDialog();
            emailNotConfirmedDialog.setArguments(BundleKt.bundleOf(new Pair<>(EmailNotConfirmedDialog.ARG_EMAIL, email)));
            return emailNotConfirmedDialog;
        }
    }
}
