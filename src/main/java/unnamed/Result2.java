/*
 * Holds either a value or an error; the constructor used leaves the other field null. Results are
 * equal when they are the same object, when this value is non-null and equals the other's, or when
 * both errors are non-null with matching toString. Two results built from null values are equal
 * only when they are the same object.
 */
package unnamed;

import java.util.Arrays;

public final class Result2<V> {
    public final Throwable error;
    public final V value;

    public Result2(V value) {
        this.value = value;
        this.error = null;
    }

    @Override
    public final boolean equals(Object obj) {
        Throwable otherError;
        if (this == obj) {
            return true;
        }
        if (obj instanceof Result2) {
            Result2 result2 = (Result2) obj;
            V value = this.value;
            if (value != null && value.equals(result2.value)) {
                return true;
            }
            Throwable error = this.error;
            // Errors compare by toString, so two distinct exceptions of the same class and message
            // count as equal, consistent with hashCode.
            return (error == null || (otherError = result2.error) == null || !error.toString().equals(otherError.toString())) ? false : true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value, this.error == null ? null : this.error.toString()});
    }

    public Result2(Throwable error) {
        this.error = error;
        this.value = null;
    }
}
