package unnamed;

public interface BookmarkApi {

    public SingleResult<Object> addBookmark(int chatId, int pid);
    
    public SingleResult<Object> removeBookmark(int chatId, int pid);
    
    public MappedSingle getBookmarksForChat(int chatId);
}
