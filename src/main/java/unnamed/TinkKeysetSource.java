package unnamed;

/**
 * Source of a Tink keyset proto and its key material, with a readiness check.
 */
public interface TinkKeysetSource {
    boolean isReady();

    com.google.crypto.tink.shaded.protobuf.a0 getKeysetProto();

    KeyMaterial getKeyMaterial();
}
