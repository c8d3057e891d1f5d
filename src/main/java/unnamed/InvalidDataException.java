/*
 * An IOException subtype that carries only a message string.
 */
package unnamed;

import java.io.IOException;

public final class InvalidDataException extends IOException {
    public InvalidDataException(String str) {
        super(str);
    }
}
