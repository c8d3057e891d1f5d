/*
 * Forwards a click on a RecyclerView row to the callback its holder carries, chosen by the view
 * type given at construction. Type 0 hands the holder's chat to onChatClick; any other type calls
 * onCopyClick with no argument.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class HolderClickListener implements View.OnClickListener {
    public final int viewType;
    public final RecyclerView.ViewHolder holder;

    public HolderClickListener(RecyclerView.ViewHolder holder1, int viewType1) {
        viewType = viewType1;
        holder = holder1;
    }

    @Override
    public final void onClick(View v) {
        int type = viewType;
        RecyclerView.ViewHolder holder = this.holder;

        switch (type) {
            case 0:
                ChatListAdapter.ChatViewHolder viewHolder = (ChatListAdapter.ChatViewHolder)holder;
                // An unset chat throws the uninitialized-property error instead of passing null to
                // the callback.
                if (viewHolder.chat == null) {
                    Intrinsics.throwUninitializedProperty("chat");
                    throw null;
                }
                viewHolder.onChatClick.invoke(viewHolder.chat);
                break;
            default:
                ((TransactionItemViewHolder.CopyViewHolder)holder).onCopyClick.invoke();
        }
    }
}
