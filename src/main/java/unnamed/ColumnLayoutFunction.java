/*
 * Runs as a placement lambda over a list of groups of placeables. For each group it computes each
 * item's main-axis size plus spacing, asks the `ar.b` arrangement for positions using the
 * density's layout direction, then places every item at its position. The group's entry in
 * `weights` is the other coordinate. `columns` and `weights` are read by the same group index, so
 * `weights` needs at least as many entries as `columns`.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places each group of placeables with the arrangement at the group's offset.
 */
public final class ColumnLayoutFunction implements Function1 {
    public final nb6 density;
    public final float spacing;
    public final ArrayList weights;
    public final int alignment;
    /**
     * A list of lists: each inner list is one group of `nu7` placeables, placed in order.
     */
    public final ArrayList columns;

    public ColumnLayoutFunction(ArrayList columns, nb6 density, float spacing, int alignment, ArrayList weights) {
        this.columns = columns;
        this.density = density;
        this.spacing = spacing;
        this.alignment = alignment;
        this.weights = weights;
    }

    @Override
    public final Object invoke(Object context) {
        nu7.a placeableScope = (nu7.a) context;
        ArrayList groupedPlaceables = this.columns;
        int groupedPlaceablesSize = groupedPlaceables.size();
        int groupIndex = 0;

        while (groupIndex < groupedPlaceablesSize) {
            List<nu7> placeables = (List) groupedPlaceables.get(groupIndex);
            int columnWidth = placeables.size();
            int[] sizes = new int[columnWidth];
            int j = 0;

            // Fills `sizes` first; once every item is measured, the branch below places the group
            // and breaks out to the next group.
            while (true) {
                nb6 density = this.density;
                if (j >= columnWidth) {
                    ar.e arrangement = ar.b;
                    int[] positions = new int[columnWidth];
                    ym5 layoutDirection = density.getLayoutDirection();
                    // Writes one start offset per item into `positions` from `sizes`, using
                    // `alignment` and the layout direction.
                    arrangement.b(density, this.alignment, sizes, layoutDirection, positions);
                    int k = 0;
                    int placeableCount = ((Collection) placeables).size();

                    while (k < placeableCount) {
                        // Item k goes to `positions[k]` on one axis and to this group's `weights`
                        // value on the other.
                        nu7.a.t(placeableScope, (nu7) placeables.get(k), positions[k], ((Number) this.weights.get(groupIndex)).intValue());
                        ++k;
                    }

                    ++groupIndex;
                    break;
                }

                // Every item but the last gets the spacing added, converted to pixels by
                // `density`; for example, items of 10, 20 and 30 with 4px spacing give sizes 14,
                // 24 and 30.
                sizes[j] = ((nu7) placeables.get(j)).a_4 + (j < placeables.size() - 1 ? density.C0(this.spacing) : 0);
                ++j;
            }
        }

        return Unit.INSTANCE;
    }
}
