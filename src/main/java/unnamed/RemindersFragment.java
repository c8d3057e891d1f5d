package unnamed;

import androidx.compose.runtime.a$a_2$a;

import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;
import io.ralravio.feature.reminders.RemindersComposables;
import io.ralravio.feature.reminders.RemindersViewModel;

import java.util.Objects;

import toothpick.Scope;
import toothpick.ktp.binding.CanBeNamed;

public final class RemindersFragment extends ViewModelComposeFragment<RemindersViewModel> {

    public static final int $stable = 0;

    @Override
    public void Content(androidx.compose.runtime.a composer, int i) {
        androidx.compose.runtime.c composerImpl = composer.h(1817965560);
        // With i = 0, a changed fragment gives dirty = 4, so (dirty & 3) != 2 holds; an unchanged
        // one gives dirty = 2 and it fails.
        int dirty = (composerImpl.I(this) ? 4 : 2) | i;
        if (composerImpl.p(dirty & 1, (dirty & 3) != 2)) {
            ComposerMarker marker = androidx.compose.runtime.b.a_4;
            RemindersState that = (RemindersState) StoreStates.collectState(((RemindersViewModel) this.getViewModel()).store, composerImpl);
            // True only when bits 1 to 3 of dirty equal exactly 4, e.g. dirty = 4 or 5 but not 6.
            boolean changed = (dirty & 0xe) == 4;
            Object obj = composerImpl.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The empty marker forces construction on the first pass; after that a new action is
            // built only when changed is true, otherwise the object from u() is passed on
            // unchanged.
            if (changed || obj == empty) {
                // Arity 0: invoke takes no argument and calls onBackPressed on this fragment.
                obj = new BackPressedAction(0, this, RemindersFragment.class, "onBackPressed", "onBackPressed()V", 0);
                composerImpl.q(obj);
            }
            Func0 backPressedAction = (Func0) obj;

            RemindersViewModel viewModel2 = this.getViewModel();
            // Each later action follows the same pattern, rebuilt when v reports the view model as
            // changed or on the first pass.
            boolean changed2 = composerImpl.v(viewModel2);
            Object obj2 = composerImpl.u();
            if (changed2 || obj2 == empty) {
                // Arity 1: invoke receives the selected filter as its single argument.
                obj2 = new FilterSelectedAction(1, viewModel2, RemindersViewModel.class, "onFilterSelected",
                        "onFilterSelected(Lio/ralravio/core/model/reminder/ReminderFilter;)V", 0);
                composerImpl.q(obj2);
            }
            Func1 filterSelectedAction = (Func1) obj2;

            RemindersViewModel viewModel3 = this.getViewModel();
            boolean changed3 = composerImpl.v(viewModel3);
            Object obj3 = composerImpl.u();
            if (changed3 || obj3 == empty) {
                obj3 = new LoadMoreAction(0, viewModel3, RemindersViewModel.class, "onLoadMore", "onLoadMore()V", 0);
                composerImpl.q(obj3);
            }
            Func0 loadMoreAction = (Func0) obj3;

            RemindersViewModel viewModel4 = this.getViewModel();
            boolean changed4 = composerImpl.v(viewModel4);
            Object obj4 = composerImpl.u();
            if (changed4 || obj4 == empty) {
                obj4 = new RefreshAction(0, viewModel4, RemindersViewModel.class, "onRefresh", "onRefresh()V", 0);
                composerImpl.q(obj4);
            }
            Func0 refreshAction = (Func0) obj4;

            RemindersViewModel viewModel5 = this.getViewModel();
            boolean changed5 = composerImpl.v(viewModel5);
            Object obj5 = composerImpl.u();
            if (changed5 || obj5 == empty) {
                obj5 = new ReminderClickAction(1, viewModel5, RemindersViewModel.class, "onReminderClick",
                        "onReminderClick(Lio/ralravio/core/model/reminder/Reminder;)V", 0);
                composerImpl.q(obj5);
            }
            Func1 reminderClickAction = (Func1) obj5;

            RemindersViewModel viewModel6 = this.getViewModel();
            boolean changed6 = composerImpl.v(viewModel6);
            Object obj6 = composerImpl.u();
            if (changed6 || obj6 == empty) {
                obj6 = new RemoveClickAction(1, viewModel6, RemindersViewModel.class, "onRemoveClick",
                        "onRemoveClick(Lio/ralravio/core/model/reminder/Reminder;)V", 0);
                composerImpl.q(obj6);
            }
            Func1 removeClickAction = (Func1) obj6;

            RemindersViewModel viewModel7 = this.getViewModel();
            boolean changed7 = composerImpl.v(viewModel7);
            Object obj7 = composerImpl.u();
            if (changed7 || obj7 == empty) {
                obj7 = new CheckClickAction(1, viewModel7, RemindersViewModel.class, "onCheckClick",
                        "onCheckClick(Lio/ralravio/core/model/reminder/Reminder;)V", 0);
                composerImpl.q(obj7);
            }
            Func1 checkClickAction = (Func1) obj7;

            RemindersViewModel viewModel8 = this.getViewModel();
            boolean changed8 = composerImpl.v(viewModel8);
            Object obj8 = composerImpl.u();
            if (changed8 || obj8 == empty) {
                obj8 = new TooltipClickAction(1, viewModel8, RemindersViewModel.class, "onTooltipClick",
                        "onTooltipClick(Ljava/lang/String;)V", 0);
                composerImpl.q(obj8);
            }
            Func1 tooltipClickAction = (Func1) obj8;

            RemindersViewModel viewModel9 = this.getViewModel();
            boolean changed9 = composerImpl.v(viewModel9);
            Object obj9 = composerImpl.u();
            if (changed9 || obj9 == empty) {
                obj9 = new UserClickAction(1, viewModel9, RemindersViewModel.class, "onUserClick", "onUserClick(I)V", 0);
                composerImpl.q(obj9);
            }
            Func1 userClickAction = (Func1) obj9;
            // Arguments must stay in the order RemindersScreen declares; null and 0 fill the last
            // two positions.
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
            // Taken when composerImpl.p(...) returns false, so no action is built and
            // RemindersScreen is not called.
            composerImpl.B();
        }

        androidx.compose.runtime.f fVar = composerImpl.Z();
        if (fVar != null) {
            // The recomposer gets the original i, not dirty.
            fVar.d = new ContentRecomposer(this, i, 24);
        }
    }

