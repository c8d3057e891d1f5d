/*
 * Shows a list of chat members in a RecyclerView, each row with the member's HTML-unescaped name,
 * an "@" handle, an avatar, an admin badge and a manage button. The list is diffed in the
 * background: two rows match when their users share an id, and a row is rebound when its items are
 * not equal. A single delegate handles every ChatMember item. When a view holder is created,
 * bindItem connects the manage button to the constructor's click listener, and on each bind
 * bindPayloads redraws every view from the holder's current item. Callers push new data through
 * submitList.
 */
package unnamed;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.RequestBuilder;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import io.ralravio.databinding.ItemUserChatMemberBinding;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class ChatMemberAdapter extends AsyncListDifferDelegationAdapter<Object> {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Shared by all instances and exposed through Companion; the getClass calls only throw on null
     * arguments.
     */
    private static final DiffUtil.ItemCallback<Object> diffUtilCallback = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object a, Object b) {
            a.getClass();
            b.getClass();
            if ((a instanceof ChatMember) && (b instanceof ChatMember)) {
                return ((ChatMember) a).user.getId() == ((ChatMember) b).user.getId();
            }
            return false;
        }

        // Items are treated as unchanged when they are equal.
        @Override
        public boolean areContentsTheSame(Object a, Object b) {
            a.getClass();
            b.getClass();
            return a.equals(b);
        }
    };
    /**
     * Receives the manage button view and the row's member when that button is tapped.
     */
    private final Function2<View, ChatMember, Unit> clickListener;

    public ChatMemberAdapter(Function2<? super View, ? super ChatMember, Unit> clickListener) {

        // The differ gets the callback first; setItems then starts the adapter with an empty list
        // until submitList is called.
        super(diffUtilCallback);
        this.clickListener = (Function2<View, ChatMember, Unit>) clickListener;
        setItems(new ArrayList<Object>());
        delegatesManager.addDelegate(managedUsers());
    }

    /**
     * Builds the only delegate: rows are inflated by createBinding, accepted by
     * MemberItemPredicate, set up once by bindItem, and given the parent's inflater by
     * BindingInflaterProvider.
     */
    private AdapterDelegate<List<Object>> managedUsers() {
        return new DslViewBindingListAdapterDelegate<ChatMember, Object, ItemUserChatMemberBinding>(
                ChatMemberAdapter::createBinding,
                new MemberItemPredicate(),
                holder -> bindItem(this, holder),
                BindingInflaterProvider.INSTANCE);
    }

    public static final class MemberItemPredicate extends Lambda implements Function3 {
        public MemberItemPredicate() {

            super(3);

        }

        @Override
        public Object invoke(Object item, Object items, Object position) {
            // Bridge for untyped calls: it unboxes the list and position and then calls the typed
            // overload.
            return invoke(item, (List) items, ((Number) position).intValue());
        }

        /**
         * Accepts an item by type alone, so the list and position are ignored.
         */
        public final Boolean invoke(Object item, List<? extends Object> items, int position) {

            return item instanceof ChatMember;
        }

    }

    public static final class BindingInflaterProvider extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
        public static final BindingInflaterProvider INSTANCE = new BindingInflaterProvider();

        public BindingInflaterProvider() {

            super(1);

        }

        @Override
        public final LayoutInflater invoke(ViewGroup group) {

            return LayoutInflater.from(group.getContext());
        }

    }

    /**
     * Runs once per created view holder, so the click listener is attached once and not on every
     * bind; the lambda registered with holder.bind runs on every bind with the payload list.
     */
    public static Unit bindItem(ChatMemberAdapter adapter, AdapterDelegateViewBindingViewHolder<ChatMember, ItemUserChatMemberBinding> holder) {

        holder.getClass();
        ItemUserChatMemberBinding binding = holder.getBinding();

        binding.adminActionsBtn.setOnClickListener(view -> onItemClick(adapter, binding, holder, view));
        holder.bind(payloads -> bindPayloads(holder, (List<Object>) payloads));
        return Unit.INSTANCE;
    }

    /**
     * The tapped view is ignored: the listener always gets the manage button and the item the
     * holder holds at tap time, so a recycled holder reports its current member.
     */
    public static void onItemClick(
            ChatMemberAdapter adapter,
            ItemUserChatMemberBinding binding,
            AdapterDelegateViewBindingViewHolder<ChatMember, ItemUserChatMemberBinding> holder,
            View view) {

        ((Function2) adapter.clickListener).invoke(binding.adminActionsBtn, holder.getItem());
    }

    /**
     * Payloads are never inspected, so every bind, partial or full, redraws all views from
     * holder.getItem().
     */
    public static Unit bindPayloads(
            AdapterDelegateViewBindingViewHolder<ChatMember, ItemUserChatMemberBinding> holder,
            List<Object> list) {

        list.getClass();

        ItemUserChatMemberBinding binding = holder.getBinding();

        TextView nameView = binding.userName;
        ShapeableImageView avatar = binding.userAvatar;
        List<Character> emptyChars = TextUtils2.EMPTY_CHARS;
        String safeTitle = TextUtils2.unescapeHtml(holder.getItem().user.getName());
        nameView.setText(safeTitle);
        binding.uniqName.setText("@" + holder.getItem().user.getUniqueName());
        // INVISIBLE keeps the button's layout space, while the admin badge on the next line uses
        // GONE and is removed from layout.
        binding.adminActionsBtn.setVisibility(holder.getItem().canManage ? View.VISIBLE : View.INVISIBLE);
        binding.userIsAdminInfo.setVisibility(!holder.getItem().isAdmin ? View.GONE : View.VISIBLE);
        RequestBuilder requestBuilder = Glide.with(avatar).load(holder.getItem().user.getAvatarUrl().getThumbUrl());
        int blank_image = R.color.blank_image;
        // The same color resource is shown while the thumbnail loads and when loading fails.
        RequestBuilder options = (RequestBuilder) ((RequestBuilder) requestBuilder.placeholder(blank_image)).error(blank_image);
        options.into(avatar);
        return Unit.INSTANCE;
    }

    public static ItemUserChatMemberBinding createBinding(LayoutInflater inflater, ViewGroup parent) {

        inflater.getClass();
        parent.getClass();

        // attachToParent is false because the RecyclerView attaches the row itself.
        ItemUserChatMemberBinding binding = ItemUserChatMemberBinding.inflate(inflater, parent, false);

        binding.getClass();

        return binding;
    }

    /**
     * The list is cast to List<Object> to fit the adapter's item type; AsyncListDiffer compares it
     * in the background, and no commit callback is passed.
     */
    public final void submitList(List<ChatMember> list) {

        list.getClass();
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
