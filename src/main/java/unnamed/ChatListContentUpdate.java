package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

/** Recomposes ChatListContentKt.ChatListContent with the arguments of its last run. */
public final class ChatListContentUpdate implements Function2<Composer, Integer, Unit> {
    public final ImmutableList<? extends Object> items;
    public final boolean refreshing;
    public final ChatListCallbacks callbacks;
    public final Modifier modifier;
    public final LazyListState listState;
    public final boolean contentRefreshing;
    public final int changed;
    public final int defaultFlags;

    public ChatListContentUpdate(ImmutableList<? extends Object> items, boolean refreshing, ChatListCallbacks callbacks, Modifier modifier,
            LazyListState listState, boolean contentRefreshing, int changed, int defaultFlags) {
        this.items = items;
        this.refreshing = refreshing;
        this.callbacks = callbacks;
        this.modifier = modifier;
        this.listState = listState;
        this.contentRefreshing = contentRefreshing;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        ChatListContentKt.ChatListContent(items, refreshing, callbacks, modifier, listState, contentRefreshing, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
