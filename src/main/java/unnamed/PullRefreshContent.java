/*
 * Compose content lambda that draws ChatListColumn with the items, refreshing flag, list state,
 * context and callbacks fixed at construction, or skips when the composer reports that nothing
 * changed.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The content of the chat list's pull-to-refresh box (BoxScope, composer, changed): the chats list. */
public final class PullRefreshContent implements Function3 {
    public final List items;
    public final boolean contentRefreshing;
    public final LazyListState listState;
    public final Context context;
    public final ChatListCallbacks callbacks;

    public PullRefreshContent(List items, boolean contentRefreshing, LazyListState listState, Context context, ChatListCallbacks callbacks) {
        this.items = items;
        this.contentRefreshing = contentRefreshing;
        this.listState = listState;
        this.context = context;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // The box scope is not read; only the composer's own skipping decides.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ChatListItemsKt.ChatListColumn(items, contentRefreshing, listState, context, callbacks, composer, 0);
        } else {
            // Keeps what the previous run emitted for this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
