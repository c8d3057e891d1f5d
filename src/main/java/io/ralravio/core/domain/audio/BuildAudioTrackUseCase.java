/*
 * Keeps the two collaborators injected through its constructor, a DownloadsRepository and an
 * ImageUrlProvider stored as trackSource, in public final fields set once at construction.
 */
package io.ralravio.core.domain.audio;

import io.ralravio.core.data.file.DownloadsRepository;

import javax.inject.Inject;

import unnamed.ImageUrlProvider;

public final class BuildAudioTrackUseCase {

    public final DownloadsRepository downloadsRepository;

    public final ImageUrlProvider trackSource;

    @Inject
    public BuildAudioTrackUseCase(DownloadsRepository downloadsRepository, ImageUrlProvider trackSource) {
        this.downloadsRepository = downloadsRepository;
        this.trackSource = trackSource;
    }
}
