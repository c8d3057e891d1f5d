/*
 * An immutable value that pairs a variation axis name with a float value. Equality, hashing and
 * toString all use both fields. toString renders it as FontVariation.Setting(axisName='…',
 * value=…).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FontVariationSetting implements VariationAxisSetting {
    public final String axisName;
    public final float value;

    public FontVariationSetting(String str, float f) {
        this.axisName = str;
        this.value = f;
    }

    @Override
    public final float getValue() {
        return this.value;
    }

    @Override
    public final String getAxisName() {
        return this.axisName;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontVariationSetting)) {
            return false;
        }
        FontVariationSetting fontVariationSetting = (FontVariationSetting) other;
        // Floats are compared with ==, so a NaN value never equals another setting, and 0.0f
        // matches -0.0f. Intrinsics.areEqual lets a null axisName equal another null name.
        return Intrinsics.areEqual(this.axisName, fontVariationSetting.axisName) && this.value == fontVariationSetting.value;
    }

    public final int hashCode() {
        // The name's hash is multiplied by 31 and the value's hash is added. Unlike equals, this
        // dereferences axisName directly.
        return Float.hashCode(this.value) + (this.axisName.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FontVariation.Setting(axisName='");
        sb.append(this.axisName);
        sb.append("', value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
