/*
 * Immutable value type for a row's icon resource, packed tint colour and text, with value-based
 * equality, hashing and string form. The text is dereferenced in equals and hashCode, so a null
 * text makes both throw.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EncryptedRowStyle {
    public final int iconRes;
    public final long tint;
    public final String text;

    /**
     * The marker parameter is not used; it only gives this constructor a distinct signature.
     */
    public EncryptedRowStyle(int iconRes, long tint, String text, DefaultConstructorMarker defaultConstructorMarker) {
        this.iconRes = iconRes;
        this.tint = tint;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncryptedRowStyle)) {
            return false;
        }
        EncryptedRowStyle encryptedRowStyle = (EncryptedRowStyle) obj;
        // The tint is compared through PackedColor.equalsPacked rather than with a raw long
        // comparison.
        return this.iconRes == encryptedRowStyle.iconRes && PackedColor.equalsPacked(this.tint, encryptedRowStyle.tint) && this.text.equals(encryptedRowStyle.text);
    }

    @Override
    public final int hashCode() {
        // The hash starts from iconRes times 31 and folds in the tint through HashUtils.hash, and
        // then the text's hash is added.
        int hashCode = Integer.hashCode(this.iconRes) * 31;
        PackedColor.Companion colorCompanion = PackedColor.Companion;
        PackedUnit.Companion unitCompanion = PackedUnit.Companion;
        return this.text.hashCode() + HashUtils.hash(hashCode, 31, this.tint);
    }

    @Override
    public final String toString() {
        // The tint is printed through PackedColor.describe rather than as the raw packed long.
        String tintText = PackedColor.describe(this.tint);
        int iconRes = this.iconRes;
        String text = this.text;
        return new StringBuilder("EncryptedRowStyle(iconRes=" + iconRes + ", tint=" + tintText + ", text=").append(text).append(")").toString();
    }
}
