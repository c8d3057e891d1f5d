/*
 * Opens an asset by path, parses its lines into emoji groups, then drops whatever the default
 * Paint cannot draw; use closes the reader even if parsing throws.
 */
package unnamed

import android.graphics.Paint
import io.ralravio.core.data.emoji.EmojiRepositoryImpl
import io.ralravio.core.data.emoji.EmojiTestParser

internal class EmojiGroupsLoader(
    private val receiver: EmojiRepositoryImpl,
) : Function1<String, List<EmojiGroup>> {
    override operator fun invoke(path: String): List<EmojiGroup> {
        // One Paint serves every hasGlyph check below.
        val paint = Paint()
        val emojiGroups: List<EmojiGroup> =
            receiver.context.assets.open(path).bufferedReader().use { reader ->
                EmojiTestParser.parseEmojiGroups(reader.lineSequence())
            }

        // Emojis without a glyph are removed, survivors keep only drawable skin tones, and groups
        // left empty vanish; e.g. a group whose three emojis all lack glyphs is dropped.
        return emojiGroups
            .map { group ->
                group.copy(
                    emojis =
                        group.emojis
                            .filter { emoji -> paint.hasGlyph(emoji.value) }
                            .map { emoji ->
                                emoji.copy(
                                    skinTones =
                                        emoji.skinTones.filter { tone -> paint.hasGlyph(tone) }
                                )
                            },
                )
            }
            .filter { group -> group.emojis.isNotEmpty() }
    }
}
