package unnamed;

import java.io.Serializable;

public abstract class SerialBase implements Serializable {

    /**
     * The marker is ignored. This constructor only delegates to the no-argument constructor.
     */
    public SerialBase(ConstructorMarker marker) {
        this();
    }

    public SerialBase() {}
}
