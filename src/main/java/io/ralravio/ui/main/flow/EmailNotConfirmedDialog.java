package io.ralravio.ui.main.flow;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.DialogFragment;

import unnamed.IdItemPair;
import unnamed.ConstructorMarker;
import unnamed.FlowUtils;
import unnamed.StaticClickListener;
import unnamed.DialogBuilder;
import unnamed.Preconditions;
import unnamed.BoundClickListener;
import unnamed.StringResourceIds5;
import unnamed.TextChecks;

/**
 * Asks the user to confirm their email. Confirming reports back through a fragment result under
 * REQUEST_KEY. Choosing later only closes the dialog and sends no result.
 */
public final class EmailNotConfirmedDialog extends DialogFragment {
    public static final EmailNotConfirmedDialogCompanion Companion = new EmailNotConfirmedDialogCompanion(null);
    public static final String REQUEST_KEY = "email_not_confirmed_confirm";
    public static final String TAG = "EmailNotConfirmedDialog";
    private static final String ARG_EMAIL = "email";
    public static final int $stable = 8;

    // Entry points used by the generated click listener classes.
    public static void onLaterClick(DialogInterface dialogInterface, int which) {
        onLaterClicked$lambda$0(dialogInterface, which);
    }

    public static void onConfirmClick(EmailNotConfirmedDialog dialog, DialogInterface dialogInterface, int which) {
        onConfirmClicked$lambda$1(dialog, dialogInterface, which);
    }

    /**
     * Falls back to the generic text when arguments are absent, the email is null, or it is blank.
     * For example, "  " gives the unknown-email message rather than an empty placeholder.
     */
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
        if (!TextChecks.isBlank(email)) {
            return getResources().getString(StringResourceIds5.email_confirm_dialog_message_known, email);
        }
        return getResources().getString(StringResourceIds5.email_confirm_dialog_message_unknown);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogBuilder alertDialogBuilder = new DialogBuilder(requireActivity());
        alertDialogBuilder.setTitle(getResources().getString(StringResourceIds5.email_confirm_dialog_title));
        String message = buildMessage();
        AlertController.AlertParams params = alertDialogBuilder.params;
        params.mMessage = message;
        String confirmText = getResources().getString(StringResourceIds5.email_confirm_dialog_confirm);
        BoundClickListener confirmListener = new BoundClickListener(this, 3);
        params.mPositiveButtonText = confirmText;
        params.mPositiveButtonListener = confirmListener;
        String laterText = getResources().getString(StringResourceIds5.email_confirm_dialog_later);
        StaticClickListener laterListener = new StaticClickListener(14);
        params.mNegativeButtonText = laterText;
        params.mNegativeButtonListener = laterListener;
        return alertDialogBuilder.create();
    }

    private static final void onLaterClicked$lambda$0(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    /**
     * Dismisses before publishing the result. The result bundle is empty, so a listener can only
     * act on REQUEST_KEY itself.
     */
    private static final void onConfirmClicked$lambda$1(EmailNotConfirmedDialog this$0, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        Bundle bundle = Bundle.EMPTY;
        bundle.getClass();
        Preconditions.setFragmentResult(bundle, this$0, REQUEST_KEY);
    }

    public static final class EmailNotConfirmedDialogCompanion {
        private EmailNotConfirmedDialogCompanion() {
        }

        public EmailNotConfirmedDialogCompanion(ConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Throws NullPointerException on a null email. The email is stored in the fragment
         * arguments so buildMessage can read it again after the dialog is recreated.
         */
        public final EmailNotConfirmedDialog newInstance(String email) {
            email.getClass();
            EmailNotConfirmedDialog emailNotConfirmedDialog = new EmailNotConfirmedDialog();
            emailNotConfirmedDialog.setArguments(FlowUtils.bundleOf(new IdItemPair<>(EmailNotConfirmedDialog.ARG_EMAIL, email)));
            return emailNotConfirmedDialog;
        }
    }
}
