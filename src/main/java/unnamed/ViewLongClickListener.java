/*
 * Handles a view long click with one of four branches chosen by kind, using two stored objects
 * whose roles differ per branch. In branch 2 the owner is the file item and the data is its
 * adapter; in the default branch the owner is the holder and the data is the adapter. The return
 * value tells Android whether the long click was consumed.
 */
package unnamed;

import android.view.View;

public final class ViewLongClickListener implements View.OnLongClickListener {

    public final int kind;
    public final Object owner;
    public final Object data;

    public ViewLongClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.data = obj2;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = this.kind;
        boolean handled = true;
        Object obj = this.data;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                ChatListAdapter adapter = (ChatListAdapter) obj2;
                ChatListAdapter.ChatHolder holder = (ChatListAdapter.ChatHolder) obj;
                int i2 = ChatListAdapter.ChatHolder.DEFAULT_VALUE;
                // This branch always reports the click as consumed after passing the holder's chat
                // to the adapter's context.
                adapter.context.longClickChat(holder.getItem().getChat());
                return true;
            case 1:
                PostAudioDelegate postAudioDelegate = (PostAudioDelegate) obj2;
                return PostAudioDelegate.AudioViewHolder.forwardLongClick((Post) obj, postAudioDelegate, view);
            case 2:
                // Branches 1 and 2 return whatever their static helper decides.
                return PostFileAdapter.ViewHolder.longImageClick((PostFileItem) obj2, (PostFileAdapter) obj, view);
            default:
                IdItemAdapter.Holder itemHolder = (IdItemAdapter.Holder) obj2;
                IdItemAdapter itemAdapter = (IdItemAdapter) obj;
                Long l = itemHolder.itemId;
                // With an id present, the adapter callback gets the boxed id first and the holder
                // then gets the plain long. A null id calls neither and returns false, so the
                // click counts as not handled.
                if (l != null) {
                    long longValue = l.longValue();
                    itemAdapter.onItemLongClick.invoke(l);
                    itemHolder.onItemLongClicked(longValue);
                } else {
                    handled = false;
                }
                return handled;
        }
    }
}
