/*
 * Hosts the reminders screen. Content collects the view model's store state, remembers nine
 * callbacks and hands both to RemindersScreen, while installModules binds the StateHolder. One
 * callback refers to the fragment's own onBackPressed; the other eight refer to view-model
 * handlers. Each callback is a nested FunctionReferenceImpl subclass that casts its receiver and
 * then updates the store, launches a coroutine in the view model's scope, or navigates through its
 * FlowRouter. Content runs inside a restart group, and the scope returned at the end is given a
 * RecomposeLambda that calls Content again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelKt;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;
import io.ralravio.feature.reminders.RemindersComposables;
import io.ralravio.feature.reminders.RemindersViewModel;

import java.util.Objects;

import toothpick.Scope;
import toothpick.ktp.binding.CanBeNamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;

/**
 * The view model type parameter fixes what getViewModel() returns in every action below.
 */
public final class RemindersFragment extends ViewModelComposeFragment<RemindersViewModel> {

    public static final int $stable = 0;

    /**
     * Content opens a restart group with a fixed key and closes it with endRestartGroup on both
     * paths, whether the body runs or is skipped.
     */
    @Override
    public void Content(Composer composer, int $changed) {
        Composer composerImpl = composer.startRestartGroup(1817965560);
        // With $changed = 0, a changed fragment gives dirty = 4, so (dirty & 3) != 2 holds; an unchanged
        // one gives dirty = 2 and it fails.
        int dirty = (composerImpl.changed(this) ? 4 : 2) | $changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The state is collected from the view model's store on every pass that runs the body,
            // and it is passed first to RemindersScreen.
            RemindersState that = ComposeStates.collectState(this.getViewModel().store, composerImpl, 0);
            // changed reads bits 1 to 3 of dirty: dirty 4 gives 4 & 0xe = 4, so true; dirty 2
            // gives 2, so false. It ties the back action to the fragment instance, because that
            // action's receiver is this.
            boolean changed = (dirty & 0xe) == 4;
            Object obj = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The empty marker forces construction on the first pass; after that a new action is
            // built only when changed is true, otherwise the object from rememberedValue() is passed on
            // unchanged.
            if (changed || obj == empty) {
                // Arity 0 matches the Function0 cast below, and the receiver is the fragment
                // rather than the view model.
                obj = new BackPressedAction(0, this, RemindersFragment.class, "onBackPressed", "onBackPressed()V", 0);
                composerImpl.updateRememberedValue(obj);
            }
            Function0 backPressedAction = (Function0) obj;

            // getViewModel() is read again before every action, and each read is checked
            // separately with changedInstance.
            RemindersViewModel viewModel2 = this.getViewModel();
            // Each later action follows the same pattern, rebuilt when changedInstance reports the view model as
            // changed or on the first pass.
            boolean changed2 = composerImpl.changedInstance(viewModel2);
            Object obj2 = composerImpl.rememberedValue();
            if (changed2 || obj2 == empty) {
                // Arity 1 matches the Function1 cast, and the same pairing holds for every action
                // built below.
                obj2 = new FilterSelectedAction(1, viewModel2, RemindersViewModel.class, "onFilterSelected",
                        "onFilterSelected(Lio/ralravio/core/model/reminder/ReminderFilter;)V", 0);
                composerImpl.updateRememberedValue(obj2);
            }
            Function1 filterSelectedAction = (Function1) obj2;

            RemindersViewModel viewModel3 = this.getViewModel();
            boolean changed3 = composerImpl.changedInstance(viewModel3);
            Object obj3 = composerImpl.rememberedValue();
            if (changed3 || obj3 == empty) {
                obj3 = new LoadMoreAction(0, viewModel3, RemindersViewModel.class, "onLoadMore", "onLoadMore()V", 0);
                composerImpl.updateRememberedValue(obj3);
            }
            Function0 loadMoreAction = (Function0) obj3;

            RemindersViewModel viewModel4 = this.getViewModel();
            boolean changed4 = composerImpl.changedInstance(viewModel4);
            Object obj4 = composerImpl.rememberedValue();
            if (changed4 || obj4 == empty) {
                obj4 = new RefreshAction(0, viewModel4, RemindersViewModel.class, "onRefresh", "onRefresh()V", 0);
                composerImpl.updateRememberedValue(obj4);
            }
            Function0 refreshAction = (Function0) obj4;

            RemindersViewModel viewModel5 = this.getViewModel();
            boolean changed5 = composerImpl.changedInstance(viewModel5);
            Object obj5 = composerImpl.rememberedValue();
            if (changed5 || obj5 == empty) {
                obj5 = new ReminderClickAction(1, viewModel5, RemindersViewModel.class, "onReminderClick",
                        "onReminderClick(Lio/ralravio/core/model/reminder/Reminder;)V", 0);
                composerImpl.updateRememberedValue(obj5);
            }
            Function1 reminderClickAction = (Function1) obj5;

            RemindersViewModel viewModel6 = this.getViewModel();
            boolean changed6 = composerImpl.changedInstance(viewModel6);
            Object obj6 = composerImpl.rememberedValue();
            if (changed6 || obj6 == empty) {
                obj6 = new RemoveClickAction(1, viewModel6, RemindersViewModel.class, "onRemoveClick",
                        "onRemoveClick(Lio/ralravio/core/model/reminder/Reminder;)V", 0);
                composerImpl.updateRememberedValue(obj6);
            }
            Function1 removeClickAction = (Function1) obj6;

            RemindersViewModel viewModel7 = this.getViewModel();
            boolean changed7 = composerImpl.changedInstance(viewModel7);
            Object obj7 = composerImpl.rememberedValue();
            if (changed7 || obj7 == empty) {
                obj7 = new CheckClickAction(1, viewModel7, RemindersViewModel.class, "onCheckClick",
                        "onCheckClick(Lio/ralravio/core/model/reminder/Reminder;)V", 0);
                composerImpl.updateRememberedValue(obj7);
            }
            Function1 checkClickAction = (Function1) obj7;

            RemindersViewModel viewModel8 = this.getViewModel();
            boolean changed8 = composerImpl.changedInstance(viewModel8);
            Object obj8 = composerImpl.rememberedValue();
            if (changed8 || obj8 == empty) {
                obj8 = new TooltipClickAction(1, viewModel8, RemindersViewModel.class, "onTooltipClick",
                        "onTooltipClick(Ljava/lang/String;)V", 0);
                composerImpl.updateRememberedValue(obj8);
            }
            Function1 tooltipClickAction = (Function1) obj8;

            RemindersViewModel viewModel9 = this.getViewModel();
            boolean changed9 = composerImpl.changedInstance(viewModel9);
            Object obj9 = composerImpl.rememberedValue();
            if (changed9 || obj9 == empty) {
                // The signature names an int parameter, so UserClickAction unboxes its argument
                // through Number.
                obj9 = new UserClickAction(1, viewModel9, RemindersViewModel.class, "onUserClick", "onUserClick(I)V", 0);
                composerImpl.updateRememberedValue(obj9);
            }
            Function1 userClickAction = (Function1) obj9;
            // Arguments are positional and include three Function0 and six Function1 callbacks, so
            // two callbacks of the same type can be swapped without a compile error. The trailing
            // null and 0 are passed as given, and dirty is not forwarded.
            RemindersComposables.RemindersScreen(
                    that,
                    backPressedAction,
                    filterSelectedAction,
                    loadMoreAction,
                    refreshAction,
                    reminderClickAction,
                    removeClickAction,
                    checkClickAction,
                    tooltipClickAction,
                    userClickAction,
                    null,
                    composerImpl,
                    0
            );
        } else {
            // Taken when composerImpl.shouldExecute(...) returns false, so no action is built and
            // RemindersScreen is not called.
            composerImpl.skipToGroupEnd();
        }

