/*
 * Mutable holder of a name plus a Long and a String value; equals, hashCode and toString all cover
 * the same three fields, with null matching null.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AttributeEntry {
    public String name;
    public Long longValue;
    public String stringValue;

    /**
     * Mask 7 sets all three default bits, so every field starts null.
     */
    public AttributeEntry() {
        this(null, null, null, 7, null);
    }

    public AttributeEntry(String str, Long l, String str2) {
        this.name = str;
        this.longValue = l;
        this.stringValue = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact AttributeEntry class; a null argument gives a null class here, so the
        // result is false.
        if (!AttributeEntry.class.equals(obj == null ? null : obj.getClass())) {
            return false;
        }
        AttributeEntry attributeEntry = (AttributeEntry) obj;
        return Intrinsics.areEqual(this.longValue, attributeEntry.longValue) && Intrinsics.areEqual(this.name, attributeEntry.name) && Intrinsics.areEqual(this.stringValue, attributeEntry.stringValue);
    }

    public final int hashCode() {
        Long l = this.longValue;
        // Null fields add 0. Example: longValue 1 with the other two null gives 1*31 = 31, then
        // (31+0)*31 = 961, then 961+0 = 961.
        int i2 = (l != null ? Long.hashCode(l.longValue()) : 0) * 31;
        String str = this.name;
        int i3 = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.stringValue;
        return i3 + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        return "AttributeEntry(name=" + ((Object) this.name) + ", longValue=" + this.longValue + ", stringValue=" + ((Object) this.stringValue) + ')';
    }

    /**
     * Bit 1 of mask nulls name, bit 2 nulls longValue and bit 4 nulls stringValue, whatever values
     * were passed for them.
     */
    public AttributeEntry(String str, Long l, String str2, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : str, (mask & 2) != 0 ? null : l, (mask & 4) != 0 ? null : str2);
    }
}
