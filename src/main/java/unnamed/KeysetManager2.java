/*
 * Resolves key handles by key URI, with a separate check for whether a keyset exists for a URI.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeysetManager2 {
    boolean hasKeyset(String keyUri);

    KeyHandle getKeyHandle(String keyUri) throws GeneralSecurityException;
}
