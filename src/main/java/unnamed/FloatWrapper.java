/*
 * Serializable mutable holder of one float; toString prints only that float.
 */
package unnamed;

import java.io.Serializable;

public final class FloatWrapper implements Serializable {
    public float element;

    @Override
    public final String toString() {
        return String.valueOf(this.element);
    }
}
