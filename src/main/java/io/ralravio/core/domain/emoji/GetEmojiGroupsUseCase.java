/*
 * Injectable class that holds the EmojiRepository passed to its constructor in a public final
 * field.
 */
package io.ralravio.core.domain.emoji;

import javax.inject.Inject;

import unnamed.EmojiRepository;

public final class GetEmojiGroupsUseCase {
    public final EmojiRepository emojiRepository;

    @Inject
    public GetEmojiGroupsUseCase(EmojiRepository emojiRepository) {
        this.emojiRepository = emojiRepository;
    }
}
