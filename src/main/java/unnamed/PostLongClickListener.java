package unnamed;

import android.view.View;

import io.ralravio.databinding.ItemPostBinding;

public final class PostLongClickListener implements View.OnLongClickListener {

    public final int classId;
    public final ItemPostBinding binding;

    /**
     * Argument order is binding then id, the reverse of the field order.
     */
    public PostLongClickListener(ItemPostBinding binding, int i) {
        this.classId = i;
        this.binding = binding;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // Id 0 uses the PostTextDelegate holder, and any other id uses PostListAdapter's message
        // handler. The result tells Android whether the long click was consumed.
        switch (this.classId) {
            case 0:
                return PostTextDelegate.PostViewHolder.performLongClick(this.binding, view);
            default:
                return PostListAdapter.PostViewHolder.performMessageLongClick(this.binding, view);
        }
    }
}
