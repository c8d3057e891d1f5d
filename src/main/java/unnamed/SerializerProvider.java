package unnamed;

public abstract class SerializerProvider {
    /**
     * Delegates to the no-argument constructor; marker is not stored.
     */
    public SerializerProvider(cu2 marker) {
        this();
    }

    public SerializerProvider() {
    }

    public abstract DataSerializer getSerializer();
}
