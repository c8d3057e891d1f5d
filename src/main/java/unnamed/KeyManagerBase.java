package unnamed;

import java.security.GeneralSecurityException;

/**
 * Builds primitives of type {@code PrimitiveT} from keys of type {@code KeyT}.
 */
public abstract class KeyManagerBase<KeyT extends ji5, PrimitiveT> {

    public final Class<KeyT> keyClass;
    public final Class<PrimitiveT> primitiveClass;

    /**
     * The class objects are stored unchecked against KeyT and PrimitiveT.
     */
    public KeyManagerBase(Class keyClass, Class primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    public KeyManagerBase() {
        // Always throws, so subclasses must pass both classes.
        throw null;
    }

    /**
     * A function that builds a primitive from a key.
     *
     * @param <KeyT> type of the keys
     * @param <PrimitiveT> type of the primitive that is built
     */
    public abstract static interface Factory2<KeyT extends ji5, PrimitiveT> {
        /**
         * Throws GeneralSecurityException when the key cannot produce the primitive.
         */
        public PrimitiveT toPrimitive(KeyT key) throws GeneralSecurityException;
    }

    /**
     * Builds the primitive for the given key.
     */
    public abstract PrimitiveT toPrimitive(KeyT key)
            throws GeneralSecurityException;
}
