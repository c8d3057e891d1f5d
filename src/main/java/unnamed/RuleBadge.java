/*
 * Value class holding a background color, a tint color and an icon id. Colors are stored as long
 * values and compared through ColorValue.sameColor, not by raw equality.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RuleBadge {
    public final long background;
    public final long tint;
    public final int icon;

    public RuleBadge(long background, long tint, int icon, DefaultConstructorMarker marker) {
        this.background = background;
        this.tint = tint;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuleBadge)) {
            return false;
        }
        RuleBadge b = (RuleBadge) other;
        if (!ColorValue.sameColor(this.background, b.background)) {
            return false;
        }
        if (!ColorValue.sameColor(this.tint, b.tint)) {
            return false;
        }
        return this.icon == b.icon;
    }

    @Override
    public int hashCode() {
        ColorValue.Companion companion = ColorValue.companion;
        ColorSpaces.Companion companion2 = ColorSpaces.companion;
        // Follows the multiply-by-31 pattern: the background hash times 31 is combined with the
        // tint through HashUtils.hash, and the icon hash is added.
        return Integer.hashCode(this.icon) + HashUtils.hash(Long.hashCode(this.background) * 31, 31, this.tint);
    }

    public String toString() {
        // Both colors are rendered through ColorValue.colorString rather than printed as raw
        // longs.
        return ((("RuleBadge(background=" + (ColorValue.colorString(this.background)) + ", tint=" + (ColorValue.colorString(this.tint)) + ", icon=")) + this.icon + ")");
    }
}
