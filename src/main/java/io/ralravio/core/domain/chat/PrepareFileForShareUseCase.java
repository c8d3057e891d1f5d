/*
 * Keeps the FileDownloader given by injection in a public final field and declares no methods.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.file.FileDownloader;

import javax.inject.Inject;

public final class PrepareFileForShareUseCase {

    @Inject
    public PrepareFileForShareUseCase(FileDownloader fileDownloader) {
        this.fileDownloader = fileDownloader;
    }

    public final FileDownloader fileDownloader;
}
