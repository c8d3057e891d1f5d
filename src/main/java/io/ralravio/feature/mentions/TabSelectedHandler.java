/*
 * Switches the mentions tab. A tab different from the stored one is written into the state with
 * every other field copied, and then reset is called. Selecting the current tab changes nothing.
 */
package io.ralravio.feature.mentions;

import unnamed.MentionsState;
import unnamed.MentionsTab;
import unnamed.StateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference for the view model's onTabSelected: switches the tab and reloads.
 */
public final class TabSelectedHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object object) {
        MentionsTab tab = (MentionsTab)object;
        // A null tab throws NullPointerException here, before the state is read.
        tab.getClass();

        MentionsViewModel mentionsViewModel = (MentionsViewModel)this.receiver;
        mentionsViewModel.getClass();

        StateHolder stateHolder = mentionsViewModel.store;

        if (tab != ((MentionsState)stateHolder.getState().getValue()).tab) {

            stateHolder.updateState((Function1<MentionsState, MentionsState>) s -> s.copy(tab, s.filters, s.onlyUnread, s.rows, s.isLoading, s.hasError, s.isFiltered, s.currentUserId));
            // reset runs only after the new tab is stored. ImageClickHandler reads this tab to
            // choose between allReactions and allMentions.
            mentionsViewModel.reset();
        }
        return Unit.INSTANCE;
    }

    public TabSelectedHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
