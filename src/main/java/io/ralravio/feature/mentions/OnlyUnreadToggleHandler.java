package io.ralravio.feature.mentions;

import unnamed.BindingUpdater2;
import unnamed.Function1;
import unnamed.FunctionReference;
import unnamed.MentionsState;
import unnamed.StateHolder;
import unnamed.Unit;

/**
 * Function reference for the view model's onOnlyUnreadToggle.
 */
public final class OnlyUnreadToggleHandler extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object object) {
        boolean bl = ((Boolean)object).booleanValue();

        MentionsViewModel mentionsViewModel = (MentionsViewModel)this.receiver;

        StateHolder stateHolder = mentionsViewModel.store;

        // Reloads only when the value actually changes.
        if (bl != ((MentionsState)stateHolder.getState().getValue()).onlyUnread) {
            stateHolder.updateState(new BindingUpdater2(bl, 19));

            mentionsViewModel.reset();
        }
        return Unit.INSTANCE;
    }

    public OnlyUnreadToggleHandler(int i, Object object, Class class_, String string, String string2, int n2) {
        super(i, object, class_, string, string2, n2);
    }
}
