package io.ralravio.feature.mentions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;


/**
 * Function reference for the view model's onLoadMore.
 */
public final class LoadMoreHandler extends FunctionReferenceImpl implements Function0 {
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
