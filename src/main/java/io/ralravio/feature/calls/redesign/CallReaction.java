package io.ralravio.feature.calls.redesign;

import java.util.Iterator;

import kotlin.enums.EnumEntriesKt;
import unnamed.StringResourceIds;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum CallReaction {
    LIKE(
            "\uD83D\uDC4D",
            StringResourceIds.call_reaction_like,
            "\uD83D\uDC4D"
    ),
    DISLIKE(
            "\uD83D\uDC4E",
            StringResourceIds.call_reaction_dislike,
            "\uD83D\uDC4E"
    ),
    WAVE(
            "\uD83D\uDC4B",
            StringResourceIds.call_reaction_wave,
            "\uD83D\uDC4B"
    ),
    FIRE(
            "\uD83D\uDD25",
            StringResourceIds.call_reaction_fire,
            "\uD83D\uDD25"
    ),
    HEART(
            "❤",
            StringResourceIds.call_reaction_heart,
            "❤\uFE0F"
    ),
    CHEERS(
            "\uD83C\uDF7B",
            StringResourceIds.call_reaction_cheers,
            "\uD83C\uDF7B"
    ),
    HUNDRED(
            "\uD83D\uDCAF",
            StringResourceIds.call_reaction_hundred,
            "\uD83D\uDCAF"
    ),
    LAUGH(
            "\uD83D\uDE02",
            StringResourceIds.call_reaction_laugh,
            "\uD83D\uDE02"
    ),
    PARTY(
            "\uD83E\uDD73",
            StringResourceIds.call_reaction_party,
            "\uD83E\uDD73"
    ),
    BUG(
            "\uD83E\uDEB2",
            StringResourceIds.call_reaction_bug,
            "\uD83E\uDEB2"
    );

    /**
     * Built once from values(), so getEntries returns the same list instead of copying the array
     * on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String wire;
    /**
     * Android string resource id for the reaction's label.
     */
    private final int labelRes;
    private final String display;

    CallReaction(
            String wire, int labelRes, String display
    ) {
        this.wire = wire;
        this.labelRes = labelRes;
        this.display = display;
    }

    public static EnumEntries<CallReaction> getEntries() {
        return $ENTRIES;
    }

    public final String getWire() {
        return this.wire;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }

    public final String getDisplay() {
        return this.display;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        // Matches either the wire or the display form; null when no reaction matches.
        public static CallReaction fromValue(String value) {
            Object obj;
            // Throws NullPointerException on null input, so a null value fails here instead of
            // returning null.
            value.getClass();
            Iterator<CallReaction> it = CallReaction.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    // Loop exhausted with no match, so null is returned.
                    obj = null;
                    break;
                }
                obj = it.next();
                CallReaction callReaction = (CallReaction) obj;
                if (Intrinsics.areEqual(callReaction.getWire(), value) || Intrinsics.areEqual(callReaction.getDisplay(), value)) {
                    break;
                }
            }
            return (CallReaction) obj;
        }
    }
}
