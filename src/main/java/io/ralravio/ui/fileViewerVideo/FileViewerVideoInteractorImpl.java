/*
 * Forwards video-file requests to DownloadsRepository: downloadToNew returns a Single for
 * downloading a file to a chosen destination, and getAndroidFile maps a RalravioFile to a local
 * File.
 */
package io.ralravio.ui.fileViewerVideo;

import io.ralravio.core.data.file.DownloadsRepository;

import java.io.File;

import javax.inject.Inject;

import unnamed.FileViewerVideoInteractor;
import unnamed.RalravioFile;
import io.reactivex.Single;

public final class FileViewerVideoInteractorImpl implements FileViewerVideoInteractor {
    public static final int $stable = 8;

    private final DownloadsRepository downloadsRepository;

    @Inject
    public FileViewerVideoInteractorImpl(DownloadsRepository downloadsRepository) {
        this.downloadsRepository = downloadsRepository;
    }

    @Override
    public Single<File> downloadToNew(RalravioFile postFile, DownloadsRepository.Destination destination) {
        return this.downloadsRepository.download(postFile, destination);
    }

    @Override
    public File getAndroidFile(RalravioFile postFile) {
        // Returns synchronously on the calling thread, unlike downloadToNew.
        return this.downloadsRepository.getAndroidFile(postFile);
    }
}
