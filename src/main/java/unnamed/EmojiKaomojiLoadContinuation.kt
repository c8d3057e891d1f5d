/*
 * Loads the kaomoji asset through the repository's loadAsset, keeping each non-blank line as one
 * entry.
 */
package unnamed

import io.ralravio.core.data.emoji.EmojiRepositoryImpl

internal fun EmojiRepositoryImpl.loadKaomojiAsset() =
    loadAsset("emoji/kaomoji.txt", this::loadKaomoji)

/**
 * The reader is closed even when reading throws.
 */
internal fun EmojiRepositoryImpl.loadKaomoji(path: String): List<String> =
    context.assets.open(path).bufferedReader().use { reader ->
        reader.lineSequence().filter { it.isNotBlank() }.toList()
    }
