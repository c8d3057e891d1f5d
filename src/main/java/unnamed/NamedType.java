/*
 * Two singleton subtypes whose text form is the runtime class's simple name. hashCode is derived
 * from that name, so any two instances of the same subtype hash equally.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

public abstract class NamedType {

    public static final class First extends NamedType {
        public static final First instance = new First(null);

        public First(DefaultConstructorMarker defaultConstructorMarker) {
            super(defaultConstructorMarker);
        }
    }

    public static final class Second extends NamedType {
        public static final Second instance = new Second(null);

        public Second(DefaultConstructorMarker defaultConstructorMarker) {
            super(defaultConstructorMarker);
        }
    }

    public NamedType(DefaultConstructorMarker defaultConstructorMarker) {
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash follows the simple name, so it is tied to the class rather than to the
        // instance.
        return toString().hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        String simpleName = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        // Dereferencing the name makes a class with no simple name, such as an anonymous one, fail
        // with a NullPointerException.
        simpleName.getClass();
        return simpleName;
    }
}
