package io.ralravio.feature.mentions;

import unnamed.ActionWrapper;
import unnamed.Function1;
import unnamed.FunctionReference;
import unnamed.MentionsState;
import unnamed.MentionsTab;
import unnamed.StateHolder;
import unnamed.Unit;

/**
 * Function reference for the view model's onTabSelected: switches the tab and reloads.
 */
public final class TabSelectedHandler extends FunctionReference implements Function1 {
    /**
     * A null tab throws NullPointerException before the state is read.
     */
    @Override
    public Object invoke(Object object) {
        MentionsTab tab = (MentionsTab)object;
        tab.getClass();

        MentionsViewModel mentionsViewModel = (MentionsViewModel)this.receiver;
        mentionsViewModel.getClass();

        StateHolder stateHolder = mentionsViewModel.store;

        // Selecting the tab that is already active does nothing, so no reload starts.
        if (tab != ((MentionsState)stateHolder.getState().getValue()).tab) {

            // The state gets the new tab before reset runs.
            stateHolder.updateState(new ActionWrapper(tab, 5));
            mentionsViewModel.reset();
        }
        return Unit.INSTANCE;
    }

    public TabSelectedHandler(int i, Object object, Class class_, String string, String string2, int n2) {
        super(i, object, class_, string, string2, n2);
    }
}
