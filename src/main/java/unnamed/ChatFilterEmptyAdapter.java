package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import io.ralravio.R;

import java.util.List;
import java.util.Objects;

/**
 * Delegate for EmptyChatListItem rows. Its layout is inflated as is and never receives per-item
 * data.
 */
public final class ChatFilterEmptyAdapter extends AdapterDelegate {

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
        return list.get(i) instanceof EmptyChatListItem;
    }

    @Override
    public final void onBindViewHolder(Object obj, int i, RecyclerView.ViewHolder viewHolder, List list) {
        // Binding does no more than check that its arguments are not null.
        Objects.requireNonNull((List) obj); Objects.requireNonNull(viewHolder); Objects.requireNonNull(list);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        viewGroup.getClass();
        return new EmptyViewHolder(ViewUtils2.inflate(viewGroup, R.layout.item_chat_filter_empty));
    }
}
