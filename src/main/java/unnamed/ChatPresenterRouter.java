/*
 * Routes a single callback argument to one of ChatPresenter's static handlers, chosen by the case
 * index fixed at construction. invoke casts the argument to the type that handler takes and
 * returns whatever the handler returns. Most handlers take a throwable and map an error; the
 * others take a post, chat, file, list, string or Unit. One class can therefore stand in for many
 * one-argument callbacks.
 */
package unnamed;

import io.ralravio.ui.chat.ChatPresenter;

import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatPresenterRouter implements Function1 {
    /**
     * Values 0 to 28 each select their own handler; every other value, negative ones included,
     * falls to the default branch.
     */
    public final int caseIndex;

    public ChatPresenterRouter(final int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke(final Object arg) {

        // Each branch's cast throws ClassCastException when an index is paired with an argument of
        // the wrong type, so the index and the source of the argument must be wired together.
        int ix = this.caseIndex;
        switch (ix) {
            case 0:
                final Throwable sendError = (Throwable)arg;
                return ChatPresenter.sendMediaErrorMapper(sendError);
            case 1:
                final Post it = (Post)arg;
                return ChatPresenter.onEditPostResult(it);
            case 2:
                final Throwable ex = (Throwable)arg;
                return ChatPresenter.editPostErrorMapper(ex);
            case 3:
                final Chat chat = (Chat)arg;
                return ChatPresenter.showChatMapper(chat);
            case 4:
                final Throwable showError = (Throwable)arg;
                return ChatPresenter.onShowChatError(showError);
            case 5:
                final File downloadFile = (File)arg;
                return ChatPresenter.saveFileToDownloadsMapper(downloadFile);
            case 6:
                final List bookmarks = (List)arg;
                return ChatPresenter.bookmarksListToSet(bookmarks);
            case 7:
                final File savedFile = (File)arg;
                return ChatPresenter.onFileSavedToGallery(savedFile);
            case 8:
                final File file = (File)arg;
                return ChatPresenter.onFileClickMapper(file);
            case 9:
                final Throwable error = (Throwable)arg;
                return ChatPresenter.onFileClick2(error);
            case 10:
                final Unit unit3 = (Unit)arg;
                return ChatPresenter.updateDraftMapper(unit3);
            case 11:
                final Throwable error2 = (Throwable)arg;
                return ChatPresenter.mapUpdateDraftError(error2);
            case 12:
                final Throwable ex2 = (Throwable)arg;
                return ChatPresenter.observeSocketConnectionErrorMapper(ex2);
            case 13:
                // From here on the cast is written inline; the behaviour matches the earlier
                // branches.
                return ChatPresenter.handleChatError((Throwable)arg);
            case 14:
                return ChatPresenter.setInputToDraftPostTextError((Throwable)arg);
            case 15:
                return ChatPresenter.pinMessageResult((String)arg);
            case 16:
                return ChatPresenter.mapLastReadPostsError((Throwable)arg);
            case 17:
                return ChatPresenter.getLastPinnedPostErrorMapper((Throwable)arg);
            case 18:
                return ChatPresenter.loadBookmarksForChat2((Throwable)arg);
            case 19:
                return ChatPresenter.onDeletePostError((Throwable)arg);
            case 20:
                return ChatPresenter.mapRelatedPostsError((Throwable)arg);
            case 21:
                return ChatPresenter.handleForcedChatUpdate((List)arg);
            case 22:
                return ChatPresenter.forceUpdateChatErrorMapper((Throwable)arg);
            case 23:
                return ChatPresenter.loadAllNeededPosts2((Throwable)arg);
            case 24:
                return ChatPresenter.observePostChanges2((Throwable)arg);
            case 25:
                return ChatPresenter.logCompleteText((String)arg);
            case 26:
                return ChatPresenter.onPmReadStatusError((Throwable)arg);
            case 27:
                return ChatPresenter.observeRosterMetaErrorMapper((Throwable)arg);
            case 28:
                return ChatPresenter.observeTypingErrorMapper((Throwable)arg);
            // Any index without its own case lands here, so a new handler needs a new case, or its
            // index is silently treated as a file-upload error.
            default:
                return ChatPresenter.mapFilesUploadingError((Throwable)arg);
        }
    }
}
