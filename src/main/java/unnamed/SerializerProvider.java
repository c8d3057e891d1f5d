/*
 * Abstract source of a DataSerializer; the marker constructor simply delegates to the no-argument
 * one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SerializerProvider {
    public SerializerProvider(DefaultConstructorMarker marker) {
        this();
    }

    public SerializerProvider() {
    }

    public abstract DataSerializer getSerializer();
}
