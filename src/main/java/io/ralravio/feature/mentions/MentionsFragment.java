/*
 * Hosts the mentions screen as a Compose fragment. installModules binds two things into the
 * injection scope: the screen arguments, read lazily from the has_unread boolean, and a
 * StateHolder seeded with a new MentionsState. Content collects that store's state and builds or
 * reuses one function-reference handler per user action. It then hands the state and all handlers
 * to MentionsComposables.MentionsScreen. Back presses exit through the view model's router.
 */
package io.ralravio.feature.mentions;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;

import java.util.Objects;

import toothpick.Scope;
import toothpick.config.Module;
import toothpick.ktp.binding.CanBeNamed;

import unnamed.ComposeStates;
import unnamed.MentionsArgs;
import unnamed.MentionsState;
import unnamed.StateHolder;
import unnamed.StoreProvider;
import unnamed.RecomposeLambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KFunction;

/**
 * Screen listing the user's mentions and reactions.
 */
public final class MentionsFragment extends ViewModelComposeFragment<MentionsViewModel> {
    /**
     * Companion has no members, and its constructor ignores its DefaultConstructorMarker argument.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Reads has_unread only on first access. requireArguments throws IllegalStateException when
     * the fragment has no arguments, and getBoolean returns false when the key is missing.
     */
    public final Lazy bindingLazy = LazyKt.lazy(() -> new MentionsArgs(requireArguments().getBoolean("has_unread")));

