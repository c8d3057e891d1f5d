/*
 * Parses a flat list of numbers into a color gradient: the first pointCount groups of four are
 * (position, red, green, blue) stops with components in 0..1, and any numbers after them are
 * (position, opacity) pairs. The color stops become an InterpolatingTable first. When opacity
 * pairs follow, the two position lists are merged into one sorted list, and each merged position
 * gets a color and an alpha interpolated from both tables. pointCount is state kept across calls:
 * -1 means infer it from the list length, and a parse may overwrite it.
 */
package unnamed;

import android.graphics.Color;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import com.airbnb.lottie.parser.moshi.JsonReader;

public class GradientStopParser implements mob {
    /**
     * Number of color stops; -1 makes d derive it as the value count divided by four. d may change
     * it, and the new value stays for later calls on the same instance.
     */
    public int pointCount;

    public GradientStopParser(int pointCount) {
        this.pointCount = pointCount;
    }

    @Override
    public final Object d(JsonReader reader, float scale) throws IOException {
        // The numbers may come wrapped in an array or bare; the same flag decides whether the
        // closing bracket is consumed after the loop.
        boolean hasArray = reader.A() == JsonReader.Token.BEGIN_ARRAY;
        ArrayList arrayList = new ArrayList();
        if (hasArray) {
            reader.b();
        }
        while (reader.j()) {
            arrayList.add(Float.valueOf((float) reader.o()));
        }
        // A single stop at position 1 is widened to two stops of the same color at 0 and 1, so [1,
        // r, g, b] becomes [0, r, g, b, 1, r, g, b] and pointCount is forced to 2.
        if (arrayList.size() == 4 && ((Float) arrayList.get(0)).floatValue() == 1.0f) {
            arrayList.set(0, Float.valueOf(0.0f));
            arrayList.add(Float.valueOf(1.0f));
            arrayList.add((Float) arrayList.get(1));
            arrayList.add((Float) arrayList.get(2));
            arrayList.add((Float) arrayList.get(3));
            this.pointCount = 2;
        }
        if (hasArray) {
            reader.g();
        }
        if (this.pointCount == -1) {
            this.pointCount = arrayList.size() / 4;
        }
        float[] positions = new float[this.pointCount];
        int[] colors = new int[this.pointCount];
        int r = 0;
        int g = 0;
        int b = 0;
        // Walks pointCount * 4 values; a stop's color is written only when its blue value (i % 4
        // == 3) arrives, using the red and green saved earlier from the same group.
        for (int i = 0; i < this.pointCount * 4; i++) {
            int colorIndex = i / 4;
            double value = ((Float) arrayList.get(i)).floatValue();
            switch (i % 4) {
                case 0:
                    // Keeps positions strictly rising: a position not above the previous one is
                    // stored as its own value plus 0.01, so 0.5 after 0.5 becomes 0.51.
                    if (colorIndex > 0 && positions[colorIndex - 1] >= ((float) value)) {
                        positions[colorIndex] = ((float) value) + 0.01f;
                        break;
                    } else {
                        positions[colorIndex] = (float) value;
                        break;
                    }
                case 1:
                    // Components scale from 0..1 to 0..255 and are truncated, so 0.5 gives 127.
                    r = (int) (value * 255.0d);
                    break;
                case 2:
                    g = (int) (value * 255.0d);
                    break;
                case 3:
                    b = (int) (value * 255.0d);
                    // Color stops are fully opaque; opacity comes only from the trailing pairs.
                    colors[colorIndex] = Color.argb(255, r, g, b);
                    break;
            }
        }
        InterpolatingTable gradient = new InterpolatingTable(positions, colors);
        int index = this.pointCount * 4;
        // With no values past the color stops there is no opacity data, and the plain color table
        // is returned.
        if (arrayList.size() <= index) {
            return gradient;
        }
        float[] xPositions = new float[(arrayList.size() - index) / 2];
        float[] yPositions = new float[xPositions.length];
        int i2 = 0;
        // index starts at pointCount * 4, which is even, so even indexes are x positions and odd
        // ones are opacities; i2 advances once per completed pair.
        while (index < arrayList.size()) {
            if (index % 2 == 0) {
                xPositions[i2] = ((Float) arrayList.get(index)).floatValue();
            } else {
                yPositions[i2] = ((Float) arrayList.get(index)).floatValue();
                i2++;
            }
            index++;
        }
        float[] positions2 = gradient.keys;
        float[] xPositions2;
        if (positions2.length == 0) {
            xPositions2 = xPositions;
        } else if (xPositions.length == 0) {
            xPositions2 = positions2;
        } else {
            // Merges the two ascending lists as in a merge sort; a position found in both is
            // written once and counted in overlapCount. When both lists run out, the remaining
            // slots get NaN, and the copy below drops exactly overlapCount of them. Example:
            // colors at [0, 1] and opacities at [0, 0.5, 1] fill [0, 0.5, 1, NaN, NaN], which is
            // trimmed to [0, 0.5, 1].
            xPositions2 = new float[(positions2.length + xPositions.length)];
            int xIndex = 0;
            int xPosIndex = 0;
            int overlapCount = 0;
            for (int i3 = 0; i3 < xPositions2.length; i3++) {
                float currentX = xIndex < positions2.length ? positions2[xIndex] : Float.NaN;
                float currentXPos = xPosIndex < xPositions.length ? xPositions[xPosIndex] : Float.NaN;
                if (!Float.isNaN(currentXPos) && (currentX >= currentXPos || Float.isNaN(currentX))) {
                    if (!Float.isNaN(currentX) && currentXPos >= currentX) {
                        xPositions2[i3] = currentX;
                        xIndex++;
                        xPosIndex++;
                        overlapCount++;
                    } else {
                        xPositions2[i3] = currentXPos;
                        xPosIndex++;
                    }
                } else {
                    xPositions2[i3] = currentX;
                    xIndex++;
                }
            }
            if (overlapCount != 0) {
                xPositions2 = Arrays.copyOf(xPositions2, xPositions2.length - overlapCount);
            }
        }
        float[] positions3 = xPositions2;
        int[] colors2 = new int[positions3.length];
        for (int i4 = 0; i4 < positions3.length; i4++) {
            float position = positions3[i4];
            int colorIndex2 = Arrays.binarySearch(positions2, position);
            int alphaIndex = Arrays.binarySearch(xPositions, position);
            int[] colorValues = gradient.values;
            int color;
            // A position that is a color stop, and is either not an opacity x or is the first one,
            // keeps its exact stop color and takes an opacity interpolated from the pairs.
            if (colorIndex2 >= 0 && alphaIndex <= 0) {
                int baseColor = colorValues[colorIndex2];
                // At or before the first opacity x, or with fewer than two pairs, the first
                // opacity is used unchanged.
                if (xPositions.length < 2 || position <= xPositions[0]) {
                    color = Color.argb((int) (yPositions[0] * 255.0f), Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
                } else {
                    int j = 1;
                    while (true) {
                        if (j >= xPositions.length) {
                            Intrinsics.throwIllegalState("Unreachable code.");
                            return null;
                        }
                        // Finds the first opacity x not below the position, stopping at the last
                        // pair. Past the last x the last opacity is held; otherwise t is the
                        // fraction of the way between the two x values, e.g. position 0.25 between
                        // x 0 and 1 gives t = 0.25.
                        if (xPositions[j] < position && j != xPositions.length - 1) {
                            j++;
                            continue;
                        }
                        float alpha;
                        if (xPositions[j] <= position) {
                            alpha = yPositions[j];
                        } else {
                            float t = (position - xPositions[j - 1]) / (xPositions[j] - xPositions[j - 1]);
                            alpha = PathUtils.lerp(yPositions[j - 1], yPositions[j], t);
                        }
                        // Opacity 0..1 is scaled to 0..255 and truncated, so 0.75 becomes 191,
                        // while RGB come from the stop color.
                        color = Color.argb((int) (alpha * 255.0f), Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
                        break;
                    }
                }
            } else {
                // binarySearch encodes a missing value as -(insertion point) - 1, so a result of
                // -3 selects opacity index 2; a found position uses its own index.
                int alphaIndex3 = alphaIndex >= 0 ? alphaIndex : (-alphaIndex) - 1;
                float alpha2 = yPositions[alphaIndex3];
                // With one color stop, or at the first stop's position, the first color is used;
                // past the last stop the last color is held; otherwise the two surrounding colors
                // are blended by ColorUtils.interpolateColor with t measured between them.
                if (colorValues.length < 2 || position == positions2[0]) {
                    color = colorValues[0];
                } else {
                    int j3 = 1;
                    while (true) {
                        if (j3 >= positions2.length) {
                            Intrinsics.throwIllegalState("Unreachable code.");
                            return null;
                        }
                        if (positions2[j3] < position && j3 != positions2.length - 1) {
                            j3++;
                            continue;
                        }
                        if (j3 == positions2.length - 1 && position >= positions2[j3]) {
                            int baseColor11 = colorValues[j3];
                            color = Color.argb((int) (alpha2 * 255.0f), Color.red(baseColor11), Color.green(baseColor11), Color.blue(baseColor11));
                        } else {
                            float t2 = (position - positions2[j3 - 1]) / (positions2[j3] - positions2[j3 - 1]);
                            int baseColor9 = ColorUtils.interpolateColor(colorValues[j3 - 1], colorValues[j3], t2);
                            color = Color.argb((int) (alpha2 * 255.0f), Color.red(baseColor9), Color.green(baseColor9), Color.blue(baseColor9));
                        }
                        break;
                    }
                }
            }
            colors2[i4] = color;
        }
        // positions3 and colors2 have equal length, giving one ARGB color for each merged
        // position.
        return new InterpolatingTable(positions3, colors2);
    }
}
