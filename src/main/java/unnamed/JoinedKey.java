/*
 * Value key that pairs two arbitrary objects, with null-aware equality on both parts and a
 * combined hash, so it can serve as a map or list key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JoinedKey {

    public final Object left;

    public final Object right;

    public JoinedKey(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JoinedKey)) {
            return false;
        }
        JoinedKey joinedKey = (JoinedKey) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on this side's
        // value.
        if (!Intrinsics.areEqual(this.left, joinedKey.left)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.right, joinedKey.right)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object left = this.left;
        int i = 0;
        // Enums hash by ordinal, which does not change between runs. Equal enum constants share an
        // ordinal, so the equals and hashCode contract still holds.
        int ordinal = (left instanceof Enum ? ((Enum) left).ordinal() : left != null ? left.hashCode() : 0) * 31;
        Object right = this.right;
        if (right instanceof Enum) {
            i = ((Enum) right).ordinal();
        } else if (right != null) {
            i = right.hashCode();
        }
        // The result is 31 * hash(left) + hash(right), with overflow wrapping. For example, a left
        // enum with ordinal 2 and a null right gives 62.
        return i + ordinal;
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
    }
}
