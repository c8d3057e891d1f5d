/*
 * Click listener that branches on kind. Kind 0 forwards position and the clicked view to
 * ChatMvpFragment.onUserClickListener. Any other kind casts target to androidx.media3.ui.b.e and
 * calls androidx.media3.ui.b.b with entry b[position] of that object, then dismisses r of its
 * outer instance.
 */
package unnamed;

import android.view.View;

import io.ralravio.ui.chat.ChatMvpFragment;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final int position;
    public final Object target;

    public ClickHandler(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View this_apply) {
        int i = this.position;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ChatMvpFragment.onUserClickListener((ChatMvpFragment) target, i, this_apply);
                break;
            default:
                androidx.media3.ui.b.e secondaryGridView = (androidx.media3.ui.b.e) target;
                androidx.media3.ui.b player = secondaryGridView.this$0;
                // When position equals c, the call is skipped but r is still dismissed.
                if (i != secondaryGridView.c) {
                    androidx.media3.ui.b.b(player, secondaryGridView.b[i]);
                }
                player.r.dismiss();
                break;
        }
    }
}
