/*
 * Blends the gradient tables of Lottie keyframes into one InterpolatingTable. The constructor
 * sizes that table for the largest colour count among the keyframes' start values. g returns the
 * same instance on every call and overwrites it each time. It copies one end when both ends are
 * equal or progress is at 0 or 1 or beyond, and otherwise blends stop by stop.
 */
package unnamed;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public class GradientEvaluator extends uk5 {
    public final InterpolatingTable gradient;

    public GradientEvaluator(List list) {
        super(list);
        int maxGradientColors = 0;
        for (int i = 0; i < list.size(); i++) {
            InterpolatingTable interpolatingTable = (InterpolatingTable) ((Keyframe) list.get(i)).b;
            if (interpolatingTable != null) {
                maxGradientColors = Math.max(maxGradientColors, interpolatingTable.values.length);
            }
        }
        // The shared table is allocated once; callers that keep a result see it change on the next
        // call to g.
        this.gradient = new InterpolatingTable(new float[maxGradientColors], new int[maxGradientColors]);
    }

    @Override
    public final Object g(Keyframe keyframe, float progress) {
        InterpolatingTable startTable = (InterpolatingTable) keyframe.b;
        InterpolatingTable endTable = (InterpolatingTable) keyframe.c;
        if (startTable.equals(endTable)) {
            gradient.copyFrom(startTable);
            return gradient;
        }
        int[] startColors = startTable.values;
        if (progress <= 0f) {
            gradient.copyFrom(startTable);
            return gradient;
        }
        if (progress >= 1f) {
            gradient.copyFrom(endTable);
            return gradient;
        }
        int[] endColors = endTable.values;
        if (startColors.length == endColors.length) {
            for (int i = 0; i < startColors.length; i++) {
                // Stop positions are blended through rl6.f and colours through pf4.c, both with
                // the same progress.
                gradient.keys[i] = rl6.f(startTable.keys[i], endTable.keys[i], progress);
                gradient.values[i] = pf4.c(startColors[i], endColors[i], progress);
            }
            // Spare slots repeat the last blended stop. With a buffer of 4 and 2-stop tables,
            // entries 2 and 3 copy entry 1.
            for (int i = startColors.length; i < gradient.keys.length; i++) {
                gradient.keys[i] = gradient.keys[startColors.length - 1];
                gradient.values[i] = gradient.values[startColors.length - 1];
            }
            return gradient;
        }
        // Tables with different stop counts are not blended: Failures.fail receives both counts
        // and g returns null.
        Failures.fail("Cannot interpolate between gradients. Lengths vary (" + startColors.length + " vs " + endColors.length + ")");
        return null;
    }
}
