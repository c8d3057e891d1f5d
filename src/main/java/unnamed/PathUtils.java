/*
 * Static helpers for shapes and numbers. buildPath turns ShapeData into an android Path. clamp,
 * clampByte and floorMod bound or wrap values. addMatchingNode adds a resolved KeyPath for a node
 * whose name matches at the given depth.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.model.KeyPath;

public class PathUtils {
    /**
     * Holds the previous vertex while buildPath walks the segments; it is a single static instance
     * reused by every call.
     */
    public static final PointF scratchPoint = new PointF();

    public static PointF addPoints(PointF p1, PointF p2) {
        return new PointF(p1.x + p2.x, p1.y + p2.y);
    }

    public static void buildPath(ShapeData shapeData, Path path) {
        // The path is cleared first, so it ends up holding only this shape.
        path.reset();
        PointF initialPoint = shapeData.start;
        path.moveTo(initialPoint.x, initialPoint.y);
        scratchPoint.set(initialPoint.x, initialPoint.y);
        for (int i = 0; i < shapeData.segments.size(); i++) {
            CubicSegment segment = (CubicSegment) shapeData.segments.get(i);
            PointF pt1 = segment.controlPoint1;
            PointF pt2 = segment.controlPoint2;
            PointF pt3 = segment.vertex;
            // A cubic whose first control point sits on the previous vertex and whose second sits
            // on the new vertex is a straight line, so lineTo is emitted instead. For example,
            // from (0,0) with controls (0,0) and (10,5) to (10,5) gives lineTo(10,5).
            if (pt1.equals(scratchPoint) && pt2.equals(pt3)) {
                path.lineTo(pt3.x, pt3.y);
            } else {
                path.cubicTo(pt1.x, pt1.y, pt2.x, pt2.y, pt3.x, pt3.y);
            }
            scratchPoint.set(pt3.x, pt3.y);
        }
        if (shapeData.closed) {
            path.close();
        }
    }

    public static float clamp(float number, float min, float max) {
        // For example, clamp(5, 0, 3) is 3 and clamp(-1, 0, 3) is 0.
        return Math.max(min, Math.min(max, number));
    }

    public static float lerp(float a, float b, float percentage) {
        return Unreachable.interpolate(b, a, percentage, a);
    }

    public static int clampByte(int number) {
        // Limits the value to 0..255; for example, 300 becomes 255 and -4 becomes 0.
        return Math.max(0, Math.min(255, number));
    }

    /**
     * Both arguments are truncated to int first, so a divisor strictly between -1 and 1 becomes 0
     * and the division throws ArithmeticException.
     */
    public static int floorMod(float numberX, float numberY) {
        int numberXi = (int) numberX;
        int numberYi = (int) numberY;
        int floorDiv = numberXi / numberYi;
        // When the signs differ and the remainder is non-zero, the truncated quotient is one too
        // high for floor division. For example, -7 and 3 give -2, corrected to -3, so the result
        // is -7 - 3 * -3 = 2.
        if ((((numberXi ^ numberYi) < 0 ? 1 : 0) & (numberXi % numberYi != 0 ? 1 : 0)) != 0) {
            floorDiv--;
        }
        return numberXi - (numberYi * floorDiv);
    }

    public static void addMatchingNode(KeyPath matchingKeyPath, int depth, ArrayList<KeyPath> accumulator, KeyPath currentPartialKeyPath, GradientSource node) {
        if (matchingKeyPath.matches(depth, node.getName())) {
            String nodeName = node.getName();
            // The node name is appended to a new KeyPath built from the partial path. A second
            // KeyPath built from that one carries node as its resolved element.
            KeyPath newPartialKeyPath = new KeyPath(currentPartialKeyPath);
            newPartialKeyPath.keys.add(nodeName);
            KeyPath fullyResolvedKeyPath = new KeyPath(newPartialKeyPath);
            fullyResolvedKeyPath.resolvedElement = node;
            accumulator.add(fullyResolvedKeyPath);
        }
    }
}
