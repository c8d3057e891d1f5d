package unnamed;

import io.reactivex.Single;

public interface BookmarkApi {

    public Single<Object> addBookmark(int chatId, int pid);
    
    public Single<Object> removeBookmark(int chatId, int pid);
    
    public Single<?> getBookmarksForChat(int chatId);
}
