/*
 * Holds four injected collaborators as public fields for other code to use and has no behaviour of
 * its own. The constructor null-checks every argument through getClass before storing any of them,
 * so a missing dependency fails construction with no field assigned.
 */
package io.ralravio.core.data.post;

import io.ralravio.core.data.file.DownloadsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;

import javax.inject.Inject;

import unnamed.ImageUrlProvider;
import unnamed.SessionPreferences;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PostDelegate {
    public static final int DEFAULT_VALUE = 0;
    public final DownloadsRepository downloadsRepository;
    public final SessionPreferences dataSource;
    public final ImageUrlProvider settingsStore;
    public final UsersRepository usersRepository;

    static {
        // Runs once when the class loads, and the created InitMarker is discarded.
        new InitMarker(null);
    }

    public static final class InitMarker {
        public InitMarker(DefaultConstructorMarker constructorMarker) {
        }
    }

    @Inject
    public PostDelegate(DownloadsRepository downloadsRepository, SessionPreferences sessionPreferences, ImageUrlProvider imageUrlProvider, UsersRepository usersRepository) {
        downloadsRepository.getClass();
        sessionPreferences.getClass();
        imageUrlProvider.getClass();
        usersRepository.getClass();
        this.downloadsRepository = downloadsRepository;
        // Field names differ from the types: SessionPreferences is stored in dataSource and
        // ImageUrlProvider in settingsStore.
        this.dataSource = sessionPreferences;
        this.settingsStore = imageUrlProvider;
        this.usersRepository = usersRepository;
    }
}
