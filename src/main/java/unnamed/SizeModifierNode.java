/*
 * Layout modifier node that measures its child using optional Integer holders multiplied by scale.
 * A set dimension is rounded and passed in both of its je2.a slots. An unset dimension takes its
 * two values from ge2 functions of the incoming constraints. The child is measured once, and this
 * node reports the child's own size and places it through a PlaceLambda.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SizeModifierNode extends ln6.c implements jn5 {
    public cda<Integer> minHeight;
    public cda<Integer> minWidth;
    public float scale;

    public SizeModifierNode(float scale, cda minWidth, cda minHeight, int defaults, DefaultConstructorMarker marker) {
        // Bits 2 and 4 of defaults swap minWidth and minHeight for null. Bit 1 is not read, so
        // scale is always taken as passed.
        this(scale, (defaults & 2) != 0 ? null : minWidth, (defaults & 4) != 0 ? null : minHeight);
    }

    public SizeModifierNode(float scale, cda<Integer> valueHolder, cda<Integer> valueHolder2) {
        this.scale = scale;
        this.minWidth = valueHolder;
        this.minHeight = valueHolder2;
    }

    // Measures with the scaled values as fixed size, or the incoming constraints when unset
    @Override
    public final mb6 e(nb6 scope, hb6 measurable, long constraints) {
        int unscaledMinHeight;
        int unscaledMinWidth;
        cda<Integer> valueHolder = this.minWidth;
        // A null holder or a value of Integer.MAX_VALUE counts as unset. MAX_VALUE is then carried
        // below as the unset marker.
        if (valueHolder == null || valueHolder.getValue().intValue() == Integer.MAX_VALUE) {
            unscaledMinWidth = Integer.MAX_VALUE;
        } else {
            Number numberValue = valueHolder.getValue();
            float scale = this.scale;
            // Example: a value of 100 with scale 1.5 gives Math.round(150.0) = 150.
            unscaledMinWidth = Math.round(numberValue.floatValue() * scale);
        }
        cda<Integer> valueHolder2 = this.minHeight;
        if (valueHolder2 == null || valueHolder2.getValue().intValue() == Integer.MAX_VALUE) {
            unscaledMinHeight = Integer.MAX_VALUE;
        } else {
            Number numberValue2 = valueHolder2.getValue();
            float scale2 = this.scale;
            unscaledMinHeight = Math.round(numberValue2.floatValue() * scale2);
        }
        // A set width fills both of its je2.a slots. When unset, ge2.j and ge2.h of the
        // constraints fill them, and the height follows the same rule with ge2.i and ge2.g.
        int width = unscaledMinWidth != Integer.MAX_VALUE ? unscaledMinWidth : ge2.j(constraints);
        int height = unscaledMinHeight != Integer.MAX_VALUE ? unscaledMinHeight : ge2.i(constraints);
        if (unscaledMinWidth == Integer.MAX_VALUE) {
            unscaledMinWidth = ge2.h(constraints);
        }
        if (unscaledMinHeight == Integer.MAX_VALUE) {
            unscaledMinHeight = ge2.g(constraints);
        }
        // U runs once with the built constraints. The size reported comes from the placeable's a_4
        // and b, not from the computed width and height.
        nu7 placeable = measurable.U(je2.a(width, unscaledMinWidth, height, unscaledMinHeight));
        int width2 = placeable.a_4;
        int height2 = placeable.b;
        PlaceLambda placement = new PlaceLambda(11, placeable);
        // The empty map means this node reports no alignment lines.
        return scope.g0(width2, height2, MapsKt.emptyMap(), placement);
    }
}
