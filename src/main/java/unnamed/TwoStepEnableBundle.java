/*
 * Serializable value holding one TwoStepEnableMethod, compared by that method's identity and
 * hashed from it.
 */
package unnamed;

import java.io.Serializable;

public final class TwoStepEnableBundle implements Serializable {
    /**
     * Java serialization of the bundle also needs this value to be serializable.
     */
    private final TwoStepEnableMethod method;

    public TwoStepEnableBundle(TwoStepEnableMethod method) {
        this.method = method;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TwoStepEnableBundle) && this.method == ((TwoStepEnableBundle) obj).method;
    }

    public final TwoStepEnableMethod getMethod() {
        return this.method;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null method; a null one throws NullPointerException here, while equals and
        // toString still work.
        return this.method.hashCode();
    }

    @Override
    public final String toString() {
        return "TwoStepEnableBundle(method=" + this.method + ')';
    }
}