    @Override
    public void onBackPressed() {
        // The view model's back-press work is handed to its scope first, then the router leaves
        // the screen.
        RemindersViewModel remindersViewModel = (RemindersViewModel) getViewModel();
        CoroutineLauncher.launch(
                ViewModelScopes.scopeOf(remindersViewModel),
                null,
                null,
                new OnBackPressedContinuation(remindersViewModel, null),
                3
        );
        remindersViewModel.router.exit();
    }

    public static final class BackPressedAction extends FunctionRef implements Func0 {

        public BackPressedAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public Object invoke() {
            ((RemindersFragment) this.receiver).onBackPressed();
            return UnitValue.INSTANCE;
        }
    }

    public static final class FilterSelectedAction extends FunctionRef implements Func1 {

        public FilterSelectedAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public Object invoke(Object o) {
            ReminderFilter filter = (ReminderFilter) o;
            // getClass() rejects a null filter before the state is read.
            filter.getClass();
            RemindersViewModel viewModel = (RemindersViewModel) this.receiver;
            // Comparison below is by reference, so an equal but separate ReminderFilter object
            // still counts as different and triggers a reload.
            StateHolder store = viewModel.store;
            // Only a different filter updates the state and reloads the list
            if (filter != ((RemindersState) store.getState().getValue()).filter) {
                store.updateState(new StateReducer(filter, 22));
                viewModel.reload();
            }
            return UnitValue.INSTANCE;
        }
    }

    public static final class LoadMoreAction extends FunctionRef implements Func0 {

