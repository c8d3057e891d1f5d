package unnamed;

/**
 * Immutable value holder for GL and EGL version and extension strings, exposed through the
 * letter-named lk4 accessors and compared by value. The accessor pairing is a for EGL extensions,
 * b for EGL version, c for GL extensions and d for GL version, and equals depends on it.
 */
public final class GraphicDeviceInfo extends lk4 {

    public final String glVersion;
    public final String eglVersion;

    public final String glExtensions;

    public final String eglExtensions;

    public GraphicDeviceInfo(String glVersion, String eglVersion, String glExtensions, String eglExtensions) {
        this.glVersion = glVersion;
        this.eglVersion = eglVersion;
        this.glExtensions = glExtensions;
        this.eglExtensions = eglExtensions;
    }

    @Override
    public final String a() {
        return this.eglExtensions;
    }

    @Override
    public final String b() {
        return this.eglVersion;
    }

    @Override
    public final String c() {
        return this.glExtensions;
    }

    @Override
    public final String d() {
        return this.glVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any lk4 and compares field by field through the accessors. All four
        // fields are dereferenced, so they must be non-null.
        if (obj instanceof lk4) {
            lk4 other = (lk4) obj;
            if (this.glVersion.equals(other.d()) && this.eglVersion.equals(other.b())
                    && this.glExtensions.equals(other.c()) && this.eglExtensions.equals(other.a())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The running value starts as the first hash XOR 1000003 and is multiplied by 1000003
        // before each later field is XORed in, so swapping two fields changes the result.
        int hashCode = (((this.glVersion.hashCode() ^ 1000003) * 1000003 ^ this.eglVersion.hashCode()) * 1000003
                ^ this.glExtensions.hashCode()) * 1000003;
        return this.eglExtensions.hashCode() ^ hashCode;
    }

    @Override
    public final String toString() {
        return new StringBuilder("GraphicDeviceInfo{glVersion=").append(this.glVersion)
                .append(", eglVersion=").append(this.eglVersion).append(", glExtensions=").append(this.glExtensions)
                .append(", eglExtensions=").append(this.eglExtensions).append("}").toString();
    }

    /**
     * Holds the four values as public mutable fields.
     */
    public static final class GraphicDeviceInfoBuilder extends lk4.a {
        public String glVersion;
        public String eglVersion;
        public String glExtensions;
        public String eglExtensions;
    }
}
