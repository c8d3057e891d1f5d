/*
 * Holds one BaseValue cast to the type parameter T. The cast is unchecked, so a value of the wrong
 * subtype fails only later, where it is used as T.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TypedWrapper<T extends BaseValue> {

    public static final Companion Companion = new Companion(null);
    public final T value;

    public TypedWrapper(BaseValue value, DefaultConstructorMarker marker) {
        this.value = (T) value;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
