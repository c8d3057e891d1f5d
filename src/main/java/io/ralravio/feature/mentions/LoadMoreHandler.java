package io.ralravio.feature.mentions;

import unnamed.Function0;
import unnamed.FunctionReference;
import unnamed.Unit;

/**
 * Function reference for the view model's onLoadMore.
 */
public final class LoadMoreHandler extends FunctionReference implements Function0 {
    /**
     * Passes false, unlike RefreshHandler, which passes true after resetting paging.
     */
    @Override
    public Object invoke() {
        MentionsViewModel mentionsViewModel = (MentionsViewModel)this.receiver;
        mentionsViewModel.getClass();
        mentionsViewModel.loadNextPage(false);
        return Unit.INSTANCE;
    }

    public LoadMoreHandler(int i, Object object, Class class_, String string, String string2, int n2) {
        super(i, object, class_, string, string2, n2);
    }
}
