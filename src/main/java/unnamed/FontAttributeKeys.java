package unnamed;

public final class FontAttributeKeys {
    /**
     * Built once at class load; the four names keep the order given.
     */
    public static final qg5.a fontKeys = qg5.a.a("fFamily", "fName", "fStyle", "ascent");
}