        // Reached from both branches; it closes the group opened at the top of Content.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The recomposer gets the original $changed, not dirty.
            scope.updateScope(new RecomposeLambda(this, $changed, 24));
        }
    }

    @Override
    public void onBackPressed() {
        RemindersViewModel remindersViewModel = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(remindersViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> remindersViewModel.runSyncSummary(continuation));
        remindersViewModel.router.exit();
    }

    /**
     * Sends RemindersScreen's back callback through the same onBackPressed override that the
     * fragment itself uses.
     */
    public static final class BackPressedAction extends FunctionReferenceImpl implements Function0 {

        public BackPressedAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public Object invoke() {
            ((RemindersFragment) this.receiver).onBackPressed();
            return Unit.INSTANCE;
        }
    }

    public static final class FilterSelectedAction extends FunctionReferenceImpl implements Function1 {

        public FilterSelectedAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public Object invoke(Object o) {
            // The cast throws ClassCastException for anything that is not a ReminderFilter.
            ReminderFilter filter = (ReminderFilter) o;
            // getClass() throws NullPointerException on a null filter before the store is read.
            filter.getClass();
            RemindersViewModel viewModel = (RemindersViewModel) this.receiver;
            // The store is read once, and both the comparison and the update go through that
            // reference.
            StateHolder store = viewModel.store;
            // Only a different filter updates the state and reloads the list
            if (filter != ((RemindersState) store.getState().getValue()).filter) {
                // The copy carries over rows, currentUserId, status and isLoadingMore unchanged
                // and replaces only the filter.
                store.updateState(state -> {
                    RemindersState current = (RemindersState) state;
                    return current.copy(filter, current.rows, current.currentUserId, current.status, current.isLoadingMore);
                });
                // loadInitial runs after updateState, once for each actual filter change.
                viewModel.loadInitial();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Forwards to loadPage with false, whereas RefreshAction below calls refresh() instead.
     */
    public static final class LoadMoreAction extends FunctionReferenceImpl implements Function0 {

        public LoadMoreAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public Object invoke() {
            ((RemindersViewModel) this.receiver).loadPage(false);
            return Unit.INSTANCE;
        }
    }

    public static final class RefreshAction extends FunctionReferenceImpl implements Function0 {

        public RefreshAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public Object invoke() {
            ((RemindersViewModel) this.receiver).refresh();
            return Unit.INSTANCE;
        }
    }

    public static final class ReminderClickAction extends FunctionReferenceImpl implements Function1 {

        public ReminderClickAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public Object invoke(Object o) {
            Reminder reminder = (Reminder) o;
            // getClass() rejects a null reminder with NullPointerException; RemoveClickAction,
            // CheckClickAction and TooltipClickAction open with the same check.
            reminder.getClass();
            RemindersViewModel viewModel = (RemindersViewModel) this.receiver;
            FlowRouter router = viewModel.router;
            // Chat id and post number are boxed into a DetailChat destination for the router.
            Destination.DetailChat destination = new Destination.DetailChat(Integer.valueOf(reminder.getChatId()), Integer.valueOf(reminder.getPostNo()));
            // createScreen turns the destination into the argument navigateTo takes; only the
            // reminder's two ids travel on, not the reminder itself.
            router.navigateTo(NavigationRegistry.createScreen(destination));
            return Unit.INSTANCE;
        }
    }

    public static final class RemoveClickAction extends FunctionReferenceImpl implements Function1 {

        public RemoveClickAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public Object invoke(Object o) {
            Reminder reminder = (Reminder) o;
            reminder.getClass();
            RemindersViewModel viewModel = (RemindersViewModel) this.receiver;
            // invoke returns as soon as the coroutine is launched, before the removal finishes,
            // and the coroutine's lifetime follows the view model's scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> RemoveReminderCoroutineKt.removeReminderCoroutine(viewModel, reminder, continuation));
            return Unit.INSTANCE;
        }
    }

    public static final class CheckClickAction extends FunctionReferenceImpl implements Function1 {

        public CheckClickAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public Object invoke(Object o) {
            Reminder reminder = (Reminder) o;
            reminder.getClass();
            RemindersViewModel viewModel = (RemindersViewModel) this.receiver;
            // The value sent is the reverse of the current flag: an archived reminder is sent with
            // false, and a non-archived one with true.
            boolean archived = !reminder.isArchived();
            // onReminderCheck is called directly here rather than launched from this action.
            ReminderCheckCoroutineKt.onReminderCheck(viewModel, reminder, archived);
            return Unit.INSTANCE;
        }
    }

    public static final class TooltipClickAction extends FunctionReferenceImpl implements Function1 {

        public TooltipClickAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public Object invoke(Object o) {
            String str = (String) o;
            str.getClass();
            RemindersViewModel viewModel = (RemindersViewModel) this.receiver;
            FlowRouter router = viewModel.router;
            // The tooltip string goes into the destination unchanged.
            Destination.Tooltip destination = new Destination.Tooltip(str);
            router.navigateTo(NavigationRegistry.createScreen(destination));
            return Unit.INSTANCE;
        }
    }

    public static final class UserClickAction extends FunctionReferenceImpl implements Function1 {

        public UserClickAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public Object invoke(Object o) {
            // The boxed argument is read through Number, so any numeric box is accepted, and null
            // throws NullPointerException.
            int userId = ((Number) o).intValue();
            // currentUserId is read from the store's current value at click time, not from the
            // state that Content collected.
            RemindersViewModel viewModel = (RemindersViewModel) this.receiver;
            FlowRouter router = viewModel.router;
            // The current user's own id leads to the own profile, any other id to that user's profile
            Destination destination = userId == viewModel.store.getState().getValue().currentUserId
                    ? Destination.ProfileSettings.INSTANCE
                    : new Destination.UserInfo(userId, false);
            router.navigateTo(NavigationRegistry.createScreen(destination));
            return Unit.INSTANCE;
        }
    }

    @Override
    public void installModules(Scope scope) {
        // Rejects a null scope before anything is installed.
        scope.getClass();
        super.installModules(scope);

        toothpick.config.Module[] modules = new toothpick.config.Module[1];
        toothpick.config.Module module = modules[0] = new toothpick.config.Module();
        // The binding goes through Objects.requireNonNull, so a null from module.bind fails before
        // toInstance runs.
        new CanBeNamed<>(Objects.requireNonNull(module.bind(StateHolder.class)))
                .toInstance(new StoreProvider(new RemindersState()));
        scope.installModules(modules);
    }
}
