package io.ralravio.feature.mentions;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.f;

import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;

import java.util.Objects;

import toothpick.Scope;
import toothpick.config.Module;
import toothpick.ktp.binding.CanBeNamed;

import unnamed.ActionDispatcher3;
import unnamed.ComposeModifier;
import unnamed.Continuation2;
import unnamed.DefaultConstructorMarker;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.IntKeyedCallback;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.MentionsArgs;
import unnamed.MentionsState;
import unnamed.StateHolder;
import unnamed.StoreProvider;
import unnamed.TriFunction;
import unnamed.UpdateContentBlock;

/**
 * Screen listing the user's mentions and reactions.
 */
public final class MentionsFragment extends ViewModelComposeFragment<MentionsViewModel> {
    public static final Companion Companion = new Companion(null);

    /**
     * Created on first access; installModules binds its value as MentionsArgs.
     */
    public final Lazy bindingLazy = LazyFactory.lazy(new ActionDispatcher3(this, 6));

    /**
     * Compose entry point. It builds the screen from the store's state, and each callback is bound
     * to the fragment or view model.
     */
    @Override
    public void Content(androidx.compose.runtime.a composer, int changed) {

        androidx.compose.runtime.c c = composer.h(-1631574278);

        // Bit 4 means this fragment instance differs from the last composition and bit 2 means it
        // is the same. The result is ORed into the caller's bits.
        int changed2 = (c.I(this) ? 4 : 2) | changed;
        // When false, nothing relevant changed and the body is skipped through c.B().
        boolean p = c.p(changed2 & 1, (changed2 & 3) != 2);
        if (p) {
            ComposeModifier modifier = androidx.compose.runtime.b.a_4;

            MentionsViewModel mentionsViewModel = (MentionsViewModel) getViewModel();
            MentionsState state = (MentionsState) IntKeyedCallback.collectState(mentionsViewModel.store, c);

            // Each callback is remembered and only recreated when its receiver changes.
            boolean fragmentChanged = (changed2 & 0xe) == 4;
            // Remembered slots are read by position. The number and order of these u/q pairs must
            // stay the same on every composition, or callbacks get read from the wrong slot.
            Object backPressedValue = c.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (fragmentChanged || backPressedValue == empty) {
                // Arity 0 matches the no-argument onBackPressed. The strings give the method name
                // and its JVM signature.
                backPressedValue = new BackPressedHandler(0, this, MentionsFragment.class, "onBackPressed", "onBackPressed()V", 0);
                c.q(backPressedValue);
            }
            Continuation2 onBackPressed = (Continuation2) backPressedValue;
            // Each callback block checks the current view model with c.v, so a new view model
            // instance rebuilds its handler.
            MentionsViewModel mentionsViewModel2 = (MentionsViewModel) getViewModel();
            boolean tabSelectedChanged = c.v(mentionsViewModel2);
            Object tabSelectedValue = c.u();
            if (tabSelectedChanged || tabSelectedValue == empty) {
                // Arity 1 and the signature must match the view model method this reference names.
                TabSelectedHandler tabSelectedHandler = new TabSelectedHandler(1, mentionsViewModel2, MentionsViewModel.class, "onTabSelected",
                        "onTabSelected(Lio/ralravio/feature/mentions/MentionsTab;)V", 0);
                c.q(tabSelectedHandler);
                tabSelectedValue = tabSelectedHandler;
            }

            Continuation2 onTabSelected = (Continuation2) tabSelectedValue;
            MentionsViewModel mentionsViewModel3 = (MentionsViewModel) getViewModel();
            boolean filterToggleChanged = c.v(mentionsViewModel3);
            Object filterToggleValue = c.u();
            if (filterToggleChanged || filterToggleValue == empty) {
                FilterToggleHandler filterToggleHandler = new FilterToggleHandler(1, mentionsViewModel3, MentionsViewModel.class, "onFilterToggle",
                        "onFilterToggle(Lio/ralravio/feature/mentions/MentionFilter;)V", 0);
                c.q(filterToggleHandler);
                filterToggleValue = filterToggleHandler;
            }

            Continuation2 onFilterToggle = (Continuation2) filterToggleValue;
            MentionsViewModel mentionsViewModel4 = (MentionsViewModel) getViewModel();
            boolean onlyUnreadChanged = c.v(mentionsViewModel4);
            Object onlyUnreadValue = c.u();
            if (onlyUnreadChanged || onlyUnreadValue == empty) {
                OnlyUnreadToggleHandler onlyUnreadToggleHandler = new OnlyUnreadToggleHandler(1, mentionsViewModel4, MentionsViewModel.class,
                        "onOnlyUnreadToggle", "onOnlyUnreadToggle(Z)V", 0);
                c.q(onlyUnreadToggleHandler);
                onlyUnreadValue = onlyUnreadToggleHandler;
            }

            Continuation2 onOnlyUnreadToggle = (Continuation2) onlyUnreadValue;
            MentionsViewModel mentionsViewModel5 = (MentionsViewModel) getViewModel();
            boolean readAllChanged = c.v(mentionsViewModel5);
            Object readAllValue = c.u();
            if (readAllChanged || readAllValue == empty) {
                ReadAllClickHandler readAllClickHandler = new ReadAllClickHandler(0, mentionsViewModel5, MentionsViewModel.class,
                        "onReadAllClick", "onReadAllClick()V", 0);
                c.q(readAllClickHandler);
                readAllValue = readAllClickHandler;
            }

            Continuation2 onReadAllClick = (Continuation2) readAllValue;
            MentionsViewModel mentionsViewModel6 = (MentionsViewModel) getViewModel();
            boolean loadMoreChanged = c.v(mentionsViewModel6);
            Object loadMoreValue = c.u();
            if (loadMoreChanged || loadMoreValue == empty) {
                loadMoreValue = new LoadMoreHandler(0, mentionsViewModel6, MentionsViewModel.class, "onLoadMore", "onLoadMore()V", 0);
                c.q(loadMoreValue);
            }

            Continuation2 onLoadMore = (Continuation2) loadMoreValue;
            MentionsViewModel mentionsViewModel7 = (MentionsViewModel) getViewModel();
            boolean retryChanged = c.v(mentionsViewModel7);
            Object retryValue = c.u();
            if (retryChanged || retryValue == empty) {
                retryValue = new RetryClickHandler(0, mentionsViewModel7, MentionsViewModel.class, "onRetryClick", "onRetryClick()V", 0);
                c.q(retryValue);
            }

            Continuation2 onRetryClick = (Continuation2) retryValue;
            MentionsViewModel mentionsViewModel8 = (MentionsViewModel) getViewModel();
            boolean refreshChanged = c.v(mentionsViewModel8);
            Object refreshValue = c.u();
            if (refreshChanged || refreshValue == empty) {
                refreshValue = new RefreshHandler(0, mentionsViewModel8, MentionsViewModel.class, "onRefresh", "onRefresh()V", 0);
                c.q(refreshValue);
            }

            Continuation2 onRefresh = (Continuation2) refreshValue;
            MentionsViewModel mentionsViewModel9 = (MentionsViewModel) getViewModel();
            boolean rowClickChanged = c.v(mentionsViewModel9);
            Object rowClickValue = c.u();
            if (rowClickChanged || rowClickValue == empty) {
                RowClickHandler rowClickHandler = new RowClickHandler(1, mentionsViewModel9, MentionsViewModel.class, "onRowClick",
                        "onRowClick(Lio/ralravio/feature/mentions/MentionsListItem$Row;)V", 0);
                c.q(rowClickHandler);
                rowClickValue = rowClickHandler;
            }

            Continuation2 onRowClick = (Continuation2) rowClickValue;
            MentionsViewModel mentionsViewModel10 = (MentionsViewModel) getViewModel();
            boolean imageClickChanged = c.v(mentionsViewModel10);
            Object imageClickValue = c.u();
            if (imageClickChanged || imageClickValue == empty) {
                imageClickValue = new ImageClickHandler(1, mentionsViewModel10, MentionsViewModel.class, "onImageClick",
                        "onImageClick(Lio/ralravio/core/model/post/RalravioFile;)V", 0);
                c.q(imageClickValue);
            }

            Continuation2 onImageClick = (Continuation2) imageClickValue;
            MentionsViewModel mentionsViewModel11 = (MentionsViewModel) getViewModel();
            boolean linkLongClickChanged = c.v(mentionsViewModel11);
            Object linkLongClickValue = c.u();
            if (linkLongClickChanged || linkLongClickValue == empty) {
                linkLongClickValue = new LinkLongClickHandler(1, mentionsViewModel11, MentionsViewModel.class, "onLinkLongClick",
                        "onLinkLongClick(Ljava/lang/String;)V", 0);
                c.q(linkLongClickValue);
            }

            Continuation2 onLinkLongClick = (Continuation2) linkLongClickValue;
            MentionsViewModel mentionsViewModel12 = (MentionsViewModel) getViewModel();
            boolean tooltipClickChanged = c.v(mentionsViewModel12);
            Object tooltipClickValue = c.u();
            if (tooltipClickChanged || tooltipClickValue == empty) {
                tooltipClickValue = new TooltipClickHandler(1, mentionsViewModel12, MentionsViewModel.class, "onTooltipClick",
                        "onTooltipClick(Ljava/lang/String;)V", 0);
                c.q(tooltipClickValue);
            }

            Continuation2 onTooltipClick = (Continuation2) tooltipClickValue;
            MentionsViewModel mentionsViewModel13 = (MentionsViewModel) getViewModel();
            boolean userClickChanged = c.v(mentionsViewModel13);
            Object userClickValue = c.u();
            if (userClickChanged || userClickValue == empty) {
                userClickValue = new UserClickHandler(1, mentionsViewModel13, MentionsViewModel.class, "onUserClick", "onUserClick(I)V", 0);
                c.q(userClickValue);
            }

            Continuation2 onUserClick = (Continuation2) userClickValue;
            MentionsViewModel mentionsViewModel14 = (MentionsViewModel) getViewModel();
            boolean reactionToggleChanged = c.v(mentionsViewModel14);
            Object reactionToggleValue = c.u();
            if (reactionToggleChanged || reactionToggleValue == empty) {
                // Arity 3 because the reaction callbacks take the chat id, the post number and the
                // reaction string.
                reactionToggleValue = new ReactionToggleHandler(3, mentionsViewModel14, MentionsViewModel.class, "onReactionToggle",
                        "onReactionToggle(IILjava/lang/String;)V", 0);
                c.q(reactionToggleValue);
            }

            Continuation2 onReactionToggle = (Continuation2) reactionToggleValue;
            MentionsViewModel mentionsViewModel15 = (MentionsViewModel) getViewModel();
            boolean reactionLongClickChanged = c.v(mentionsViewModel15);
            Object reactionLongClickValue = c.u();
            if (reactionLongClickChanged || reactionLongClickValue == empty) {
                reactionLongClickValue = new ReactionLongClickHandler(3, mentionsViewModel15, MentionsViewModel.class, "onReactionLongClick",
                        "onReactionLongClick(IILjava/lang/String;)V", 0);
                c.q(reactionLongClickValue);
            }
            Continuation2 onReactionLongClick = (Continuation2) reactionLongClickValue;

            // Arguments are positional. onImageClick is passed after onUserClick, not in the order
            // the handlers are built above, so keep this list in step with content's parameters.
            StartContinuation.content(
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
                    (TriFunction) onReactionToggle,
                    (TriFunction) onReactionLongClick,
                    null,
                    c,
                    0
            );

        } else {
            c.B();
        }


        // Null when this block cannot be recomposed on its own. Otherwise the block re-runs
        // Content with the same changed bits.
        f scopeUpdate = c.Z();
        if (scopeUpdate != null) {
            scopeUpdate.d = new UpdateContentBlock(this, changed, 29);
        }
    }

    /**
     * Leaving the screen goes through the view model's router, not the fragment manager.
     */
    @Override
    public void onBackPressed() {
        ((MentionsViewModel) getViewModel()).router.addDefaultStep();
    }

    /**
     * The parent modules are installed first, then one module that binds the screen arguments and
     * a state holder.
     */
    @Override
    public void installModules(Scope scope) {
        super.installModules(scope);

        Module[] array = new Module[1];
        Module module = new Module();
        array[0] = module;
        new CanBeNamed<>(Objects.requireNonNull(module.bind(MentionsArgs.class))).toInstance((MentionsArgs) bindingLazy.getValue());
        new CanBeNamed<>(Objects.requireNonNull(module.bind(StateHolder.class)))
                .toInstance(new StoreProvider(new MentionsState(null, null, false, null, false, false, false, 0, 255, null)));
        scope.installModules(array);
    }

    /**
     * Holds no members.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
