/*
 * Fixes ProfileFilesViewModel to FileCategory.MEDIA and passes the injected GetChatFilesUseCase to
 * it; the class adds nothing else.
 */
package io.ralravio.core.presentation.profile.tabs;

import io.ralravio.core.domain.file.GetChatFilesUseCase;

import javax.inject.Inject;

import unnamed.FileCategory;
import unnamed.ProfileFilesViewModel;

public final class ProfileMediaTabViewModel extends ProfileFilesViewModel {
    @Inject
    public ProfileMediaTabViewModel(GetChatFilesUseCase getChatFilesUseCase) {
        super(FileCategory.MEDIA, getChatFilesUseCase);
    }
}
