/*
 * Adapts one ChatsFragment to two callbacks: a swipe refresh goes to ChatsFragment.handleRefresh,
 * and a result goes to handleResult after a cast to Map, which throws for any other non-null type.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Map;

public final class RefreshForwarder implements SwipeRefreshLayout.OnRefreshListener, ResultListener {
    public final ChatsFragment onRefresh;

    public RefreshForwarder(ChatsFragment chatsFragment) {
        this.onRefresh = chatsFragment;
    }

    @Override
    public final void onRefresh() {
        ChatsFragment.handleRefresh(this.onRefresh);
    }

    @Override
    public final void onResult(Object obj) {
        ChatsFragment.handleResult(this.onRefresh, (Map) obj);
    }
}
