/*
 * Zero-argument callback over a BookmarksViewModel whose kind picks the job: kind 0 reads the
 * current bookmarks value from the use case's store, and any other kind starts a load unless one
 * is already running. It reads and writes the model's isLoading, hasMore, startId, loadedBookmarks
 * and nextPage fields directly.
 */
package unnamed;

import io.ralravio.feature.bookmarks.BookmarksViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

public final class BookmarksLoadAction implements Function0 {
    public final int kind;
    public final BookmarksViewModel model;

    public BookmarksLoadAction(BookmarksViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        BookmarksViewModel model = this.model;
        switch (i) {
            case 0:
                return model.getBookmarksUseCase.store.current().value;
            default:
                // While isLoading is set, repeated calls return Unit without starting a second
                // load.
                if (!model.isLoading) {
                    Integer num = model.startId;
                    if (num != null) {
                        int intValue = num;
                        // The flags are set and rows published before the coroutine launches, so a
                        // call arriving meanwhile already sees isLoading true.
                        model.hasMore = true;
                        model.isLoading = true;
                        model.publishRows(true);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadChatBookmarksContinuation(model, intValue, null));
                    } else if (model.loadedBookmarks.isEmpty()) {
                        // With no start id and nothing loaded yet, paging begins at page 1.
                        model.loadPage(1, true);
                    } else if (!model.hasMore) {
                        model.loadPage(model.nextPage, true);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
