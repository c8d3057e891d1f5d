/*
 * Keeps the FileRepositoryV2 passed to its injectable constructor in a public final field. Its
 * static block creates an empty Companion once when the class is initialised; neither adds any
 * behaviour.
 */
package io.ralravio.core.domain.attach;

import io.ralravio.core.data.file.FileRepositoryV2;

import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;


public final class ObserveGalleryUseCase {

    public final FileRepositoryV2 fileRepository;

    static {
        new Companion(null);
    }

    @Inject
    public ObserveGalleryUseCase(FileRepositoryV2 fileRepository) {
        this.fileRepository = fileRepository;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
