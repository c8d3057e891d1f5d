/*
 * Subclass of ii2 with a float field a, set by the constructor or to -1.0f by default.
 */
package unnamed;

public class nc9 extends ii2 {
    public final float a;

    @Override
    public final void a(bw9 shapePath, float ratio, float size) {
        // Example: size 10 and ratio 0.5 give radius 5 and diameter 10.
        float radius = size * ratio;
        shapePath.e(0.0f, radius, 180.0f, 90.0f);
        float diameter = radius * 2.0f;
        shapePath.a(0.0f, 0.0f, diameter, diameter, 180.0f, 90.0f);
    }

    @Deprecated
    public nc9(float a) {
        this.a = a;
    }

    public nc9() {
        a = -1.0f;
    }
}
