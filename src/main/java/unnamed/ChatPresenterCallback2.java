/*
 * Packs many single-argument callbacks for one ChatPresenter into one Function1 class. Each
 * instance pairs the presenter with an id that is fixed at construction. invoke switches on that
 * id, casts its argument to the type the chosen static ChatPresenter method expects, and returns
 * whatever that method returns. The presenter is only passed through and never read here, so all
 * state stays in ChatPresenter.
 */
package unnamed;

import io.ralravio.ui.chat.ChatPresenter;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import io.reactivex.disposables.Disposable;

/**
 * Instances differ only by id, so two callbacks with different ids are different functions even
 * when they hold the same presenter.
 */
public final class ChatPresenterCallback2 implements Function1 {
    /**
     * Passed as the first argument to every target, so each static method acts on this presenter.
     */
    public final ChatPresenter presenter;
    /**
     * Ids 0 to 28 each have their own case, and any other value, negative or larger, falls to the
     * default branch.
     */
    public final int id;

    public ChatPresenterCallback2(ChatPresenter chatPresenter, int id) {
        this.id = id;
        this.presenter = chatPresenter;
    }

    // Dispatches to the ChatPresenter callback selected by id.
    @Override
    public final Object invoke(Object obj) {
        // Each cast runs before its call, so an argument of the wrong type throws
        // ClassCastException and the target never runs, while null passes every cast.
        switch (this.id) {
            case 0:
                return ChatPresenter.onSyncHistory$lambda$102(this.presenter, (Integer) obj);
            case 1:
                return ChatPresenter.observeSyncHistoryMapper$lambda$103(this.presenter, (List) obj);
            case 2:
                return ChatPresenter.mapSyncHistoryError$lambda$109(this.presenter, (Throwable) obj);
            case 3:
                return ChatPresenter.applySendingPosts$lambda$120(this.presenter, (List) obj);
            case 4:
                return ChatPresenter.subscribeOnSending$lambda$134(this.presenter, (Throwable) obj);
            case 5:
                return ChatPresenter.mapSendMessage$lambda$136(this.presenter, (SendPostDto) obj);
            case 6:
                return ChatPresenter.handlePresences$lambda$161(this.presenter, (Map) obj);
            case 7:
                return ChatPresenter.observeMarkReadResult$lambda$169(this.presenter, (Integer) obj);
            case 8:
                return ChatPresenter.markReadForPostId$lambda$170(this.presenter, (Integer) obj);
            case 9:
                return ChatPresenter.onMarkReadError$lambda$171(this.presenter, (Throwable) obj);
            case 10:
                return ChatPresenter.onUntrackedIconClicked$lambda$172(this.presenter, (Chat) obj);
            case 11:
                return ChatPresenter.invokeOnShareClick$lambda$180(this.presenter, (Disposable) obj);
            case 12:
                return ChatPresenter.onShareClickErrorMapper$lambda$181(this.presenter, (Throwable) obj);
            case 13:
                return ChatPresenter.onUnfoldUp$lambda$190(this.presenter, (List) obj);
            case 14:
                return ChatPresenter.mapUnfoldUpError$lambda$199(this.presenter, (Throwable) obj);
            case 15:
                return ChatPresenter.onChatNameChanged$lambda$217(this.presenter, (String) obj);
            case 16:
                return ChatPresenter.observeSocketOpenedMap$lambda$251(this.presenter, (Boolean) obj);
            case 17:
                return ChatPresenter.observeSocketOpenedFailure$lambda$256(this.presenter, (Throwable) obj);
            case 18:
                return ChatPresenter.mapCompletePosts$lambda$262(this.presenter, (List) obj);
            case 19:
                return ChatPresenter.setCompleteErrorMapper$lambda$270(this.presenter, (Throwable) obj);
            case 20:
                return ChatPresenter.onCreateBranchNameMapper$lambda$281(this.presenter, (String) obj);
            case 21:
                return ChatPresenter.editPost$lambda$288(this.presenter, (Disposable) obj);
            case 22:
                return ChatPresenter.saveFileToDownloadsByIdMapper$lambda$305(this.presenter, (Disposable) obj);
            case 23:
                return ChatPresenter.onSaveToDownloadsError$lambda$306(this.presenter, (Throwable) obj);
            case 24:
                return ChatPresenter.saveFileToGalleryStep$lambda$308(this.presenter, (Disposable) obj);
            case 25:
                return ChatPresenter.saveFileToGalleryErrorMapper$lambda$309(this.presenter, (Throwable) obj);
            case 26:
                return ChatPresenter.handleFileClick$lambda$321(this.presenter, (Disposable) obj);
            case 27:
                return ChatPresenter.mapSocketConnection$lambda$328(this.presenter, (Boolean) obj);
            case 28:
                return ChatPresenter.observeResendBrokenStateResult$lambda$332(this.presenter, (String) obj);
            // Reached for every id outside 0 to 28, such as 29 or -1, so an out-of-range id is not
            // rejected but is treated as the bookmarks callback with a Set argument.
            default:
                return ChatPresenter.onBookmarksLoaded$lambda$86(this.presenter, (Set) obj);
        }
    }
}
