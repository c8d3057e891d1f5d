/*
 * A long-click listener that serves two view holders, chosen by id. Id 0 passes the chat bound to
 * a ChatAdapter.ViewHolder to its listener and consumes the event. Any other id delegates to
 * PostFileAdapter with an item binding.
 */
package unnamed;

import android.view.View;

import io.ralravio.databinding.ItemPostFileBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ViewLongClickListener2 implements View.OnLongClickListener {

    public final int id;
    public final Object target;

    public ViewLongClickListener2(Object viewHolder, int n) {

        id = n;
        target = viewHolder;

    }

    @Override
    public final boolean onLongClick(View view) {

        switch (id) {
            case 0:
                ChatAdapter.ViewHolder chatViewHolder = (ChatAdapter.ViewHolder) target;
                ChatAdapter.Listener listener = chatViewHolder.listener;
                Chat chat = chatViewHolder.chat;
                // A null chat throws UninitializedPropertyAccessException naming "chat", so the
                // listener is never called with null.
                if (chat == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chat");
                    throw null;
                }
                listener.onChatLongClick(chat);
                return true;
            default:
                ItemPostFileBinding item = (ItemPostFileBinding) target;
                // The delegate's return value decides whether this long click counts as consumed.
                return PostFileAdapter.ViewHolder.bindLongClickListener(item, view);
        }
    }
}
