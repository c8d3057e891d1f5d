/*
 * Injectable class that stores the EmojiRepository it is built with in a public final field.
 */
package io.ralravio.core.domain.emoji;

import javax.inject.Inject;

import unnamed.EmojiRepository;

public final class ObserveRecentEmojiUseCase {
    public final EmojiRepository emojiRepository;

    @Inject
    public ObserveRecentEmojiUseCase(EmojiRepository emojiRepository) {
        this.emojiRepository = emojiRepository;
    }
}
