package unnamed;

import io.reactivex.Flowable;
import java.util.List;

/**
 * Room DAO of the localfilelinks table: where a downloaded file lies, by its guid.
 */
public interface LocalFileLinkDao {
    void insertFileLocalLink(FileLocalLinkEntity link);

    FileLocalLinkEntity getFileLocalLinkByGuid(String guid);

    List<FileLocalLinkEntity> getLocalFileLinksList();

    Flowable<List<FileLocalLinkEntity>> getFileLocalLinksFlowable();
}
