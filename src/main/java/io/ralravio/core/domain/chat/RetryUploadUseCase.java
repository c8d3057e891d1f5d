/*
 * Keeps the FileRepository that the injector passes to its constructor in a public final field.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.file.FileRepository;

import javax.inject.Inject;

public final class RetryUploadUseCase {
    public final FileRepository fileRepository;

    @Inject
    public RetryUploadUseCase(FileRepository fileRepository) {
        this.fileRepository = fileRepository;
    }
}
