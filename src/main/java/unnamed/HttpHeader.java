/*
 * Immutable name and value of an HTTP header, mapped by Gson to JSON keys "name" and "value". It
 * has value-based equality, hashing and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class HttpHeader {
    @SerializedName("name")
    private final String name;

    @SerializedName("value")
    private final String value;

    /**
     * Both arguments must be non-null, since getClass throws NullPointerException otherwise. This
     * lets hashCode call both fields without null checks.
     */
    public HttpHeader(String name, String value) {
        name.getClass();
        value.getClass();
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpHeader)) {
            return false;
        }
        HttpHeader httpHeader = (HttpHeader) obj;
        return Intrinsics.areEqual(this.name, httpHeader.name) && Intrinsics.areEqual(this.value, httpHeader.value);
    }

    public final int hashCode() {
        // Gives name.hashCode() times 31 plus value.hashCode(), over the same two fields that
        // equals compares.
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return ("HttpHeader(name=" + this.name + ", value=" + this.value + ")");
    }
}
