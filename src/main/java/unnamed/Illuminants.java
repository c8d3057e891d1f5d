/*
 * Static chromaticity points for named standard illuminants, created once at class load, plus a
 * three-component white point given in XYZ form.
 */
package unnamed;

public final class Illuminants {
    public static final ChromaticityPoint ILLUMINANT_A;

    public static final ChromaticityPoint ILLUMINANT_B;

    public static final ChromaticityPoint ILLUMINANT_C;

    public static final ChromaticityPoint D_ILLUMINANT_65;

    public static final float[] WHITE_POINT_XYZ;

    static {
        ILLUMINANT_A = new ChromaticityPoint(0.44757f, 0.40745f);
        ILLUMINANT_B = new ChromaticityPoint(0.34842f, 0.35161f);
        ILLUMINANT_C = new ChromaticityPoint(0.31006f, 0.31616f);
        // These points are constructed but not stored in any field, so no caller can reach them
        // through this class.
        new ChromaticityPoint(0.34567f, 0.35850f);
        new ChromaticityPoint(0.33242f, 0.34743f);
        new ChromaticityPoint(0.32168f, 0.33767f);
        D_ILLUMINANT_65 = new ChromaticityPoint(0.31271f, 0.32902f);
        new ChromaticityPoint(0.29902f, 0.31485f);
        new ChromaticityPoint(0.33333f, 0.33333f);
        // The components are ordered X, Y, Z with Y equal to 1. The array is public and mutable,
        // so any write to it is seen by every reader.
        WHITE_POINT_XYZ = new float[]{
                0.964212f, 1.f, 0.825188f
        };
    }
}
