/*
 * A RecyclerView adapter that shows group members as rows, with diffing done off the main thread
 * by AsyncListDifferDelegationAdapter using one shared DiffUtil callback. Its single delegate
 * handles only GroupMemberItem entries. It inflates each row and binds the name, the @-prefixed
 * unique name, the admin badge and a Glide-loaded avatar thumbnail. A tap on a row passes the
 * bound user's id to the click function given at construction, and submitList gives the differ a
 * new list to compare with the current one.
 */
package unnamed;

import android.view.View;
import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.ralravio.databinding.ItemGroupMemberBinding;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

public final class GroupMemberAdapter extends AsyncListDifferDelegationAdapter<Object> {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private static final DiffUtil.ItemCallback<Object> diffUtilCallback = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Two entries are the same row only when both are GroupMemberItem and their user ids
            // match under ==; any other pair is never the same item.
            return oldItem instanceof GroupMemberItem && newItem instanceof GroupMemberItem && ((GroupMemberItem) oldItem).user.getId() == ((GroupMemberItem) newItem).user.getId();
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            // Contents are compared with GroupMemberItem's equals: the user and the admin flag.
            return oldItem instanceof GroupMemberItem && newItem instanceof GroupMemberItem && oldItem.equals(newItem);
        }
    };

    public GroupMemberAdapter(Function1<Integer, Unit> onItemClickListener) {
        super(diffUtilCallback);
        // Starts with an empty mutable list until submitList provides members.
        setItems(new ArrayList<Object>());
        this.delegatesManager.addDelegate(this.groupMemberDelegate(onItemClickListener));
    }

    public final AdapterDelegate<List<Object>> groupMemberDelegate(final Function1<Integer, Unit> onItemClickListener) {
        return new AbsListItemAdapterDelegate<GroupMemberItem, Object, MemberHolder>() {
            @Override
            protected boolean isForViewType(Object item, List<Object> items, int position) {
                return item instanceof GroupMemberItem;
            }

            @Override
            protected MemberHolder onCreateViewHolder(ViewGroup parent) {
                MemberHolder holder = new MemberHolder(ItemGroupMemberBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                // The listener reads holder.item at tap time, so a recycled holder reports the
                // user it is bound to now, not the one it was created for.
                holder.binding.rootLayout.setOnClickListener(view -> onItemClickListener.invoke(holder.item.user.getId()));
                return holder;
            }

            @Override
            protected void onBindViewHolder(GroupMemberItem item, MemberHolder holder, List<Object> payloads) {
                // Stored first so the click listener set in onCreateViewHolder sees this item.
                holder.item = item;
                ItemGroupMemberBinding itemGroupMemberBinding = holder.binding;
                // The display name is HTML-unescaped before it is shown; payloads are ignored, so
                // every bind redraws the whole row.
                itemGroupMemberBinding.userName.setText(TextUtils2.unescapeHtml(item.user.getName()));
                itemGroupMemberBinding.uniqName.setText("@" + item.user.getUniqueName());
                // Rows for non-admins leave no space (GONE) for the badge.
                itemGroupMemberBinding.userIsAdminInfo.setVisibility(item.isAdmin ? View.VISIBLE : View.GONE);
                // The blank_image color shows while the thumbnail loads and if loading fails.
                Glide.with(itemGroupMemberBinding.userAvatar).load(item.user.getAvatarUrl().getThumbUrl()).placeholder(R.color.blank_image).error(R.color.blank_image).into(itemGroupMemberBinding.userAvatar);
            }
        };
    }

    public final void submitList(List<GroupMemberItem> list) {
        // Null-checks the list and passes it on through an unchecked cast, with no commit
        // callback.
        list.getClass();
        this.differ.submitList((List<Object>) (List) list, null);
    }

    /**
     * A member row: its binding and the item it shows.
     */
    static final class MemberHolder extends RecyclerView.ViewHolder {
        /**
         * item stays null until the first bind.
         */
        final ItemGroupMemberBinding binding;
        GroupMemberItem item;

        MemberHolder(ItemGroupMemberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the same static callback the constructor gives to the superclass.
         */
        public final DiffUtil.ItemCallback<Object> getDiffUtilCallback() {
            return GroupMemberAdapter.diffUtilCallback;
        }
    }
}
