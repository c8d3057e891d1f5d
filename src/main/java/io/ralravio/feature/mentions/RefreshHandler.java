/*
 * Restarts paging from the first page unless a load or an earlier refresh is still marked. It
 * flags the refresh, shows loading with the error cleared, and bumps requestGeneration. It then
 * resets the paging cursor and requests the first page with true.
 */
package io.ralravio.feature.mentions;

import unnamed.MentionsState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference for the view model's onRefresh: restarts paging from the first page.
 */
public final class RefreshHandler extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        MentionsViewModel mentionsViewModel = (MentionsViewModel)this.receiver;

        // Both flags block re-entry. isReadInProgress is set right after the check and is not
        // cleared in this method.
        if (mentionsViewModel.isLoading || mentionsViewModel.isReadInProgress) {
            return Unit.INSTANCE;
        }
        mentionsViewModel.isReadInProgress = true;
        mentionsViewModel.store.updateState((Function1<MentionsState, MentionsState>) s -> s.copy(s.tab, s.filters, s.onlyUnread, s.rows, true, false, s.isFiltered, s.currentUserId));

        // Each refresh gives the next request a new generation number; for example, 3 becomes 4.
        mentionsViewModel.requestGeneration = (mentionsViewModel.requestGeneration + 1);
        mentionsViewModel.currentPage = 1;
        // Page 1 with endReached false lets loadNextPage start over from the beginning.
        mentionsViewModel.isLoading = false;
        mentionsViewModel.endReached = false;
        mentionsViewModel.loadNextPage(true);
        return Unit.INSTANCE;
    }

    public RefreshHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
