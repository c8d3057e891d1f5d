/*
 * Declares Rx Single operations that add, remove and list bookmarks for a chat, using chatId and
 * pid as keys.
 */
package unnamed;

import io.reactivex.Single;
import java.util.List;

public interface BookmarkApi {

    public Single<Object> addBookmark(int chatId, int pid);
    
    public Single<Object> removeBookmark(int chatId, int pid);
    
    public Single<List<BookmarkDto>> getBookmarksForChat(int chatId);
}
