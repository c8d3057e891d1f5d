/*
 * Value holder for the five colors of a context menu, each packed in a long, with normal and
 * disabled variants for text and icon. equals compares every field through ColorValue.equalsValue,
 * hashCode folds all five in declaration order, and toString prints each through
 * ColorValue.describe. A field added to the class must be added to all three methods to keep them
 * consistent.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    /**
     * The trailing DefaultConstructorMarker is not read; the five longs are stored as given.
     */
    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor, DefaultConstructorMarker marker) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Fields are compared in declaration order, and the first mismatch returns false. Any
        // argument that is not a ContextMenuColors, including null, returns false.
        if (obj != null && (obj instanceof ContextMenuColors)) {
            ContextMenuColors other = (ContextMenuColors)obj;
            if (!ColorValue.equalsValue(this.backgroundColor, other.backgroundColor)) {
                return false;
            }
            else if (!ColorValue.equalsValue(this.textColor, other.textColor)) {
                return false;
            }
            else if (!ColorValue.equalsValue(this.iconColor, other.iconColor)) {
                return false;
            }
            else if (!ColorValue.equalsValue(this.disabledTextColor, other.disabledTextColor)) {
                return false;
            }
            else if (!ColorValue.equalsValue(this.disabledIconColor, other.disabledIconColor)) {
                return false;
            }
            else {
                return true;
            }
        }
        else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        ColorValue.Companion colorCompanion = ColorValue.companion;
        UnsignedLongValue.Companion unsignedCompanion = UnsignedLongValue.companion;
        // Starts from Long.hashCode of the background times 31. It passes through HashUtils.hash
        // with multiplier 31 once each for the text, icon and disabled-text colors. The disabled
        // icon's Long.hashCode is added last, without a multiplier.
        int hash = HashUtils.hash(HashUtils.hash(HashUtils.hash(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
        return Long.hashCode(this.disabledIconColor) + hash;
    }

    @Override
    public final String toString() {
        String background = ColorValue.describe(this.backgroundColor);
        String text = ColorValue.describe(this.textColor);
        String icon = ColorValue.describe(this.iconColor);
        String disabledText = ColorValue.describe(this.disabledTextColor);
        String disabledIcon = ColorValue.describe(this.disabledIconColor);
        // begin receives the opening label, the background text, the textColor label, the text
        // value and the iconColor label in that order. The remaining labels and values are
        // appended in field order, and finish takes the disabled icon text and the closing
        // parenthesis.
        StringBuilder builder = BuilderHelpers.begin("ContextMenuColors(backgroundColor=", background, ", textColor=", text, ", iconColor=");
        builder.append(icon).append(", disabledTextColor=").append(disabledText).append(", disabledIconColor=");
        return BuilderEnds.finish(builder, disabledIcon, ")");
    }
}
