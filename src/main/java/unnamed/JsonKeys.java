package unnamed;

public final class JsonKeys {
    /**
     * Names are kept in this order; reordering changes each name's position.
     */
    public static final qg5.a jsonFieldNames = qg5.a.a("nm", "r", "hd");
}
