package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import com.google.android.material.imageview.ShapeableImageView;

import io.ralravio.databinding.ItemGroupMemberBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows group members as GroupMemberItem rows through one delegate. Any other object in the list
 * matches no delegate.
 */
public final class GroupMemberAdapter extends AsyncDelegationAdapter<Object> {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private static final DiffUtil.ItemCallback<Object> diffUtilCallback = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Two rows are the same entry only when both are GroupMemberItem with equal user ids.
            // Every other pairing is never the same.
            return oldItem instanceof GroupMemberItem && newItem instanceof GroupMemberItem && ((GroupMemberItem) oldItem).user.getId() == ((GroupMemberItem) newItem).user.getId();
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            // Contents are compared by hashCode only. A changed field that GroupMemberItem's
            // hashCode ignores will not cause a rebind.
            return oldItem instanceof GroupMemberItem && newItem instanceof GroupMemberItem && ((GroupMemberItem) oldItem).hashCode() == ((GroupMemberItem) newItem).hashCode();
        }
    };

    public GroupMemberAdapter(ItemClickListener<Integer> onItemClickListener) {
        super(diffUtilCallback);
        // Starts with an empty list so the adapter has items before the first submitList.
        setItems(new ArrayList<Object>());
        this.delegatesManager.addDelegate(this.groupMemberDelegate(onItemClickListener));
    }

    public final AdapterDelegate<List<Object>> groupMemberDelegate(final ItemClickListener<Integer> onItemClickListener) {
        return new ItemDelegate<>(new ViewBindingFactory(19), new GroupMemberMatcher(), new DelegateInitializer(onItemClickListener, 1), LayoutInflaterFactory.INSTANCE);
    }

    public final void submitList(List<GroupMemberItem> list) {
        // A null list throws NullPointerException here, before the differ sees it.
        list.getClass();
        this.differ.submitList((List<Object>) (List) list, null);
    }

    public static Unit bindHolder(DelegateViewHolder holder, List payloads) {
        return groupMemberDelegate$lambda$1$1(holder, payloads);
    }

    public static ItemGroupMemberBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return groupMemberDelegate$lambda$0(inflater, parent);
    }

    public static void onItemClick(ItemClickListener listener, DelegateViewHolder holder, View view) {
        groupMemberDelegate$lambda$1$0(listener, holder, view);
    }

    public static Unit initHolder(ItemClickListener listener, DelegateViewHolder holder) {
        return groupMemberDelegate$lambda$1(listener, holder);
    }

    private static final ItemGroupMemberBinding groupMemberDelegate$lambda$0(LayoutInflater inflater, ViewGroup parent) {
        ItemGroupMemberBinding itemGroupMemberBinding;
        inflater.getClass();
        parent.getClass();
        itemGroupMemberBinding = ItemGroupMemberBinding.inflate(inflater, parent, false);
        itemGroupMemberBinding.getClass();
        return itemGroupMemberBinding;
    }

    private static final Unit groupMemberDelegate$lambda$1(ItemClickListener this$0, DelegateViewHolder holder) {
        holder.getClass();
        ItemGroupMemberBinding itemGroupMemberBinding = (ItemGroupMemberBinding) holder.binding;
        // The listener is attached once per holder, not on every bind. The id is read when the
        // click happens, so a rebound holder reports its current user.
        itemGroupMemberBinding.rootLayout.setOnClickListener(new HolderClickListener(this$0, holder, 1));
        holder.addLifecycleAction(new HolderBinder(holder, 4));
        return Unit.INSTANCE;
    }

    private static final void groupMemberDelegate$lambda$1$0(ItemClickListener this$0, DelegateViewHolder holder, View it) {
        this$0.onClick(((GroupMemberItem) holder.item()).user.getId());
    }

    private static final Unit groupMemberDelegate$lambda$1$1(DelegateViewHolder holder, List payloads) {
        payloads.getClass();
        ItemGroupMemberBinding itemGroupMemberBinding = (ItemGroupMemberBinding) holder.binding;
        TextView userName = itemGroupMemberBinding.userName;
        ShapeableImageView userAvatar = itemGroupMemberBinding.userAvatar;

        List<Character> list = TextUtils2.EMPTY_CHARS;
        // The display name is HTML-unescaped before it is shown. The unique name below gets a
        // leading "@".
        userName.setText(TextUtils2.unescapeHtml(((GroupMemberItem) holder.item()).user.getName()));
        itemGroupMemberBinding.uniqName.setText("@" + ((GroupMemberItem) holder.item()).user.getUniqueName());
        // 0 is View.VISIBLE and 8 is View.GONE, so rows for non-admins leave no space for the
        // badge.
        itemGroupMemberBinding.userIsAdminInfo.setVisibility(((GroupMemberItem) holder.item()).isAdmin ? 0 : 8);
        // The same blank image is shown while loading and when loading fails.
        com.bumptech.glide.a.d(userAvatar).load(((GroupMemberItem) holder.item()).user.getAvatarUrl().getThumbUrl()).placeholder(Colors.blank_image).error(Colors.blank_image).into(userAvatar);
        return Unit.INSTANCE;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final DiffUtil.ItemCallback<Object> getDiffUtilCallback() {
            return GroupMemberAdapter.diffUtilCallback;
        }
    }
}
