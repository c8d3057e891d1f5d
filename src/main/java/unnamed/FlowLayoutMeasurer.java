/*
 * Measure policy that measures every child with the incoming constraints and aligns each one
 * inside a single shared box, so children overlap. In a lookahead pass the box takes the size of
 * the last child whose slot is marked horizontal. In a regular pass it takes the largest width and
 * largest height among children not excluded from the size, and publishes that size to the shared
 * state. Each pass keeps its placeables and box size in its own fields, which the matching placer
 * reads when placing. Intrinsic sizes are the children's maximum, or 0 with no children.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FlowLayoutMeasurer implements MeasurePolicy {
    /**
     * Shared state that supplies the alignment for placing and receives the measured size after
     * each regular pass.
     */
    public final FlowState<?> state;
    /**
     * Placeables from the latest lookahead pass, indexed like the measurables; measure must set
     * them before the horizontal placer runs, as getClass() there throws on null.
     */
    public Placeable[] horizontalPlaceables;
    /**
     * Placeables from the latest regular pass, read by the vertical placer under the same rule.
     */
    public Placeable[] verticalPlaceables;
    /**
     * Box size from the latest lookahead pass; every child is aligned within it.
     */
    public int horizontalWidth;
    public int horizontalHeight;
    /**
     * Box size from the latest regular pass.
     */
    public int verticalWidth;
    public int verticalHeight;
    /**
     * Created once, so every layout result reuses the same placers; they read the fields at
     * placement time, not at measure time.
     */
    public final HorizontalPlacerAction horizontalPlacer;
    public final VerticalPlacerAction verticalPlacer;

    public FlowLayoutMeasurer(FlowState<?> flowState) {
        this.state = flowState;
        this.horizontalPlacer = new HorizontalPlacerAction();
        this.verticalPlacer = new VerticalPlacerAction();
    }

    // Places the placeables kept by the last lookahead pass.
    final class HorizontalPlacerAction extends Lambda implements Function1 {

        HorizontalPlacerAction() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
            Placeable[] placeables = FlowLayoutMeasurer.this.horizontalPlaceables;
            placeables.getClass();
            FlowLayoutMeasurer measurer = FlowLayoutMeasurer.this;
            int width = measurer.horizontalWidth;
            int height = measurer.horizontalHeight;
            for (Placeable placeable : placeables) {
                if (placeable != null) {
                    Alignment alignment = FlowLayoutMeasurer.this.state.alignment;
                    // Packs width into the high 32 bits and height into the low 32, as IntSize
                    // does; e.g. 40×20 becomes (40L << 32) | 20.
                    long size = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
                    IntSize.Companion sizeCompanion = IntSize.Companion;
                    // The box size is packed the same way and the direction is fixed to Ltr; the
                    // result is a packed offset.
                    long offset = alignment.align(size, (long) width << 32 | height & 0xffffffffL, LayoutDirection.Ltr);
                    IntOffset.Companion offsetCompanion = IntOffset.Companion;
                    // x comes from the high 32 bits and y from the low 32; e.g. a 40×20 child
                    // centred in a 100×60 box lands at 30, 20.
                    Placeable.PlacementScope.place(scope, placeable, (int) (offset >> 32), (int) (offset & 0xffffffffL));
                }
            }
            return Unit.INSTANCE;
        }
    }

    // Places the placeables kept by the last regular measure pass.
    final class VerticalPlacerAction extends Lambda implements Function1 {

        VerticalPlacerAction() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
            Placeable[] placeables = FlowLayoutMeasurer.this.verticalPlaceables;
            placeables.getClass();
            FlowLayoutMeasurer measurer = FlowLayoutMeasurer.this;
            int width = measurer.verticalWidth;
            int height = measurer.verticalHeight;
            // Same placement as the horizontal placer, but over the regular pass's placeables and
            // box size.
            for (Placeable placeable : placeables) {
                if (placeable != null) {
                    Alignment alignment = FlowLayoutMeasurer.this.state.alignment;
                    long size = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
                    IntSize.Companion sizeCompanion = IntSize.Companion;
                    long offset = alignment.align(size, (long) width << 32 | height & 0xffffffffL, LayoutDirection.Ltr);
                    IntOffset.Companion offsetCompanion = IntOffset.Companion;
                    Placeable.PlacementScope.place(scope, placeable, (int) (offset >> 32), (int) (offset & 0xffffffffL));
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Returns the largest child maxIntrinsicWidth for the height, or 0 with no children; e.g.
     * children reporting 30, 50 and 10 give 50.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List<? extends Measurable> list, int height) {
        Integer max;
        if (list.isEmpty()) {
            max = null;
        } else {
            max = list.get(0).maxIntrinsicWidth(height);
            int size = list.size();
            int index = 1;
            int last = size - 1;
            // Entered only with two or more children, since the first already seeds the maximum.
            if (1 <= last) {
                while (true) {
                    Integer next = list.get(index).maxIntrinsicWidth(height);
                    if (next.compareTo(max) > 0) {
                        max = next;
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (max != null) {
            return max;
        }
        return 0;
    }

    /**
     * Measures each child exactly once with the same constraints, picks the box size by pass type
     * and stores the results for the placer returned with the layout.
     */
    @Override
    public final MeasureResult measure(MeasureScope scope, List<? extends IntrinsicMeasureModifier> measurables, long constraints) {
        FlowState<?> flowState = this.state;
        flowState.getClass();
        int count = measurables.size();
        Placeable[] placeables = new Placeable[count];
        IntSize.Companion.getClass();
        Collection<? extends IntrinsicMeasureModifier> collection = (Collection) measurables;
        int slotCount = collection.size();
        // Stays 0 when no slot is horizontal, so a lookahead pass then reports a 0×0 box.
        long slotSize = 0L;
        // Horizontal slots are measured first; the last one's size is the lookahead size.
        for (int index = 0; index < slotCount; index++) {
            IntrinsicMeasureModifier measurable = measurables.get(index);
            Object parentData = measurable.getParentData();
            FlowState.Slot slot;
            // Children without FlowState.Slot parent data are never treated as horizontal.
            if (parentData instanceof FlowState.Slot) {
                slot = (FlowState.Slot) parentData;
            } else {
                slot = null;
            }
            if (slot != null && (Boolean) ((MutableStateImpl) slot.horizontal).getValue()) {
                Placeable placeable = measurable.measure(constraints);
                int width = placeable.width;
                // Overwritten on each horizontal slot; e.g. horizontal children of 100×40 then
                // 80×60 leave 80×60.
                slotSize = placeable.height & 0xffffffffL | (long) width << 32;
                Unit unit = Unit.INSTANCE;
                placeables[index] = placeable;
            }
        }
        int remaining = collection.size();
        for (int index = 0; index < remaining; index++) {
            IntrinsicMeasureModifier measurable = measurables.get(index);
            // Skips children measured in the first loop, so none is measured twice in one pass.
            if (placeables[index] == null) {
                placeables[index] = measurable.measure(constraints);
            }
        }
        ValuePair size;
        if (scope.isLookingAhead()) {
            Integer width = (int) (slotSize >> 32);
            Integer height = (int) (slotSize & 0xffffffffL);
            size = new ValuePair<>(width, height);
        } else {
            // Otherwise the largest placeable that is not excluded from the size.
            int maxWidth = 0;
            int maxHeight = 0;
            for (int index = 0; index < count; index++) {
                Placeable placeable = placeables[index];
                if (placeable != null) {
                    Object parentData = measurables.get(index).getParentData();
                    FlowState.Slot slot;
                    if (parentData instanceof FlowState.Slot) {
                        slot = (FlowState.Slot) parentData;
                    } else {
                        slot = null;
                    }
                    // Children without slot data count toward the size; only a slot whose
                    // excludedFromSize state is true is left out, though it is still placed.
                    if (slot == null || !(Boolean) ((MutableStateImpl) slot.excludedFromSize).getValue()) {
                        int placeableWidth = placeable.width;
                        if (placeableWidth > maxWidth) {
                            maxWidth = placeableWidth;
                        }
                        int placeableHeight = placeable.height;
                        // Width and height maxima are taken separately, so children of 100×10 and
                        // 20×50 give a 100×50 box.
                        if (placeableHeight > maxHeight) {
                            maxHeight = placeableHeight;
                        }
                    }
                }
            }
            Integer width = maxWidth;
            Integer height = maxHeight;
            size = new ValuePair<>(width, height);
        }
        int width = ((Number) size.first()).intValue();
        int height = ((Number) size.second()).intValue();
        boolean lookingAhead = scope.isLookingAhead();
        java.util.Map alignmentLines = kotlin.collections.MapsKt.emptyMap();
        // Only the regular pass writes the measured size into the shared state.
        if (!lookingAhead) {
            ObservableValue measuredSize = flowState.measuredSize;
            IntSize intSize = new IntSize((long) width << 32 | height & 0xffffffffL);
            ((MutableStateImpl) measuredSize).setValue(intSize);
            // Stored before layout returns, so the vertical placer places this pass's children in
            // this box.
            this.verticalPlaceables = placeables;
            verticalWidth = width;
            verticalHeight = height;
            return scope.layout(width, height, alignmentLines, this.verticalPlacer);
        }
        // Lookahead results go to the horizontal fields instead, leaving the regular pass's
        // results intact.
        horizontalPlaceables = placeables;
        horizontalWidth = width;
        horizontalHeight = height;
        return scope.layout(width, height, alignmentLines, horizontalPlacer);
    }

    /**
     * Takes the largest, not the smallest, child minIntrinsicWidth, because all children share one
     * box that must fit the widest minimum.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List<? extends Measurable> list, int height) {
        Integer max;
        if (list.isEmpty()) {
            max = null;
        } else {
            max = list.get(0).minIntrinsicWidth(height);
            int size = list.size();
            int index = 1;
            int last = size - 1;
            if (1 <= last) {
                while (true) {
                    Integer next = list.get(index).minIntrinsicWidth(height);
                    if (next.compareTo(max) > 0) {
                        max = next;
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (max != null) {
            return max;
        }
        return 0;
    }

    /**
     * Largest child maxIntrinsicHeight for the given width, or 0 with no children.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List<? extends Measurable> list, int width) {
        Integer max;
        if (list.isEmpty()) {
            max = null;
        } else {
            max = list.get(0).maxIntrinsicHeight(width);
            int size = list.size();
            int index = 1;
            int last = size - 1;
            if (1 <= last) {
                while (true) {
                    Integer next = list.get(index).maxIntrinsicHeight(width);
                    if (next.compareTo(max) > 0) {
                        max = next;
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (max != null) {
            return max;
        }
        return 0;
    }

    /**
     * Largest child minIntrinsicHeight for the width, by the same rule as the min width.
     */
    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List<? extends Measurable> list, int width) {
        Integer max;
        if (list.isEmpty()) {
            max = null;
        } else {
            max = list.get(0).minIntrinsicHeight(width);
            int size = list.size();
            int index = 1;
            int last = size - 1;
            if (1 <= last) {
                while (true) {
                    Integer next = list.get(index).minIntrinsicHeight(width);
                    if (next.compareTo(max) > 0) {
                        max = next;
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (max != null) {
            return max;
        }
        return 0;
    }
}
