package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Delegate for EmptyFilterItem rows. Its layout is inflated as is and never receives per-item
 * data.
 */
public final class ChatFilterEmptyAdapter extends DelegateAdapterBase {

    public final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final boolean isForViewType(Object obj, int i) {
        // The items argument must be a List. An index outside it makes list.get throw.
        List list = (List) obj;
        list.getClass();
        return list.get(i) instanceof EmptyFilterItem;
    }

    @Override
    public final void onBindViewHolder(Object obj, int i, RecyclerView.ViewHolder viewHolder, List list) {
        // Binding does no more than pass its arguments to ConcurrentModification.checkNotNull.
        ConcurrentModification.checkNotNull((List) obj, viewHolder, list);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        viewGroup.getClass();
        return new EmptyViewHolder(ViewUtils2.inflate(viewGroup, LayoutResources.item_chat_filter_empty));
    }
}
