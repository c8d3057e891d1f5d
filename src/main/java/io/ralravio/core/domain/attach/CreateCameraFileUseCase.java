/*
 * Keeps the FileRepositoryV2 passed to its injectable constructor in a public final field; nothing
 * else is defined.
 */
package io.ralravio.core.domain.attach;

import io.ralravio.core.data.file.FileRepositoryV2;

import javax.inject.Inject;

public final class CreateCameraFileUseCase {

    public final FileRepositoryV2 fileRepository;

    @Inject
    public CreateCameraFileUseCase(FileRepositoryV2 fileRepository) {
        this.fileRepository = fileRepository;
    }
}
