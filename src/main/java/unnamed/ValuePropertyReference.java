/*
 * Bound property reference whose get reads the value of its receiver, which must be a
 * MutableOrderState or the cast in get fails.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class ValuePropertyReference extends PropertyReference0Impl {
    public ValuePropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object get() {
        return ((MutableOrderState) this.receiver).getValue();
    }
}
