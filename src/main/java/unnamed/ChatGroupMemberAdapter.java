package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import io.ralravio.databinding.ItemGroupChatsBinding;

import java.util.ArrayList;
import java.util.List;

public final class ChatGroupMemberAdapter extends ft<Object> {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private static final androidx.recyclerview.widget.l.e<Object> diffUtilCallback;

    public static final class Companion {
        private Companion() {
        }

        public Companion(cu2 marker) {
            this();
        }

        public final androidx.recyclerview.widget.l.e<Object> getDiffUtilCallback() {
            return ChatGroupMemberAdapter.diffUtilCallback;
        }
    }

    public final j5<List<Object>> groupMemberDelegate(ItemClickListener<Integer> listener) {
        CompositionHolder compositionHolder = new CompositionHolder(18);
        MemberDelegateInitializer delegateInitializer = new MemberDelegateInitializer(listener, 0);
        return new hb3<>(compositionHolder, new IsChatItemPredicate(), delegateInitializer, LayoutInflaterFactory.INSTANCE);
    }

    private static final ItemGroupChatsBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ItemGroupChatsBinding binding = ItemGroupChatsBinding.inflate(layoutInflater, viewGroup, false);
        return binding;
    }

    private static final zfb initViewHolder(ItemClickListener listener, k5 holder) {
        ((ItemGroupChatsBinding) holder.a_4).rootLayout.setOnClickListener(new MemberClickHandler(listener, holder, 0));
        holder.a(new ViewHolderBindCallback(holder, 3));
        return zfb.a;
    }

    static {
        diffUtilCallback = new androidx.recyclerview.widget.l.e<Object>() {
            @Override
            public boolean areContentsTheSame(Object obj, Object obj2) {
                return (obj instanceof ChatItemData) && (obj2 instanceof ChatItemData) && obj.hashCode() == obj2.hashCode();
            }

            @Override
            public boolean areItemsTheSame(Object obj, Object obj2) {
                return (obj instanceof ChatItemData) && (obj2 instanceof ChatItemData) && ((ChatItemData) obj).getChat().getId() == ((ChatItemData) obj2).getChat().getId();
            }
        };
    }

    public ChatGroupMemberAdapter(ItemClickListener<Integer> listener) {
        super(diffUtilCallback);
        setItems(new ArrayList());
        this.delegatesManager.a(groupMemberDelegate(listener));
    }

    public static void onMemberClick(ItemClickListener listener, k5 holder, View view) {
        handleItemClick(listener, holder, view);
    }

    public static ItemGroupChatsBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return inflateBinding(layoutInflater, viewGroup);
    }

    public static zfb setupViewHolder(ItemClickListener listener, k5 holder) {
        return initViewHolder(listener, holder);
    }

    public static zfb bindViewHolder(k5 holder, List payloads) {
        return applyPayloads(holder, payloads);
    }

    private static final void handleItemClick(ItemClickListener listener, k5 holder, View view) {
        listener.onClick(((ChatItemData) holder.b()).getChat().getId());
    }

    private static final zfb applyPayloads(k5 holder, List payloads) {
        ItemGroupChatsBinding itemGroupChatsBinding = (ItemGroupChatsBinding) holder.a_4;
        TextView textView = itemGroupChatsBinding.chatTitle;
        ShapeableImageView shapeableImageView = itemGroupChatsBinding.chatImage;
        List<Character> emptyChars = TextUtils2.EMPTY_CHARS;
        // The custom private-chat name wins over the chat title unless it is blank.
        String pmCustomName = ((ChatItemData) holder.b()).getPmCustomName();
        textView.setText(TextUtils2.unescapeHtml(pmCustomName != null && !yha.B(pmCustomName) ? ((ChatItemData) holder.b()).getPmCustomName() : ((ChatItemData) holder.b()).getChat().getXTitle()));
        a90 request = com.bumptech.glide.a.d(shapeableImageView).i(((ChatItemData) holder.b()).getUrl().getThumbUrl());
        int blankImage = ColorIds.blank_image;
        ((c59) ((c59) request.l(blankImage)).f(blankImage)).C(shapeableImageView);
        return zfb.a;
    }

    public final void submitList(List<ChatItemData> list) {
        differ.b((List<Object>) (List) list, null);
    }
}
