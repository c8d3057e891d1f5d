package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import io.ralravio.databinding.ItemUserChatMemberBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for chat member rows. A single delegate binds ChatMemberItem entries, and lists reach
 * the screen through the differ.
 */
public final class ChatMemberAdapter extends DelegatingListAdapter<Object> {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private static final DiffUtil.ItemCallback<Object> diffUtilCallback = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object a, Object b) {
            // getClass throws NullPointerException on a null item, so null entries fail here
            // rather than comparing as different.
            a.getClass();
            b.getClass();
            // Only two ChatMemberItem objects can be the same row, matched by user id, so a
            // renamed member keeps its row. Any other pair of types never matches.
            if ((a instanceof ChatMemberItem) && (b instanceof ChatMemberItem)) {
                return ((ChatMemberItem) a).user.getId() == ((ChatMemberItem) b).user.getId();
            }
            return false;
        }

        // Items are treated as unchanged when their hash codes match.
        @Override
        public boolean areContentsTheSame(Object a, Object b) {
            a.getClass();
            b.getClass();
            return a.hashCode() == b.hashCode();
        }
    };
    private final Function2<View, ChatMemberItem, Unit> clickListener;

    public ChatMemberAdapter(Function2<? super View, ? super ChatMemberItem, Unit> clickListener) {

        super(diffUtilCallback);
        this.clickListener = (Function2<View, ChatMemberItem, Unit>) clickListener;
        setItems(new ArrayList<Object>());
        delegatesManager.addDelegate(managedUsers());
    }

    /**
     * Builds the member row delegate. It accepts only ChatMemberItem and takes its layout inflater
     * from the parent group.
     */
    private DelegateAdapterBase<List<Object>> managedUsers() {
        return new DelegateAdapterImpl<>(
                new UiLambdaDispatcher(14),
                new MemberItemPredicate(),
                new BindItemFunction(this, 3),
                BindingInflaterProvider.INSTANCE);
    }

    public static final class MemberItemPredicate extends LambdaBase implements Function3 {
        public MemberItemPredicate() {

            super(3);

        }

        @Override
        public Object invoke(Object item, Object items, Object position) {
            return invoke(item, (List) items, ((Number) position).intValue());
        }

        /**
         * Accepts any ChatMemberItem, whatever its position or the rest of the list.
         */
        public final Boolean invoke(Object item, List<? extends Object> items, int position) {

            return item instanceof ChatMemberItem;
        }

    }

    public static final class BindingInflaterProvider extends LambdaBase<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
        public static final BindingInflaterProvider INSTANCE = new BindingInflaterProvider();

        public BindingInflaterProvider() {

            super(1);

        }

        @Override
        public final LayoutInflater invoke(ViewGroup group) {

            return ThrowHelper.inflaterFor(group);
        }

    }

    /**
     * Runs once per holder. The click reads holder.getItem() at click time, so it reports the item
     * bound then rather than an earlier one.
     */
    public static Unit bindItem(ChatMemberAdapter adapter, DelegateHolder holder) {

        holder.getClass();
        ItemUserChatMemberBinding binding = (ItemUserChatMemberBinding) holder.binding;

        binding.adminActionsBtn.setOnClickListener(new ItemClickListener(adapter, binding, holder, 0));
        holder.addOnRecycle(new UnbindAction(holder, 0));
        return Unit.INSTANCE;
    }

    /**
     * The callback receives the admin actions button, not the view argument, together with the
     * bound item.
     */
    public static void onItemClick(
            ChatMemberAdapter adapter,
            ItemUserChatMemberBinding binding,
            DelegateHolder holder,
            View view) {

        ((Function2) adapter.clickListener).invoke(binding.adminActionsBtn, holder.getItem());
    }

    /**
     * Payload contents are not inspected, so every update redraws every field of the row from the
     * current item.
     */
    public static Unit bindPayloads(
            DelegateHolder holder,
            List<Object> list) {

        list.getClass();

        ItemUserChatMemberBinding binding = (ItemUserChatMemberBinding) holder.binding;

        TextView nameView = binding.userName;
        ShapeableImageView avatar = binding.userAvatar;
        List<Character> emptyChars = TextUtils2.EMPTY_CHARS;
        String safeTitle = TextUtils2.unescapeHtml(((ChatMemberItem) holder.getItem()).user.getName());
        nameView.setText(safeTitle);
        // Example: unique name "user1" is shown as "@user1".
        binding.uniqName.setText("@" + ((ChatMemberItem) holder.getItem()).user.getUniqueName());
        // INVISIBLE keeps the button's space in the layout, while the admin label below uses GONE
        // and collapses.
        binding.adminActionsBtn.setVisibility(((ChatMemberItem) holder.getItem()).canManage ? View.VISIBLE : View.INVISIBLE);
        binding.userIsAdminInfo.setVisibility(!((ChatMemberItem) holder.getItem()).isAdmin ? View.GONE : View.VISIBLE);
        GlideRequest requestBuilder = Glide.with(avatar).load(((ChatMemberItem) holder.getItem()).user.getAvatarUrl().getThumbUrl());
        int blank_image = ColorIds.blank_image;
        // The same blank image shows while the thumbnail loads and if it fails.
        GlideOptions options = (GlideOptions) ((GlideOptions) requestBuilder.placeholder(blank_image)).error(blank_image);
        options.into(avatar);
        return Unit.INSTANCE;
    }

    public static ItemUserChatMemberBinding createBinding(LayoutInflater inflater, ViewGroup parent) {

        inflater.getClass();
        parent.getClass();

        ItemUserChatMemberBinding binding = ItemUserChatMemberBinding.inflate(inflater, parent, false);

        binding.getClass();

        return binding;
    }

    public final void submitList(List<ChatMemberItem> list) {

        list.getClass();
        // No completion callback is passed. A null list throws before reaching the differ.
        this.differ.submitList((List<Object>) (List) list, null);
    }


    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final DiffUtil.ItemCallback<Object> getDiffUtilCallback() {

            return diffUtilCallback;
        }
    }
}
