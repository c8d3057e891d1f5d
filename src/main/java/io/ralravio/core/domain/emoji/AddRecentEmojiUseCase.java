/*
 * Injectable class that keeps the EmojiRepository given to its constructor in a public final
 * field.
 */
package io.ralravio.core.domain.emoji;

import javax.inject.Inject;

import unnamed.EmojiRepository;

public final class AddRecentEmojiUseCase {
    public final EmojiRepository emojiRepository;

    @Inject
    public AddRecentEmojiUseCase(EmojiRepository emojiRepository) {
        this.emojiRepository = emojiRepository;
    }
}
