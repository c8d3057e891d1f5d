/*
 * Adapter delegate that shows ChatSectionHeader rows in a RecyclerView. It claims positions
 * holding a header and inflates the header binding into a view holder. It then binds the title,
 * expand arrow, unread count and unread bubble. A bind with no payloads redraws every part, while
 * a bind with SectionHeaderPayload objects redraws only the flagged parts. Clicks on the holder's
 * views go through SectionHeaderClickListener instances built with the delegate, the holder and a
 * tag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.ralravio.feature.chatlist.databinding.ItemSectionHeaderBinding;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SectionHeaderAdapterDelegate extends DelegateAdapterBase {
    public final SectionHeaderListener listener;

    public interface SectionHeaderListener {
        void onCollapseChanged(String organizationId, boolean isCollapsed);
        void onSearchClick(String organizationId);
        void onOtherOrganizationsClick(String organizationId);
    }

    public SectionHeaderAdapterDelegate(SectionHeaderListener listener) {
        this.listener = listener;
    }

    /**
     * items is cast to a List, and position must be in range. The method returns false for any
     * element other than a ChatSectionHeader.
     */
    @Override
    public final boolean isForViewType(Object items, int position) {
        List list = (List) items;
        return list.get(position) instanceof ChatSectionHeader;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching to the parent, because RecyclerView adds the holder's view
        // itself.
        ItemSectionHeaderBinding binding = Objects.requireNonNull(ItemSectionHeaderBinding.inflate(inflater, parent, false));
        return new SectionHeaderViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(Object items, int position, RecyclerView.ViewHolder holder,
                                       List payloads) {
        List itemList = (List) items;
        SectionHeaderViewHolder vh = (SectionHeaderViewHolder) holder;
        ItemSectionHeaderBinding b = vh.binding;

        if (payloads.isEmpty()) {
            Object item = itemList.get(position);
            ChatSectionHeader header = (ChatSectionHeader) item;
            // vh.item is set first so the holder refers to the header it is showing.
            vh.item = header;
            b.sectionName.setText(header.getTitle());
            vh.updateExpandIcon(header.isExpanded());
            b.unreadCount.setText(String.valueOf(header.getUnreadCount()));
            // Called after the arrow is set, because bubble visibility depends on both the count
            // and the expansion.
            vh.updateUnreadBadge(header.getUnreadCount(), header.isExpanded());
            return;
        }

        // Only the parts flagged in each payload are rebound.
        Iterator<? extends Object> iterator = payloads.iterator();
        while (iterator.hasNext()) {
            Object p = (Object) iterator.next();
            // Payloads of other types are skipped, so a list holding only foreign objects changes
            // nothing on screen.
            SectionHeaderPayload payload = (p instanceof SectionHeaderPayload ? (SectionHeaderPayload) p : null);
            if (payload == null) {
                continue;
            }
            ChatSectionHeader header = payload.newItem;
            // Each payload replaces vh.item, so when several payloads arrive, the last one's
            // header is the one kept.
            vh.item = header;

            if (payload.titleChanged) {
                b.sectionName.setText(header.getTitle());
            }
            // A change in expansion also refreshes the bubble, as does a count change below, since
            // visibility depends on both.
            if (payload.isExpandedChanged) {
                vh.updateExpandIcon(header.isExpanded());
                vh.updateUnreadBadge(header.getUnreadCount(), header.isExpanded());
            }
            if (payload.unreadCountChanged) {
                b.unreadCount.setText(String.valueOf(header.getUnreadCount()));
                vh.updateUnreadBadge(header.getUnreadCount(), header.isExpanded());
            }
        }
    }

    public final class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
        public ChatSectionHeader item;
        public final ItemSectionHeaderBinding binding;

        public SectionHeaderViewHolder(ItemSectionHeaderBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
            // The image view gets one listener, built once per holder with tag 2. The root's
            // listener is swapped by updateExpandIcon.
            binding.imageView.setOnClickListener(new SectionHeaderClickListener(SectionHeaderAdapterDelegate.this, this, 2));
        }

        /**
         * Besides setting the arrow, each call installs a new root click listener: tag 0 while
         * expanded and tag 1 while collapsed, so the listener tracks the state last bound.
         */
        public final void updateExpandIcon(boolean newExpandedState) {
            if (newExpandedState) {
                binding.arrowImage.setImageResource(DrawableResourceIds._ic_arrow_down);
                binding.rootLayout.setOnClickListener(new SectionHeaderClickListener(SectionHeaderAdapterDelegate.this, this, 0));
                return;
            }
            binding.arrowImage.setImageResource(DrawableResourceIds._ic_arrow_left);
            binding.rootLayout.setOnClickListener(new SectionHeaderClickListener(SectionHeaderAdapterDelegate.this, this, 1));
        }

        public final void updateUnreadBadge(int unreadCount, boolean expanded) {
            // Visible only when collapsed with a positive count. A collapsed header with 3 unread
            // shows it; a collapsed header with 0, or any expanded header, hides it.
            binding.unreadBubble.setVisibility(expanded || unreadCount <= 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Flags which header parts changed and carries the new header to read them from. equals and
     * hashCode call newItem directly, so newItem must be non-null.
     */
    public static final class SectionHeaderPayload {
        public final boolean titleChanged;
        public final boolean isExpandedChanged;
        public final boolean unreadCountChanged;
        public final ChatSectionHeader newItem;

        public SectionHeaderPayload(boolean titleChanged, boolean isExpandedChanged,
                                    boolean unreadCountChanged, ChatSectionHeader newItem) {
            this.titleChanged = titleChanged;
            this.isExpandedChanged = isExpandedChanged;
            this.unreadCountChanged = unreadCountChanged;
            this.newItem = newItem;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                return obj instanceof SectionHeaderPayload
                        && titleChanged == ((SectionHeaderPayload) obj).titleChanged
                        && isExpandedChanged == ((SectionHeaderPayload) obj).isExpandedChanged
                        && unreadCountChanged == ((SectionHeaderPayload) obj).unreadCountChanged
                        && newItem.equals(((SectionHeaderPayload) obj).newItem);
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return (((Boolean.hashCode(titleChanged) * 31 + Boolean.hashCode(isExpandedChanged)) * 31
                    + Boolean.hashCode(unreadCountChanged)) * 31) + newItem.hashCode();
        }

        @Override
        public final String toString() {
            return "ChatSectionHeaderPayload(titleChanged=" + titleChanged
                    + ", isExpandedChanged=" + isExpandedChanged
                    + ", unreadCountChanged=" + unreadCountChanged
                    + ", newItem=" + newItem + ")";
        }
    }
}
