/*
 * Supplies a Tink keyset proto and key material, plus a readiness check.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.MessageLite;

public interface TinkKeysetSource {
    boolean isReady();

    MessageLite getKeysetProto();

    KeyMaterial getKeyMaterial();
}
