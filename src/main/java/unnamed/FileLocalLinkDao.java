/*
 * Access contract for FileLocalLinkEntity records: an insert, a Continuation-based lookup by guid
 * and list query, and a Flowable of the list.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import io.reactivex.Flowable;

public interface FileLocalLinkDao {
    void insertFileLocalLink(FileLocalLinkEntity link);

    Object getFileLocalLinkByGuid(String guid, Continuation<? super FileLocalLinkEntity> continuation);

    Object getLocalFileLinksList(Continuation<? super List<FileLocalLinkEntity>> continuation);

    Flowable<List<FileLocalLinkEntity>> getFileLocalLinksFlowable();
}
