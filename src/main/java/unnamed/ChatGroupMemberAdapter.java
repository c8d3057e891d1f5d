/*
 * Shows ChatItemData rows in a RecyclerView through an adapter-delegates differ adapter. A single
 * delegate creates, binds and wires clicks for each row, and a shared DiffUtil callback decides
 * how list updates are matched. submitList feeds new lists to the async differ, which swaps the
 * items once the diff is done. A click passes the bound chat's id to the listener given to the
 * constructor.
 */
package unnamed;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.ralravio.databinding.ItemGroupChatsBinding;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import androidx.recyclerview.widget.DiffUtil;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

/**
 * The group's chats as ChatItemData rows (title and image); a tap hands the chat's id on.
 */
public final class ChatGroupMemberAdapter extends AsyncListDifferDelegationAdapter<Object> {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * This callback is shared by every instance and also exposed through Companion, so other code
     * can diff ChatItemData lists the same way.
     */
    private static final DiffUtil.ItemCallback<Object> diffUtilCallback;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final DiffUtil.ItemCallback<Object> getDiffUtilCallback() {
            return ChatGroupMemberAdapter.diffUtilCallback;
        }
    }

    /**
     * Builds the only delegate this adapter registers. It claims an item only when that item is a
     * ChatItemData, so objects of other types are not handled by it.
     */
    public final AdapterDelegate<List<Object>> groupMemberDelegate(Function1<Integer, Unit> listener) {
        return new AbsListItemAdapterDelegate<ChatItemData, Object, ChatHolder>() {
            @Override
            protected boolean isForViewType(Object item, List<Object> items, int position) {
                return item instanceof ChatItemData;
            }

            @Override
            protected ChatHolder onCreateViewHolder(ViewGroup parent) {
                ChatHolder holder = new ChatHolder(ItemGroupChatsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                // The lambda reads holder.item when the click happens. A recycled holder therefore
                // reports the chat it is bound to now, not the one it was created for.
                holder.binding.rootLayout.setOnClickListener(view -> listener.invoke(holder.item.getChat().getId()));
                return holder;
            }

            @Override
            protected void onBindViewHolder(ChatItemData item, ChatHolder holder, List<Object> payloads) {
                holder.item = item;
                ItemGroupChatsBinding itemGroupChatsBinding = holder.binding;
                // The custom private-chat name wins over the chat title unless it is blank.
                String pmCustomName = item.getPmCustomName();
                itemGroupChatsBinding.chatTitle.setText(TextUtils2.unescapeHtml(pmCustomName != null && !StringsKt.isBlank(pmCustomName) ? pmCustomName : item.getChat().getXTitle()));
                // The same color resource is shown while the thumbnail loads and when loading
                // fails.
                int blankImage = R.color.blank_image;
                Glide.with(itemGroupChatsBinding.chatImage).load(item.getUrl().getThumbUrl()).placeholder(blankImage).error(blankImage).into(itemGroupChatsBinding.chatImage);
            }
        };
    }

    static {
        diffUtilCallback = new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areContentsTheSame(Object obj, Object obj2) {
                // A pair where either side is not a ChatItemData counts as different, both here
                // and in areItemsTheSame.
                return (obj instanceof ChatItemData) && (obj2 instanceof ChatItemData) && obj.equals(obj2);
            }

            @Override
            public boolean areItemsTheSame(Object obj, Object obj2) {
                // Rows are matched by chat id, so a chat whose contents changed keeps its row and
                // is rebound rather than removed and re-inserted.
                return (obj instanceof ChatItemData) && (obj2 instanceof ChatItemData) && ((ChatItemData) obj).getChat().getId() == ((ChatItemData) obj2).getChat().getId();
            }
        };
    }

    public ChatGroupMemberAdapter(Function1<Integer, Unit> listener) {
        super(diffUtilCallback);
        // The adapter starts with an empty item list; rows appear once submitList delivers data.
        setItems(new ArrayList());
        this.delegatesManager.addDelegate(groupMemberDelegate(listener));
    }

    public final void submitList(List<ChatItemData> list) {
        // The raw-List cast lets the ChatItemData list pass as a List<Object>. The null argument
        // means no callback runs after the diff is committed.
        differ.submitList((List<Object>) (List) list, null);
    }

    /**
     * A chat row: its binding and the item it shows.
     */
    static final class ChatHolder extends RecyclerView.ViewHolder {
        final ItemGroupChatsBinding binding;
        ChatItemData item;

        ChatHolder(ItemGroupChatsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
