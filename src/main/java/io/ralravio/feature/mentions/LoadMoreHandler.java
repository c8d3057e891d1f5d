/*
 * Forwards a load-more request to the view model's loadNextPage with false. RefreshHandler in this
 * package instead passes true, after it restarts paging at page 1.
 */
package io.ralravio.feature.mentions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;


/**
 * Function reference for the view model's onLoadMore.
 */
public final class LoadMoreHandler extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        MentionsViewModel mentionsViewModel = (MentionsViewModel)this.receiver;
        mentionsViewModel.getClass();
        mentionsViewModel.loadNextPage(false);
        return Unit.INSTANCE;
    }

    public LoadMoreHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
