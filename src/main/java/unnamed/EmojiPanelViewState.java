/*
 * Holds the state of an emoji panel as an enabled flag plus lists of emoji groups, recent entries
 * and kaomoji. The mask constructor and the static copy use set bits in mask to pick which values
 * are taken from defaults or from the existing instance instead of from the arguments. Every path
 * ends in the four-argument constructor, which rejects null lists. equals, hashCode and toString
 * all cover the four fields.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

public final class EmojiPanelViewState {
    public final boolean isEnabled;
    public final ImmutableList<EmojiGroup> groups;
    public final ImmutableList<String> recent;
    public final ImmutableList<String> kaomoji;

    public EmojiPanelViewState(boolean isEnabled, ImmutableList groups, ImmutableList recent, ImmutableList kaomoji, int mask, DefaultConstructorMarker marker) {
        // A set bit in mask selects the default for that field. Bit 1 sets isEnabled to false, and
        // bits 2, 4 and 8 give groups, recent and kaomoji an empty list.
        this((mask & 1) != 0 ? false : isEnabled, (mask & 2) != 0 ? ExtensionsKt.persistentListOf() : groups, (mask & 4) != 0 ? ExtensionsKt.persistentListOf() : recent, (mask & 8) != 0 ? ExtensionsKt.persistentListOf() : kaomoji);
    }

    public EmojiPanelViewState(boolean isEnabled, ImmutableList<EmojiGroup> groups, ImmutableList<String> recent, ImmutableList<String> kaomoji) {
        // A null list throws NullPointerException carrying the field's name. isEnabled is a
        // primitive, so it needs no check.
        Objects.requireNonNull(groups, "groups");
        Objects.requireNonNull(recent, "recent");
        Objects.requireNonNull(kaomoji, "kaomoji");
        this.isEnabled = isEnabled;
        this.groups = groups;
        this.recent = recent;
        this.kaomoji = kaomoji;
    }

    public EmojiPanelViewState() {
        // Mask 15 sets all four bits, so the result is disabled with three empty lists and the
        // null arguments are ignored.
        this(false, null, null, null, 15, null);
    }

    /**
     * A set bit keeps the existing value: bit 2 for groups, bit 4 for recent and bit 8 for
     * kaomoji. For example, mask 13 (1+4+8) keeps isEnabled, recent and kaomoji and takes the
     * passed groups.
     */
    public static EmojiPanelViewState copy(EmojiPanelViewState emojiPanelViewState, ImmutableList groups, ImmutableList recentState, ImmutableList kaomojiState, int mask) {
        ImmutableList kaomoji = kaomojiState;
        ImmutableList recent = recentState;
        // an unset first bit enables the panel
        boolean isEnabled = (mask & 1) != 0 ? emojiPanelViewState.isEnabled : true;
        if ((mask & 2) != 0) {
            groups = emojiPanelViewState.groups;
        }
        if ((mask & 4) != 0) {
            recent = emojiPanelViewState.recent;
        }
        if ((mask & 8) != 0) {
            kaomoji = emojiPanelViewState.kaomoji;
        }
        // The lists are checked again after merging, so a null argument fails only when its bit is
        // clear.
        Objects.requireNonNull(emojiPanelViewState);
        Objects.requireNonNull(groups, "groups");
        Objects.requireNonNull(recent, "recent");
        Objects.requireNonNull(kaomoji, "kaomoji");
        return new EmojiPanelViewState(isEnabled, groups, recent, kaomoji);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof EmojiPanelViewState)) {
            return false;
        }
        EmojiPanelViewState other = (EmojiPanelViewState) object;
        if (this.isEnabled != other.isEnabled) return false;
        if (!Intrinsics.areEqual(this.groups, other.groups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recent, other.recent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kaomoji, other.kaomoji)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds isEnabled * 31, groups and recent through HashUtils.hash, with 31 as the second
        // argument, then adds kaomoji's hash.
        return this.kaomoji.hashCode() + HashUtils.hash(HashUtils.hash(Boolean.hashCode(this.isEnabled) * 31, 31, this.groups), 31, this.recent);
    }

    @Override
    public final String toString() {
        return "EmojiPanelViewState(isEnabled=" + this.isEnabled + ", groups=" + this.groups + ", recent=" + this.recent + ", kaomoji=" + this.kaomoji + ')';
    }
}
