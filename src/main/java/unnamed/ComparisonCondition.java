/*
 * Boolean supplier over a Spacing's position holders: kind 0 reports whether position is below
 * maxPosition, and any other kind reports whether position is above 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComparisonCondition implements Function0 {

    public final int kind;
    public final Spacing spacing;

    public ComparisonCondition(Spacing spacing, int i) {
        this.kind = i;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // With position 3 and maxPosition 5 this gives true. At position 5 it gives false,
                // and at position 0 the other branch gives false.
                return Boolean.valueOf(((IntHolder) this.spacing.position).intValue() < ((IntHolder) this.spacing.maxPosition).intValue());
            default:
                return Boolean.valueOf(((IntHolder) this.spacing.position).intValue() > 0);
        }
    }
}
