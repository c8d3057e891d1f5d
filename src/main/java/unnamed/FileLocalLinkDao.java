package unnamed;

import java.util.List;

/**
 * Local file links looked up by guid. The two Continuation3 methods deliver their result through
 * the continuation.
 */
public interface FileLocalLinkDao {
    void insertFileLocalLink(FileLocalLinkEntity link);

    Object getFileLocalLinkByGuid(String guid, Continuation3<? super FileLocalLinkEntity> continuation);

    Object getLocalFileLinksList(Continuation3<? super List<FileLocalLinkEntity>> continuation);

    Flowable<List<FileLocalLinkEntity>> getFileLocalLinksFlowable();
}
