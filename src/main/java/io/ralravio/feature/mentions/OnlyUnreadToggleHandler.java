/*
 * Applies the only-unread switch. When the requested value differs from the stored onlyUnread, it
 * writes the new value and copies every other field. It then calls reset on the view model. An
 * equal value does nothing.
 */
package io.ralravio.feature.mentions;

import unnamed.MentionsState;
import unnamed.StateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference for the view model's onOnlyUnreadToggle.
 */
public final class OnlyUnreadToggleHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object object) {
        // A null argument throws NullPointerException while unboxing, before the state is read.
        boolean onlyUnread = ((Boolean)object).booleanValue();

        MentionsViewModel mentionsViewModel = (MentionsViewModel)this.receiver;

        StateHolder stateHolder = mentionsViewModel.store;

        if (onlyUnread != ((MentionsState)stateHolder.getState().getValue()).onlyUnread) {
            stateHolder.updateState((Function1<MentionsState, MentionsState>) s -> s.copy(s.tab, s.filters, onlyUnread, s.rows, s.isLoading, s.hasError, s.isFiltered, s.currentUserId));

            // reset runs only after updateState has stored the new flag.
            mentionsViewModel.reset();
        }
        return Unit.INSTANCE;
    }

    public OnlyUnreadToggleHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
