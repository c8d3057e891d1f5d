package unnamed;

import android.content.DialogInterface;

/** The OK of the chat list's confirmations: 0 leaves the selected chat, 1 hides the selected branch. */
public final class ChatDialogListener implements DialogInterface.OnClickListener {
    public final ChatListFragment fragment;
    public final int kind;

    public ChatDialogListener(ChatListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            fragment.getViewModel().leaveSelectedChat();
        } else {
            fragment.getViewModel().hideSelectedBranch();
        }
    }
}
