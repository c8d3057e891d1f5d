/*
 * Routes three kinds of callback into static handlers of ChatMvpFragment, with the mode fixed at
 * construction choosing the handler. b takes a single result: mode 3 passes it as a Boolean, and
 * modes 5, 6 and every other mode pass it as a Map. e takes a key and a Bundle: modes 0 and 1 have
 * their own handlers, and any other mode goes to the context-menu handler. a forwards a
 * swipe-to-refresh in every mode.
 */
package unnamed;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.ralravio.ui.chat.ChatMvpFragment;

import java.util.Map;

public final class ChatFragmentCallback implements lb4, j4, SwipeRefreshLayout.f {
    public final int mode;
    public final ChatMvpFragment fragment;

    public ChatFragmentCallback(ChatMvpFragment chatMvpFragment, int i) {
        this.mode = i;
        this.fragment = chatMvpFragment;
    }

    @Override
    public void b(Object obj) {
        int i = this.mode;
        ChatMvpFragment chatMvpFragment = this.fragment;
        // Mode 4 shares the default branch, so any unlisted mode in b is treated as a
        // media-permission result, and its argument must then be a Map.
        switch (i) {
            case 3:
                ChatMvpFragment.dismissLimitDialog(chatMvpFragment, (Boolean) obj);
                return;
            case 4:
            default:
                ChatMvpFragment.onMediaPermissionsResult(chatMvpFragment, (Map) obj);
                return;
            case 5:
                ChatMvpFragment.onCallPermissionsResult(chatMvpFragment, (Map) obj);
                return;
            case 6:
                ChatMvpFragment.onJoinPermissionsResult(chatMvpFragment, (Map) obj);
                return;
        }
    }

    @Override
    public void e(Bundle bundle, String str) {
        int i = this.mode;
        ChatMvpFragment chatMvpFragment = this.fragment;
        switch (i) {
            case 0:
                ChatMvpFragment.onImageViewerResult(chatMvpFragment, str, bundle);
                return;
            case 1:
                ChatMvpFragment.onChooseParagraphResult(chatMvpFragment, str, bundle);
                return;
            default:
                ChatMvpFragment.onContextMenuResult(chatMvpFragment, str, bundle);
                return;
        }
    }

    @Override
    public void a() {
        ChatMvpFragment.onRefreshBinding(this.fragment);
    }
}
