/*
 * Builds a fixed, ordered list of 29 reaction emojis once, when the class loads. getActualReacions
 * returns that same list instance on every call. Entries appear in array order, beginning with
 * thumbs up and thumbs down and ending with handshake.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ReactionsHolder {
    private static final List<ReactionEmoji> actualReacions = CollectionsKt.listOf(new ReactionEmoji[]{ReactionEmoji.THUMB_UP, ReactionEmoji.THUMB_DOWN, ReactionEmoji.FIRE, ReactionEmoji.CHECK, ReactionEmoji.LIGHT_BULB, ReactionEmoji.WARNING, ReactionEmoji.DONT_KNOW, ReactionEmoji.ONE_HUNDRED, ReactionEmoji.LAUGH, ReactionEmoji.FACE_PALM, ReactionEmoji.QUESTION_MARK, ReactionEmoji.LAPTOP, ReactionEmoji.PARTYING_FACE, ReactionEmoji.SALUTING_FACE, ReactionEmoji.BEETLE, ReactionEmoji.WRENCH, ReactionEmoji.SKULL, ReactionEmoji.TELEPHONE_RECEIVER, ReactionEmoji.MAGNIFYING_GLASS, ReactionEmoji.CLAPPING_HANDS, ReactionEmoji.EYES, ReactionEmoji.ALARM_CLOCK, ReactionEmoji.FACE_WITH_OPEN_MOUTH, ReactionEmoji.SLIGHTLY_SMILING_FACT, ReactionEmoji.CLINKING_BEER_MUGS, ReactionEmoji.BOTTLE_WITH_POPPING_CORK, ReactionEmoji.SERIOUS_FACE_WITH_SYMBOLS_COVERING_MOUTH, ReactionEmoji.POUTING_FACE, ReactionEmoji.HANDSHAKE});

    public static final List<ReactionEmoji> getActualReacions() {
        return actualReacions;
    }
}
