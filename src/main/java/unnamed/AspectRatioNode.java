/*
 * Layout modifier node that sizes its child to a fixed width-to-height ratio. measure tries up to
 * eight candidate sizes, each taken from one of the max or min width or height constraints. It
 * first requires a candidate to satisfy the constraints, then drops that check. The first non-zero
 * candidate becomes fixed constraints for the child, and matchHeightFirst decides whether
 * height-based or width-based candidates lead. The intrinsic methods convert the given dimension
 * through ratio and ask the child only when that dimension is unbounded.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class AspectRatioNode extends Modifier.Node implements LayoutModifierNode {
  /**
   * Width divided by height: fromMaxWidth derives height as width / ratio and fromMaxHeight
   * derives width as height * ratio.
   */
  public float ratio;
  public boolean matchHeightFirst;

  public AspectRatioNode(float ratio, boolean matchHeightFirst) {
    this.ratio = ratio;
    this.matchHeightFirst = matchHeightFirst;
  }

  @Override
  public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int i) {
    // i is a height here; with ratio 2 and height 50 the result is 100. Integer.MAX_VALUE means
    // unbounded, so the child's own intrinsic width is used.
    if (i != Integer.MAX_VALUE) {
      return Math.round(ratio * i);
    }
    return measurable.minIntrinsicWidth(i);
  }

  @Override
  public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
    long size;
    // Try the candidate sizes in order until one is non-zero; strict checks against the constraints come first.
    if (!matchHeightFirst) {
      size = fromMaxWidth(constraints, true);
      IntSize.Companion companion = IntSize.Companion;
      companion.getClass();
      if (IntSize.areEqual(size, 0L)) {
        size = fromMaxHeight(constraints, true);
        if (IntSize.areEqual(size, 0L)) {
          size = fromMinWidth(constraints, true);
          if (IntSize.areEqual(size, 0L)) {
            size = fromMinHeight(constraints, true);
            if (IntSize.areEqual(size, 0L)) {
              size = fromMaxWidth(constraints, false);
              if (IntSize.areEqual(size, 0L)) {
                size = fromMaxHeight(constraints, false);
                if (IntSize.areEqual(size, 0L)) {
                  size = fromMinWidth(constraints, false);
                  if (IntSize.areEqual(size, 0L)) {
                    size = fromMinHeight(constraints, false);
                    if (IntSize.areEqual(size, 0L)) {
                      IntSize.Companion.getClass();
                      // Zero means no candidate fit, and the incoming constraints are then passed
                      // to the child unchanged.
                      size = 0L;
                    }
                  }
                }
              }
            }
          }
        }
      }
    } else {
      size = fromMaxHeight(constraints, true);
      IntSize.Companion companion2 = IntSize.Companion;
      companion2.getClass();
      if (IntSize.areEqual(size, 0L)) {
        size = fromMaxWidth(constraints, true);
        if (IntSize.areEqual(size, 0L)) {
          size = fromMinHeight(constraints, true);
          if (IntSize.areEqual(size, 0L)) {
            size = fromMinWidth(constraints, true);
            if (IntSize.areEqual(size, 0L)) {
              size = fromMaxHeight(constraints, false);
              if (IntSize.areEqual(size, 0L)) {
                size = fromMaxWidth(constraints, false);
                if (IntSize.areEqual(size, 0L)) {
                  size = fromMinHeight(constraints, false);
                  if (IntSize.areEqual(size, 0L)) {
                    size = fromMinWidth(constraints, false);
                    if (IntSize.areEqual(size, 0L)) {
                      IntSize.Companion.getClass();
                      size = 0L;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    IntSize.Companion.getClass();
    if (!IntSize.areEqual(size, 0L)) {
      Constraints.Companion.getClass();
      // High 32 bits hold the width and low 32 bits the height; fixed constraints force the child
      // to exactly that size.
      constraints = Constraints.Companion.fixed((int) (size >> 32), (int) (0xffffffffL & size));
    }
    Placeable placeable = measurable.measure(constraints);
    // The reported size is the child's measured size, which equals the chosen candidate when one
    // was found.
    return measureScope.layout(placeable.width, placeable.height, MapsKt.emptyMap(), new PlacementBlock(3, placeable));
  }

  /**
   * Packs a size with the max height as given and a width of height * ratio. It returns 0 when the
   * height is unbounded, when the width rounds to zero or below, or, when z is set, when the size
   * breaks the constraints.
   */
  public final long fromMaxHeight(long constraints, boolean z) {
    int height = Constraints.getMaxHeight(constraints);
    if (height != Integer.MAX_VALUE) {
      // Example: ratio 1.5 and max height 200 give width 300, packed as 300 << 32 | 200.
      int roundedWidth = Math.round(height * ratio);
      if (roundedWidth > 0 && (!z || ModifierExt.isSatisfiedBy(roundedWidth, height, constraints))) {
        // Masking the height to 32 bits keeps a sign-extended int from overwriting the width half.
        long packedSize = (long) roundedWidth << 32 | height & 0xffffffffL;
        IntSize.Companion companion = IntSize.Companion;
        return packedSize;
      }
    }
    IntSize.Companion.getClass();
    return 0L;
  }

  @Override
  public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int i) {
    if (i != Integer.MAX_VALUE) {
      return Math.round(ratio * i);
    }
    return measurable.maxIntrinsicWidth(i);
  }

  /**
   * Same as fromMaxHeight with the axes swapped: keeps the max width and derives height = width /
   * ratio; for example, ratio 2 and width 300 give height 150.
   */
  public final long fromMaxWidth(long constraints, boolean z) {
    int width = Constraints.getMaxWidth(constraints);
    if (width != Integer.MAX_VALUE) {
      int roundedHeight = Math.round(width / ratio);
      if (roundedHeight > 0 && (!z || ModifierExt.isSatisfiedBy(width, roundedHeight, constraints))) {
        long packedSize = (long) width << 32 | roundedHeight & 0xffffffffL;
        IntSize.Companion companion = IntSize.Companion;
        return packedSize;
      }
    }
    IntSize.Companion.getClass();
    return 0L;
  }

  public final long fromMinHeight(long j, boolean z) {
    int i = Constraints.getMinHeight(j);
    // Min constraints are finite, so there is no unbounded check; a min height of 0 rounds to 0
    // and is rejected.
    int round = Math.round(ratio * i);
    if (round > 0 && (!z || ModifierExt.isSatisfiedBy(round, i, j))) {
      long j2 = ((long) round) << 32 | (i & 0xffffffffL);
      IntSize.Companion companion = IntSize.Companion;
      return j2;
    }
    IntSize.Companion.getClass();
    return 0L;
  }

  public final long fromMinWidth(long constraints, boolean z) {
    int width = Constraints.getMinWidth(constraints);
    int round = Math.round(width / ratio);
    if (round > 0 && (!z || ModifierExt.isSatisfiedBy(width, round, constraints))) {
      long j2 = ((long) width) << 32 | (round & 0xffffffffL);
      IntSize.Companion companion = IntSize.Companion;
      return j2;
    }
    IntSize.Companion.getClass();
    return 0L;
  }

  @Override
  public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int i) {
    if (i != Integer.MAX_VALUE) {
      // Example: ratio 2 and width 100 give a height of 50.
      return Math.round(i / ratio);
    }
    return measurable.minIntrinsicHeight(i);
  }

  @Override
  public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int i) {
    if (i != Integer.MAX_VALUE) {
      return Math.round(i / ratio);
    }
    return measurable.maxIntrinsicHeight(i);
  }
}