    @Override
    public void Content(Composer composer, int changed) {

        // Opens a restart group under this fixed key. endRestartGroup below closes it on both the
        // execute and the skip path, so an early return between them would leave the group open.
        Composer c = composer.startRestartGroup(-1631574278);

        // Builds this call's change bits: 4 if the composer reports the fragment changed, 2 if
        // not, merged with the caller's bits. For example, an unchanged fragment with changed 0
        // gives 2, and (2 & 3) != 2 is false.
        int changed2 = (c.changed(this) ? 4 : 2) | changed;
        // When false, nothing relevant changed and the body is skipped through c.skipToGroupEnd().
        boolean p = c.shouldExecute((changed2 & 3) != 2, changed2 & 1);
        if (p) {

            MentionsViewModel mentionsViewModel = getViewModel();
            // The state read here is the only state value passed to MentionsScreen. Handlers reach
            // the store through the view model, not through this snapshot.
            MentionsState state = ComposeStates.collectState(mentionsViewModel.store, c, 0);

            // Each callback is remembered and only recreated when its receiver changes.
            boolean fragmentChanged = (changed2 & 0xe) == 4;
            // Remembered slots are read by position. The number and order of these rememberedValue/updateRememberedValue pairs must
            // stay the same on every composition, or callbacks get read from the wrong slot.
            Object backPressedValue = c.rememberedValue();
            // getEmpty is the sentinel an unfilled slot returns, so comparing against it detects
            // the first time this slot is reached.
            Object empty = Composer.Companion.getEmpty();
            // The back handler is keyed on the fragment's change bits rather than on
            // changedInstance. For example, changed2 of 4 gives 4 & 0xe = 4, so a new handler is
            // built. A value of 2 gives 2, so the stored handler is reused.
            if (fragmentChanged || backPressedValue == empty) {
                // Bound to this fragment with arity 0, so invoking it calls the fragment's
                // onBackPressed, not a view model method.
                backPressedValue = new BackPressedHandler(0, this, MentionsFragment.class, "onBackPressed", "onBackPressed()V", 0);
                c.updateRememberedValue(backPressedValue);
            }
            // The cast only types the slot value; MentionsScreen later receives it as a Function0.
            KFunction onBackPressed = (KFunction) backPressedValue;
            // Each callback block checks the current view model with c.changedInstance, so a new view model
            // instance rebuilds its handler.
            MentionsViewModel mentionsViewModel2 = getViewModel();
            // changedInstance compares this fetch by identity with the instance recorded last
            // time. A new view model therefore rebuilds the handler even when the slot is filled.
            boolean tabSelectedChanged = c.changedInstance(mentionsViewModel2);
            Object tabSelectedValue = c.rememberedValue();
            if (tabSelectedChanged || tabSelectedValue == empty) {
                // Arity 1 matches the single MentionsTab parameter in the signature string. The
                // receiver is the view model just checked, so the handler updates that instance's
                // store.
                TabSelectedHandler tabSelectedHandler = new TabSelectedHandler(1, mentionsViewModel2, MentionsViewModel.class, "onTabSelected",
                        "onTabSelected(Lio/ralravio/feature/mentions/MentionsTab;)V", 0);
                c.updateRememberedValue(tabSelectedHandler);
                tabSelectedValue = tabSelectedHandler;
            }

            KFunction onTabSelected = (KFunction) tabSelectedValue;
            MentionsViewModel mentionsViewModel3 = getViewModel();
            boolean filterToggleChanged = c.changedInstance(mentionsViewModel3);
            Object filterToggleValue = c.rememberedValue();
            if (filterToggleChanged || filterToggleValue == empty) {
                // Bound to the instance checked just above. Reusing a handler built for an older
                // view model would change that older store instead.
                FilterToggleHandler filterToggleHandler = new FilterToggleHandler(1, mentionsViewModel3, MentionsViewModel.class, "onFilterToggle",
                        "onFilterToggle(Lio/ralravio/feature/mentions/MentionFilter;)V", 0);
                c.updateRememberedValue(filterToggleHandler);
                filterToggleValue = filterToggleHandler;
            }

            KFunction onFilterToggle = (KFunction) filterToggleValue;
            MentionsViewModel mentionsViewModel4 = getViewModel();
            boolean onlyUnreadChanged = c.changedInstance(mentionsViewModel4);
            Object onlyUnreadValue = c.rememberedValue();
            if (onlyUnreadChanged || onlyUnreadValue == empty) {
                // The handler unboxes its Boolean argument, so MentionsScreen must pass a non-null
                // value.
                OnlyUnreadToggleHandler onlyUnreadToggleHandler = new OnlyUnreadToggleHandler(1, mentionsViewModel4, MentionsViewModel.class,
                        "onOnlyUnreadToggle", "onOnlyUnreadToggle(Z)V", 0);
                c.updateRememberedValue(onlyUnreadToggleHandler);
                onlyUnreadValue = onlyUnreadToggleHandler;
            }

            KFunction onOnlyUnreadToggle = (KFunction) onlyUnreadValue;
            MentionsViewModel mentionsViewModel5 = getViewModel();
            boolean readAllChanged = c.changedInstance(mentionsViewModel5);
            Object readAllValue = c.rememberedValue();
            if (readAllChanged || readAllValue == empty) {
                // Arity 0, because this action takes no argument. The handler itself ignores
                // repeat clicks while isPaused is true.
                ReadAllClickHandler readAllClickHandler = new ReadAllClickHandler(0, mentionsViewModel5, MentionsViewModel.class,
                        "onReadAllClick", "onReadAllClick()V", 0);
                c.updateRememberedValue(readAllClickHandler);
                readAllValue = readAllClickHandler;
            }

            KFunction onReadAllClick = (KFunction) readAllValue;
            MentionsViewModel mentionsViewModel6 = getViewModel();
            boolean loadMoreChanged = c.changedInstance(mentionsViewModel6);
            Object loadMoreValue = c.rememberedValue();
            if (loadMoreChanged || loadMoreValue == empty) {
                // Here the new handler is assigned straight to the slot variable, the same effect
                // as the named locals in the blocks above.
                loadMoreValue = new LoadMoreHandler(0, mentionsViewModel6, MentionsViewModel.class, "onLoadMore", "onLoadMore()V", 0);
                c.updateRememberedValue(loadMoreValue);
            }

            KFunction onLoadMore = (KFunction) loadMoreValue;
            MentionsViewModel mentionsViewModel7 = getViewModel();
            boolean retryChanged = c.changedInstance(mentionsViewModel7);
            Object retryValue = c.rememberedValue();
            if (retryChanged || retryValue == empty) {
                // Retry clears the error flag before resetting; see RetryClickHandler.
                retryValue = new RetryClickHandler(0, mentionsViewModel7, MentionsViewModel.class, "onRetryClick", "onRetryClick()V", 0);
                c.updateRememberedValue(retryValue);
            }

            KFunction onRetryClick = (KFunction) retryValue;
            MentionsViewModel mentionsViewModel8 = getViewModel();
            boolean refreshChanged = c.changedInstance(mentionsViewModel8);
            Object refreshValue = c.rememberedValue();
            if (refreshChanged || refreshValue == empty) {
                // Refresh returns early while loading or while a previous refresh is marked in
                // progress.
                refreshValue = new RefreshHandler(0, mentionsViewModel8, MentionsViewModel.class, "onRefresh", "onRefresh()V", 0);
                c.updateRememberedValue(refreshValue);
            }

            KFunction onRefresh = (KFunction) refreshValue;
            MentionsViewModel mentionsViewModel9 = getViewModel();
            boolean rowClickChanged = c.changedInstance(mentionsViewModel9);
            Object rowClickValue = c.rememberedValue();
            if (rowClickChanged || rowClickValue == empty) {
                // Arity 1: the tapped row object is the only argument. The handler may mark it
                // read, and it always navigates.
                RowClickHandler rowClickHandler = new RowClickHandler(1, mentionsViewModel9, MentionsViewModel.class, "onRowClick",
                        "onRowClick(Lio/ralravio/feature/mentions/MentionsListItem$Row;)V", 0);
                c.updateRememberedValue(rowClickHandler);
                rowClickValue = rowClickHandler;
            }

            KFunction onRowClick = (KFunction) rowClickValue;
            MentionsViewModel mentionsViewModel10 = getViewModel();
            boolean imageClickChanged = c.changedInstance(mentionsViewModel10);
            Object imageClickValue = c.rememberedValue();
            if (imageClickChanged || imageClickValue == empty) {
                // Arity 1: the tapped file is the argument. The handler rebuilds the image list
                // from the view model on each click.
                imageClickValue = new ImageClickHandler(1, mentionsViewModel10, MentionsViewModel.class, "onImageClick",
                        "onImageClick(Lio/ralravio/core/model/post/RalravioFile;)V", 0);
                c.updateRememberedValue(imageClickValue);
            }

            KFunction onImageClick = (KFunction) imageClickValue;
            MentionsViewModel mentionsViewModel11 = getViewModel();
            boolean linkLongClickChanged = c.changedInstance(mentionsViewModel11);
            Object linkLongClickValue = c.rememberedValue();
            if (linkLongClickChanged || linkLongClickValue == empty) {
                // The link string is copied to the clipboard by the handler, and a message
                // follows.
                linkLongClickValue = new LinkLongClickHandler(1, mentionsViewModel11, MentionsViewModel.class, "onLinkLongClick",
                        "onLinkLongClick(Ljava/lang/String;)V", 0);
                c.updateRememberedValue(linkLongClickValue);
            }

            KFunction onLinkLongClick = (KFunction) linkLongClickValue;
            MentionsViewModel mentionsViewModel12 = getViewModel();
            boolean tooltipClickChanged = c.changedInstance(mentionsViewModel12);
            Object tooltipClickValue = c.rememberedValue();
            if (tooltipClickChanged || tooltipClickValue == empty) {
                // The string argument becomes the Tooltip destination's only value.
                tooltipClickValue = new TooltipClickHandler(1, mentionsViewModel12, MentionsViewModel.class, "onTooltipClick",
                        "onTooltipClick(Ljava/lang/String;)V", 0);
                c.updateRememberedValue(tooltipClickValue);
            }

            KFunction onTooltipClick = (KFunction) tooltipClickValue;
            MentionsViewModel mentionsViewModel13 = getViewModel();
            boolean userClickChanged = c.changedInstance(mentionsViewModel13);
            Object userClickValue = c.rememberedValue();
            if (userClickChanged || userClickValue == empty) {
                // The user id arrives boxed as a Number and is compared with currentUserId inside
                // the handler.
                userClickValue = new UserClickHandler(1, mentionsViewModel13, MentionsViewModel.class, "onUserClick", "onUserClick(I)V", 0);
                c.updateRememberedValue(userClickValue);
            }

            KFunction onUserClick = (KFunction) userClickValue;
            MentionsViewModel mentionsViewModel14 = getViewModel();
            boolean reactionToggleChanged = c.changedInstance(mentionsViewModel14);
            Object reactionToggleValue = c.rememberedValue();
            if (reactionToggleChanged || reactionToggleValue == empty) {
                // Arity 3 matches chat id, post number and reaction string in the signature, and
                // MentionsScreen receives the handler as a Function3.
                reactionToggleValue = new ReactionToggleHandler(3, mentionsViewModel14, MentionsViewModel.class, "onReactionToggle",
                        "onReactionToggle(IILjava/lang/String;)V", 0);
                c.updateRememberedValue(reactionToggleValue);
            }

            KFunction onReactionToggle = (KFunction) reactionToggleValue;
            MentionsViewModel mentionsViewModel15 = getViewModel();
            boolean reactionLongClickChanged = c.changedInstance(mentionsViewModel15);
            Object reactionLongClickValue = c.rememberedValue();
            if (reactionLongClickChanged || reactionLongClickValue == empty) {
                // Takes the same three arguments as the toggle handler, but only navigates to the
                // list of users who reacted.
                reactionLongClickValue = new ReactionLongClickHandler(3, mentionsViewModel15, MentionsViewModel.class, "onReactionLongClick",
                        "onReactionLongClick(IILjava/lang/String;)V", 0);
                c.updateRememberedValue(reactionLongClickValue);
            }
            // This is the last remembered slot. A new callback needs another rememberedValue and
            // updateRememberedValue pair here, plus a matching MentionsScreen argument.
            KFunction onReactionLongClick = (KFunction) reactionLongClickValue;

            // Argument order must match MentionsScreen's parameters. Every handler is cast to a
            // raw Function type, so swapping two handlers of the same arity still compiles but
            // wires the wrong action. The null and the two zero ints are fixed on every call.
            MentionsComposables.MentionsScreen(
                    state,
                    (Function0) onBackPressed,
                    (Function1) onTabSelected,
                    (Function1) onFilterToggle,
                    (Function1) onOnlyUnreadToggle,
                    (Function0) onReadAllClick,
                    (Function0) onLoadMore,
                    (Function0) onRetryClick,
                    (Function0) onRefresh,
                    (Function1) onRowClick,
                    (Function1) onLinkLongClick,
                    (Function1) onTooltipClick,
                    (Function1) onUserClick,
                    (Function1) onImageClick,
                    (Function3) onReactionToggle,
                    (Function3) onReactionLongClick,
                    null,
                    c,
                    0,
                    0
            );

        } else {
            // Skipping leaves every remembered handler in its slot, so the next executed pass
            // reuses them unless a change check fires.
            c.skipToGroupEnd();
        }


        // endRestartGroup returns null when the group needs no restart scope. Otherwise,
        // RecomposeLambda, built from this fragment and the original changed value, is registered
        // as the way to rerun this group.
        ScopeUpdateScope scopeUpdate = c.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RecomposeLambda(this, changed, 29));
        }
    }

    @Override
    public void onBackPressed() {
        // Content binds BackPressedHandler to this method, so the on-screen back action also exits
        // through the view model's router.
        getViewModel().router.exit();
    }

    @Override
    public void installModules(Scope scope) {
        // The base class's modules are installed first; the module below adds this screen's
        // bindings on top.
        super.installModules(scope);

        Module[] array = new Module[1];
        Module module = new Module();
        array[0] = module;
        // getValue forces the lazy argument read here, so the fragment's arguments must be set
        // before installModules runs.
        new CanBeNamed<>(Objects.requireNonNull(module.bind(MentionsArgs.class))).toInstance((MentionsArgs) bindingLazy.getValue());
        // Each installation binds a new StoreProvider around a default-constructed MentionsState,
        // so every scope built for this screen starts with its own fresh state.
        new CanBeNamed<>(Objects.requireNonNull(module.bind(StateHolder.class)))
                .toInstance(new StoreProvider(new MentionsState()));
        // After this call, MentionsArgs and StateHolder resolve in the given scope to the two
        // instances bound above.
        scope.installModules(array);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
