/*
 * Each invoke converts a dimension to pixels through the given Density and returns a boxed Float:
 * kind 0 uses Dimens.PRIMARY and any other kind uses Dimens.SECONDARY.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DimensionProvider implements Function0 {
    public final Density density;
    public final int kind;

    public DimensionProvider(Density density, int i) {
        this.kind = i;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        PanelMetrics.Companion companion;
        int i = this.kind;
        Density density = this.density;
        switch (i) {
            case 0:
                companion = PanelMetrics.COMPANION;
                return Float.valueOf(density.toPixels(Dimens.PRIMARY));
            // Every kind except 0, negative values included, takes this branch.
            default:
                companion = PanelMetrics.COMPANION;
                return Float.valueOf(density.toPixels(Dimens.SECONDARY));
        }
    }
}
