/*
 * Abstract Serializable base; the marker constructor just delegates to the no-argument one.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SerialBase implements Serializable {

    public SerialBase(DefaultConstructorMarker marker) {
        this();
    }

    public SerialBase() {}
}