        public LoadMoreAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public Object invoke() {
            ((RemindersViewModel) this.receiver).loadPage(false);
            return UnitValue.INSTANCE;
        }
    }

    public static final class RefreshAction extends FunctionRef implements Func0 {

        public RefreshAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public Object invoke() {
            ((RemindersViewModel) this.receiver).refresh();
            return UnitValue.INSTANCE;
        }
    }

    public static final class ReminderClickAction extends FunctionRef implements Func1 {

        public ReminderClickAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public Object invoke(Object o) {
            Reminder reminder = (Reminder) o;
            // getClass() rejects a null reminder before navigation.
            reminder.getClass();
            RemindersViewModel viewModel = (RemindersViewModel) this.receiver;
            AppRouter router = viewModel.router;
            // Chat id and post number are boxed into a ChatPost destination for the router.
            Destination.ChatPost destination = new Destination.ChatPost(Integer.valueOf(reminder.getChatId()), Integer.valueOf(reminder.getPostNo()));
            router.navigateTo(ScreenFactory.toScreen(destination));
            return UnitValue.INSTANCE;
        }
    }

    public static final class RemoveClickAction extends FunctionRef implements Func1 {

        public RemoveClickAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public Object invoke(Object o) {
            Reminder reminder = (Reminder) o;
            reminder.getClass();
            RemindersViewModel viewModel = (RemindersViewModel) this.receiver;
            // Removal is handed to the launcher in the view model's scope rather than run inline.
            CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, new RemoveReminderContinuation(null, reminder, viewModel), 3);
            return UnitValue.INSTANCE;
        }
    }

    public static final class CheckClickAction extends FunctionRef implements Func1 {

        public CheckClickAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public Object invoke(Object o) {
            Reminder reminder = (Reminder) o;
            reminder.getClass();
            RemindersViewModel viewModel = (RemindersViewModel) this.receiver;
            // Inverting the current flag makes each click toggle: archived becomes unarchived and
            // the reverse.
            boolean archived = !reminder.isArchived();
            CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, new SetArchivedContinuation(viewModel, reminder, archived, null), 3);
            return UnitValue.INSTANCE;
        }
    }

    public static final class TooltipClickAction extends FunctionRef implements Func1 {

        public TooltipClickAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public Object invoke(Object o) {
            String str = (String) o;
            str.getClass();
            RemindersViewModel viewModel = (RemindersViewModel) this.receiver;
            AppRouter router = viewModel.router;
            Destination.TooltipLink destination = new Destination.TooltipLink(str);
            router.navigateTo(ScreenFactory.toScreen(destination));
            return UnitValue.INSTANCE;
        }
    }

    public static final class UserClickAction extends FunctionRef implements Func1 {

        public UserClickAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public Object invoke(Object o) {
            // The id may arrive as any Number and is narrowed with intValue().
            int userId = ((Number) o).intValue();
            RemindersViewModel viewModel = (RemindersViewModel) this.receiver;
            AppRouter router = viewModel.router;
            // The current user's own id leads to the own profile, any other id to that user's profile
            Destination destination = userId == ((RemindersState) viewModel.store.getState().getValue()).currentUserId
                    ? Destination.OwnProfile.INSTANCE
                    : new Destination.UserProfile(userId, false);
            router.navigateTo(ScreenFactory.toScreen(destination));
            return UnitValue.INSTANCE;
        }
    }

    @Override
    public void installModules(Scope scope) {
        // getClass() rejects a null scope before the parent installs its modules.
        scope.getClass();
        super.installModules(scope);

        toothpick.config.Module[] modules = new toothpick.config.Module[1];
        // A single module binds StateHolder to a new StoreProvider built from a fresh
        // RemindersState, so each call installs a new store.
        toothpick.config.Module module = modules[0] = new toothpick.config.Module();
        new CanBeNamed<>(Objects.requireNonNull(module.bind(StateHolder.class)))
                .toInstance(new StoreProvider(new RemindersState(
                        null,
                        null,
                        0,
                        false,
                        false,
                        false,
                        63,
                        null
                )));
        scope.installModules(modules);
    }
}
