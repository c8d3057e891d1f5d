/*
 * Copies a string to the clipboard through the injected repository, always using the fixed label
 * "text".
 */
package io.ralravio.core.domain.clipboard;

import io.ralravio.core.data.clipboard.ClipboardRepository;

import javax.inject.Inject;

public final class CopyToClipboardUseCase {
    public final ClipboardRepository repository;

    @Inject
    public CopyToClipboardUseCase(ClipboardRepository repository) {
        this.repository = repository;
    }

    /**
     * The method is static, so callers must pass the use case explicitly; value goes to copyText
     * unchanged.
     */
    public static void invoke(CopyToClipboardUseCase useCase, String value) {
        useCase.repository.copyText("text", value);
    }
}
