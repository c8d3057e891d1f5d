package unnamed;

import android.content.DialogInterface;

/** A dialog's cancel button: closes the dialog and does nothing else. */
public final class ChatDialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public ChatDialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
