/*
 * Injectable class whose only state is the EmojiRepository stored by its constructor in a public
 * final field.
 */
package io.ralravio.core.domain.emoji;

import javax.inject.Inject;

import unnamed.EmojiRepository;

public final class GetKaomojiUseCase {
    public final EmojiRepository emojiRepository;

    @Inject
    public GetKaomojiUseCase(EmojiRepository emojiRepository) {
        this.emojiRepository = emojiRepository;
    }
}
