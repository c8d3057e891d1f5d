package unnamed;

import io.ralravio.core.data.file.DownloadsRepository;
import io.reactivex.Single;

import java.io.File;

/**
 * The video file viewer's downloads: a post's file into the given destination, and where its
 * downloaded copy lies.
 */
public interface FileViewerVideoInteractor {
    Single<File> downloadToNew(RalravioFile postFile, DownloadsRepository.Destination destination);

    File getAndroidFile(RalravioFile postFile);
}
