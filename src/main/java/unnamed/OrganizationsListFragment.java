/*
 * Screen that lists organizations in a RecyclerView and forwards back and create actions to an
 * OrganizationsListPresenter obtained through a Moxy delegate. Once the view exists, the binding
 * callback connects the app bar icon and the create button to the presenter. It also attaches a
 * vertical LinearLayoutManager, the fragment's single OrganizationsAdapter and a divider. The
 * presenter pushes data through showOrgs, and the adapter diffs it against its current rows with
 * DiffUtil so only changes are dispatched. A Toothpick module installed in the fragment's scope
 * binds OrganizationsListInteractor to its implementation.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;

import io.ralravio.databinding.FragmentOrgsListBinding;
import io.ralravio.databinding.ItemOrgListBinding;
import io.ralravio.ui.organizations.OrganizationsListInteractorImpl;
import io.ralravio.ui.organizations.OrganizationsListPresenter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import moxy.ktx.MoxyKtxDelegate;

import toothpick.Scope;

public final class OrganizationsListFragment extends BaseBindingFragment<FragmentOrgsListBinding> implements OrgsView {
    /**
     * Property reference for the presenter. getPresenter passes it to the Moxy delegate to resolve
     * this fragment's instance.
     */
    static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(OrganizationsListFragment.class, "presenter",
            "getPresenter()Lio/ralravio/ui/organizations/OrganizationsListPresenter;", 0)};
    public static final int $stable;
    private final MoxyKtxDelegate presenter$delegate;
    private final OrganizationsAdapter orgsAdapter;

    static {
        $stable = 8;
    }

    public OrganizationsListFragment() {
        OrganizationsListPresenterProvider presenterProvider = new OrganizationsListPresenterProvider(this);
        // The presenter comes from the Moxy delegate under a tag built from the presenter class
        // plus ".presenter". OrganizationsListPresenterProvider supplies the instance.
        presenter$delegate = new MoxyKtxDelegate<>(getMvpDelegate(),
                OrganizationsListPresenter.class.getName() + ".presenter", presenterProvider);
        // The adapter owns a mutable ArrayList that setItems clears and refills in place. That
        // list object is the one its diff callback reads as the old list.
        orgsAdapter = new OrganizationsAdapter(new ArrayList<>());
    }

    /**
     * Static bridges that the lambdas call. Each one forwards unchanged to the matching private
     * helper.
     */
    public static Unit bindViews(OrganizationsListFragment fragment, FragmentOrgsListBinding binding) {
        return onViewCreated$lambda$0(fragment, binding);
    }

    public static void onNavigationClick(OrganizationsListFragment fragment, View view) {
        onViewCreated$lambda$0$0(fragment, view);
    }

    public static void onCreateOrgClick(OrganizationsListFragment fragment, View view) {
        onViewCreated$lambda$0$1(fragment, view);
    }

    private final OrganizationsListPresenter getPresenter() {
        return (OrganizationsListPresenter) presenter$delegate.getValue(this, $$delegatedProperties[0]);
    }

    private static final Unit onViewCreated$lambda$0(OrganizationsListFragment fragment, FragmentOrgsListBinding binding) {
        // Both buttons go straight to the presenter. The app bar icon and the system back in
        // onBackPressed share the same presenter call.
        binding.appBar.setNavigationIconListener(view -> onNavigationClick(fragment, view));
        binding.createOrgButton.setOnClickListener(view -> onCreateOrgClick(fragment, view));
        RecyclerView recyclerView = binding.orgsListRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(fragment.orgsAdapter);
        // Orientation 1 is vertical for DividerItemDecoration, matching the default vertical
        // LinearLayoutManager.
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), 1));
        return Unit.INSTANCE;
    }

    private static final void onViewCreated$lambda$0$0(OrganizationsListFragment fragment, View view) {
        fragment.getPresenter().onBackPressed();
    }

    private static final void onViewCreated$lambda$0$1(OrganizationsListFragment fragment, View view) {
        fragment.getPresenter().onCreateNewOrgClick();
    }

    @Override
    public void installModules(Scope scope) {
        super.installModules(scope);
        // Base modules are installed first. Then this module binds OrganizationsListInteractor to
        // OrganizationsListInteractorImpl, so injections in this scope resolve the interface to
        // that class.
        toothpick.config.Module[] modules = new toothpick.config.Module[1];
        toothpick.config.Module module = modules[0] = new toothpick.config.Module();
        module.bind(OrganizationsListInteractor.class).to(OrganizationsListInteractorImpl.class);
        scope.installModules(modules);
    }

    @Override
    public void onBackPressed() {
        getPresenter().onBackPressed();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Wiring runs inside onBinding's callback, which passes the generated binding to
        // bindViews.
        onBinding(binding -> bindViews(this, binding));
    }

    @Override
    public void showOrgs(List<OrgItemData> orgs) {
        orgsAdapter.setItems(orgs);
    }

    /**
     * Diff rules for organization rows. Two rows are the same item when both are OrgItemData with
     * equal organization ids. Their contents count as unchanged when their hash codes are equal.
     */
    public final class OrganizationsDiffCallback extends DiffUtil.Callback {
        private List<? extends Object> oldList;
        private List<? extends Object> newList;

        public OrganizationsDiffCallback(List<? extends Object> oldList, List<? extends Object> newList) {
            super();
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).hashCode() == newList.get(newItemPosition).hashCode();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            Object oldItem = oldList.get(oldItemPosition);
            Object newItem = newList.get(newItemPosition);
            // Entries that are not OrgItemData never match, so DiffUtil treats them as removed and
            // inserted.
            return oldItem instanceof OrgItemData && newItem instanceof OrgItemData
                    && ((OrgItemData) oldItem).getOrganization().getId() == ((OrgItemData) newItem).getOrganization().getId();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }
    }

    public final class OrganizationsAdapter extends RecyclerView.Adapter<OrganizationViewHolder> {
        private final List<OrgItemData> items;

        public OrganizationsAdapter(List<OrgItemData> items) {
            super();
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public final List<OrgItemData> getItems() {
            return items;
        }

        @Override
        public void onBindViewHolder(OrganizationViewHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public OrganizationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with the fragment's context and attachToRoot false, because RecyclerView
            // attaches the row itself.
            return new OrganizationViewHolder(ItemOrgListBinding.inflate(LayoutInflater.from(OrganizationsListFragment.this.getContext()),
                    parent, false));
        }

        /**
         * newItems must be a different list from the adapter's own, because clear would empty it
         * before addAll runs.
         */
        public final void setItems(List<OrgItemData> newItems) {
            // The diff runs while items still holds the old rows, since the callback keeps a
            // reference to that same list. Clearing first would diff against an empty list.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new OrganizationsDiffCallback(items, newItems));
            items.clear();
            items.addAll(newItems);
            // Dispatching after the swap sends specific change notifications instead of a full
            // refresh. For example, old ids [1, 2] and new ids [2, 3] keep row 2, remove 1 and
            // insert 3.
            diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
        }
    }

    public final class OrganizationViewHolder extends RecyclerView.ViewHolder {
        public OrgItemData item;
        private final ItemOrgListBinding binding;

        public OrganizationViewHolder(ItemOrgListBinding binding) {
            // The row view is the binding's rootLayout.
            super(binding.rootLayout);
            this.binding = binding;
        }

        public final void bind(OrgItemData item) {
            // The item is stored first so getItem returns it afterwards. Then title, description
            // and avatar are filled in.
            setItem(item);
            ItemOrgListBinding binding = this.binding;
            binding.orgName.setText(item.getOrganization().getTitle());
            binding.orgDescription.setText(item.getOrganization().getDescription());
            ImageView orgAvatar = binding.orgAvatar;
            // The avatar's signature is the Glide cache key, so a new signature forces a reload
            // even when the thumbnail URL stays the same.
            Glide.with(orgAvatar).load(item.getAvatarUrl().getThumbUrl())
                    .signature(new ObjectKey(item.getAvatarUrl().getSignature())).into(orgAvatar);
        }

        public final ItemOrgListBinding getBinding() {
            return binding;
        }

        public final OrgItemData getItem() {
            OrgItemData item = this.item;
            // Reading item before bind has run throws an UninitializedPropertyAccessException that
            // names item.
            if (item == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            return item;
        }

        public final void setItem(OrgItemData item) {
            this.item = item;
        }
    }
}
