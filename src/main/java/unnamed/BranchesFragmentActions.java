/*
 * Holds three behaviours of the branches list screen in one Function1, chosen by the id given to
 * the constructor. Id 0 binds the view: it sets up the app bar, the list and the two
 * untracked-header click targets. It then subscribes the fragment to four mapped slices of the
 * view model state and to its side-effect stream. Id 1 turns a tapped Chat into navigation to that
 * chat. Any other id handles a BranchesEvent from the side-effect stream. Id 0 creates the id 2
 * instance itself, so event handling starts only after the binding step runs.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.ralravio.core.presentation.widget.ChatAppBar;
import io.ralravio.feature.branches.BranchesViewModel;
import io.ralravio.feature.branches.databinding.FragmentBranchesListBinding;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class BranchesFragmentActions implements Function1 {
    public final int id;
    public final BranchesListFragment fragment;

    public BranchesFragmentActions(BranchesListFragment branchesListFragment, int i) {
        this.id = i;
        this.fragment = branchesListFragment;
    }

    @Override
    public final Object invoke(Object o) {
        BranchesListFragment.Companion companion;
        // Nothing else selects the case, so a wrong id reuses the cast in the default branch and
        // fails with ClassCastException on the argument.
        switch (this.id) {
            case 0:
                FragmentBranchesListBinding binding = (FragmentBranchesListBinding) o;
                BranchesListFragment fragment = this.fragment;
                companion = BranchesListFragment.Companion;
                binding.getClass();
                ChatAppBar chatAppBar = binding.chatAppBar;
                chatAppBar.setTitle(fragment.getString(StringResources7.branches_title));
                // The value 8 is View.GONE, so the extra view and the user status row take no
                // space in this app bar.
                chatAppBar.binding.extraView.setVisibility(8);
                chatAppBar.setNavigationIconListener(new BranchesFragmentListener(fragment, 0));
                chatAppBar.loadThumbnail(DrawableResources4.branch_avatar);
                chatAppBar.setUserStatusVisibility(8);
                RecyclerView recyclerView = binding.recyclerView;
                Context context2 = recyclerView.getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(context2));
                // Reading adapterLazy here creates the adapter on first bind and reuses the same
                // instance on later binds.
                recyclerView.setAdapter((BranchesAdapter) fragment.adapterLazy.getValue());
                binding.untrackedHeaderTop.root.setOnClickListener(new BranchesFragmentListener(fragment, 1));
                binding.untrackedHeaderBottom.root.setOnClickListener(new BranchesFragmentListener(fragment, 2));
                StateContainer stateContainer = ((BranchesViewModel) fragment.getViewModel()).state;
                // Each state slice is wrapped in distinctUntilChanged, so its collector runs only
                // when that mapped value changes, not on every state emission. For example, a
                // change that leaves the list slice equal does not call onListStateChanged.
                FlowUtils.collectWhenStarted(fragment, FlowKt.distinctUntilChanged(new MappedStateFlow(stateContainer.getState())), new ListStateReference(1, fragment, BranchesListFragment.class, "onListStateChanged", "onListStateChanged(Lio/ralravio/feature/branches/BranchesFragment$BranchesListUiState;)V", 0));
                FlowUtils.collectWhenStarted(fragment, FlowKt.distinctUntilChanged(new MappedStateFlow3(stateContainer.getState())), new FragmentActionCallback(fragment, 13));
                FlowUtils.collectWhenStarted(fragment, FlowKt.distinctUntilChanged(new MappedStateFlow4(stateContainer.getState())), new FragmentActionCallback(fragment, 14));
                FlowUtils.collectWhenStarted(fragment, FlowKt.distinctUntilChanged(new MappedStateFlow2(stateContainer.getState())), new FragmentActionCallback(fragment, 15));
                // Side effects are collected by a new instance with id 2, which routes each event
                // to the default branch below.
                FlowUtils.collectWhenStarted(fragment, ((BranchesViewModel) fragment.getViewModel()).effects.getSideEffects(), new BranchesFragmentActions(fragment, 2));
                return Unit.INSTANCE;
            case 1:
                Chat chat = (Chat) o;
                companion = BranchesListFragment.Companion;
                chat.getClass();
                AppRouter router = ((BranchesViewModel) this.fragment.getViewModel()).router;
                ScreenFactory screenFactory = ScreenFactory.INSTANCE;
                // The route carries the chat id boxed as an Integer, and the remaining arguments
                // are passed as literals.
                Route.ChatRoute route = new Route.ChatRoute(Integer.valueOf(chat.getId()), null, 2, null);
                screenFactory.getClass();
                router.navigateTo(ScreenFactory.create(route));
                return Unit.INSTANCE;
            default:
                BranchesEvent branchesEvent = (BranchesEvent) o;
                BranchesListFragment branchesListFragment = this.fragment;
                companion = BranchesListFragment.Companion;
                branchesEvent.getClass();
                // Events are matched in this order: a ShowError instance first, then the
                // HideBranch and Close singletons by equality.
                if (branchesEvent instanceof BranchesEvent.ShowError) {
                    ErrorHandler.show(branchesListFragment, ((BranchesEvent.ShowError) branchesEvent).error);
                } else if (branchesEvent.equals(BranchesEvent.HideBranch.INSTANCE)) {
                    Context context3 = branchesListFragment.getContext();
                    // If the fragment has no context, for example because it is detached, the hide
                    // dialog is simply not shown.
                    if (context3 != null) {
                        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context3);
                        dialogBuilder.setMessage(StringResources7.post_hide_branch_dialog_text);
                        dialogBuilder.setPositiveButton(StringResources7.dialog_ok, new ConfirmListener(branchesListFragment, 1));
                        dialogBuilder.setNegativeButton(StringResources7.dialog_cancel, new DismissListener(6));
                        dialogBuilder.show();
                    }
                } else {
                    // Any event type outside these three ends in NoWhenBranchMatchedException, so
                    // adding a BranchesEvent subtype needs a branch here.
                    if (!branchesEvent.equals(BranchesEvent.Close.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    branchesListFragment.onBinding(new LambdaSwitch(25));
                }
                return Unit.INSTANCE;
        }
    }
}
