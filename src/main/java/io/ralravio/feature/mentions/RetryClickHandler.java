/*
 * Retries after an error by clearing hasError in the store, keeping every other field, and then
 * calling reset on the view model.
 */
package io.ralravio.feature.mentions;

import unnamed.MentionsState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference for the view model's onRetryClick.
 */
public final class RetryClickHandler extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        MentionsViewModel mentionsViewModel = (MentionsViewModel)this.receiver;
        // The error flag is cleared before reset runs. Unlike the tab and filter handlers, this
        // handler has no equality check, so every retry resets.
        mentionsViewModel.store.updateState((Function1<MentionsState, MentionsState>) s -> s.copy(s.tab, s.filters, s.onlyUnread, s.rows, s.isLoading, false, s.isFiltered, s.currentUserId));

        mentionsViewModel.reset();
        return Unit.INSTANCE;
    }

    public RetryClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
