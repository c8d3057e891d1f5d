/*
 * Loads emoji groups from the emoji-test.txt asset through the repository's loadAsset, with
 * EmojiGroupsLoader parsing the file and filtering glyphs.
 */
package unnamed

import io.ralravio.core.data.emoji.EmojiRepositoryImpl

internal class EmojiGroupsLambda(
    private val repository: EmojiRepositoryImpl,
) {
    suspend operator fun invoke(): List<EmojiGroup> =
        repository.loadAsset<List<EmojiGroup>>(
            path = "emoji/emoji-test.txt",
            loader = EmojiGroupsLoader(repository),
        )
}
