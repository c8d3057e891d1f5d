/*
 * Static paint draws a rectangle from the origin to the painter's packed size in the default
 * color.
 */
package unnamed;

public interface RectPainter {
    static void paint(RectPainter painter) {
        float intBitsToFloat;
        float intBitsToFloat2;
        long packedSize = painter.getPackedSize();
        // The high 32 bits hold the raw float bits of the right edge.
        intBitsToFloat = Float.intBitsToFloat((int) (packedSize >> 32));
        packedSize = painter.getPackedSize();
        // Masking keeps the low 32 bits, which are the bottom edge's float bits.
        intBitsToFloat2 = Float.intBitsToFloat((int) (packedSize & 4294967295L));
        PaintDefaults.Companion.getClass();
        painter.drawRect(0.0f, 0.0f, intBitsToFloat, intBitsToFloat2, PaintDefaults.DEFAULT);
    }

    void drawRect(float f, float f2, float f3, float f4, int color);

    long getPackedSize();
}
