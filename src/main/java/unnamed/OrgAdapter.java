/*
 * Adapter delegate that renders organization rows in a RecyclerView whose items are a mixed List.
 * isForViewType claims positions holding OrgItemData. onCreateViewHolder inflates an
 * ItemOrgBinding into a holder, and onBindViewHolder fills the avatar, selection background and
 * two indicators from the item. A row tap reports the bound item's organization to the
 * OrgClickListener given at construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.ralravio.feature.chatlist.databinding.ItemOrgBinding;

import java.util.List;
import java.util.Objects;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

public final class OrgAdapter extends AdapterDelegate {
    public final OrgClickListener listener;

    public final class OrgViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 0;
        /**
         * Set on each bind; the click handler reads it at tap time, so a recycled holder reports
         * the organization it currently shows.
         */
        public OrgItemData item;
        public final ItemOrgBinding binding;

        public OrgViewHolder(ItemOrgBinding itemOrgBinding) {
            super(itemOrgBinding.rootView);
            this.binding = itemOrgBinding;
            itemOrgBinding.rootView.setOnClickListener(view -> listener.clickOrg(item.getOrganization()));
        }
    }

    public OrgAdapter(OrgClickListener orgClickListener) {
        this.listener = orgClickListener;
    }

    @Override
    public boolean isForViewType(Object o, int position) {
        // The delegate's items object is treated as a List, and position must be a valid index
        // into it.
        List items = (List) o;
        return items.get(position) instanceof OrgItemData;
    }

    @Override
    public void onBindViewHolder(Object o, int position, RecyclerView.ViewHolder holder, List payloads) {
        List items = (List) o;
        OrgViewHolder orgViewHolder = (OrgViewHolder) holder;
        Object obj = items.get(position);
        OrgItemData orgItemData = (OrgItemData) obj;
        orgViewHolder.item = orgItemData;
        ItemOrgBinding itemOrgBinding = orgViewHolder.binding;
        Glide.with(itemOrgBinding.orgAvatar).load(orgItemData.getAvatarUrl().getThumbUrl()).into(itemOrgBinding.orgAvatar);
        // Both branches set a background so a recycled row never keeps the selection of its
        // previous item; resource 0 removes the background.
        if (orgItemData.getSelected()) {
            itemOrgBinding.container.setBackgroundResource(DrawableResourceIds.selected_org_background);
        } else {
            itemOrgBinding.container.setBackgroundResource(0);
        }
        // GONE rather than INVISIBLE removes the indicator from layout when it does not apply.
        itemOrgBinding.orgIncomingCall.setVisibility(orgItemData.getHasCalls() ? View.VISIBLE : View.GONE);
        itemOrgBinding.orgInvite.setVisibility(orgItemData.isNew() ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        ItemOrgBinding itemOrgBinding = ItemOrgBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new OrgViewHolder(Objects.requireNonNull(itemOrgBinding));
    }

    public interface OrgClickListener {
        void clickOrg(EditServerInfo serverInfo);

        void clickOrgAll();
    }
}
