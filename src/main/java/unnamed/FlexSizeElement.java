/*
 * Modifier element carrying a weight and two optional ValueHolder spans, used to create and update
 * SizeModifierNode instances. create copies the three values into a new node, and update writes
 * them onto an existing one. equals and hashCode both use all three values.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final class FlexSizeElement extends ModifierNodeElement {
    public final float weight;
    public final ValueHolder<Integer> minSpan;
    public final ValueHolder<Integer> maxSpan;

    public FlexSizeElement(final float weight, ValueHolder<Integer> minSpan, ValueHolder<Integer> maxSpan, final String name, final int mask, final DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0x2 of mask replaces minSpan with null, and bit 0x4 replaces maxSpan. For example,
        // mask 6 drops both and mask 2 keeps only maxSpan. name is accepted but never stored.
        this(weight, (mask & 0x2) != 0x0 ? null : minSpan, (mask & 0x4) != 0x0 ? null : maxSpan, name);
    }

    @Override
    public final Modifier.Node create() {
        return new SizeModifierNode(this.weight, this.minSpan, this.maxSpan);
    }

    @Override
    public final void update(Modifier.Node node) {
        ((SizeModifierNode)node).scale = this.weight;
        ((SizeModifierNode)node).minWidth = this.minSpan;
        ((SizeModifierNode)node).minHeight = this.maxSpan;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlexSizeElement)) {
            return false;
        }
        final FlexSizeElement flexSizeElement = (FlexSizeElement)o;
        return this.weight == flexSizeElement.weight && Intrinsics.areEqual(this.minSpan, flexSizeElement.minSpan) && Intrinsics.areEqual(this.maxSpan, flexSizeElement.maxSpan);
    }

    @Override
    public final int hashCode() {
        final ValueHolder<Integer> minSpan = this.minSpan;
        int maxHash = 0;
        int minHash;
        if (minSpan != null) {
            minHash = minSpan.hashCode();
        }
        else {
            minHash = 0;
        }
        final int partial = minHash * 31;
        final ValueHolder<Integer> maxSpan = this.maxSpan;
        if (maxSpan != null) {
            maxHash = maxSpan.hashCode();
        }
        // Null spans hash as 0, and the result is (minHash * 31 + maxHash) * 31 +
        // Float.hashCode(weight). For example, both spans null and weight 0f give 0.
        return (partial + maxHash) * 31 + Float.hashCode(this.weight);
    }

    public FlexSizeElement(final float weight, final ValueHolder<Integer> minSpan, final ValueHolder<Integer> maxSpan, final String name) {
        this.weight = weight;
        this.minSpan = minSpan;
        this.maxSpan = maxSpan;
    }
}
