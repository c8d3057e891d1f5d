/*
 * RecyclerView adapter for reaction items that starts with an empty item list and registers
 * exactly one delegate, which combines a factory, a matcher, a binder carrying the click listener,
 * and ReactionInflater. submitList passes a new list to the differ, which uses DIFF_CALLBACK to
 * work out what changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.recyclerview.widget.DiffUtil;

public final class ItemAdapter extends DiffDelegationAdapter<Object> {

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        new Companion(null);
    }

    /**
     * Two items are the same only when both are ReactionEmoji and equal; any other pair counts as
     * different, so non-emoji items are treated as removed and re-added on each update.
     */
    public static final DiffUtil.ItemCallback<Object> DIFF_CALLBACK = new DiffUtil.ItemCallback<Object>() {
        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            // Contents count as unchanged whenever the hash codes match, so two items with equal
            // hashes but different data are not rebound.
            return oldItem.hashCode() == newItem.hashCode() ? true : false;
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            return (oldItem instanceof ReactionEmoji && (newItem instanceof ReactionEmoji)) ? oldItem.equals(newItem) : false;
        }
    };

    public ItemAdapter(Function1<? super ReactionItem, Unit> listener) {
        super(DIFF_CALLBACK);
        setItems(new ArrayList());
        AdapterDelegateRegistry<List<Object>> delegatesManager = this.delegatesManager;
        IndexedFactory factory = new IndexedFactory(16);
        IndexedBinder binder = new IndexedBinder(9, listener);
        ReactionItemMatcher matcher = new ReactionItemMatcher();
        delegatesManager.addDelegate(new BindingAdapterDelegate<>(factory, matcher, binder, ReactionInflater.INSTANCE));
    }

    public final void submitList(List<ReactionItem> list) {
        // The list is cast rather than copied, so the caller must not change it after submitting.
        this.differ.b((List<Object>) (List) list, null);
    }
}
