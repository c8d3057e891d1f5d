/*
 * An immutable modifier element that carries eight layout settings. create turns them into a new
 * ElementNode, and update pushes them into an existing node. equals and hashCode cover all eight
 * fields, so two elements with identical settings compare equal and hash the same.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class LayoutElement extends NodeElement {
    /**
     * Must be non-null, as orientation must be, because hashCode calls hashCode on both directly.
     * The other four reference fields may be null, and a null field hashes as 0.
     */
    public final LayoutSource source;
    public final Axis orientation;
    public final OverscrollSpec padding;
    public final boolean reverseLayout;
    public final boolean clipContent;
    public final AlignmentSpec alignment;
    public final DisposeCallback contentPaddingValues;
    public final ScrollDeltaConsumer listener;

    public LayoutElement(LayoutSource layoutSource, Axis orientation, OverscrollSpec paddingValues, boolean z, boolean z2, AlignmentSpec alignmentSpec, DisposeCallback disposeCallback, ScrollDeltaConsumer scrollDeltaConsumer) {
        this.source = layoutSource;
        this.orientation = orientation;
        this.padding = paddingValues;
        this.reverseLayout = z;
        this.clipContent = z2;
        this.alignment = alignmentSpec;
        this.contentPaddingValues = disposeCallback;
        this.listener = scrollDeltaConsumer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutElement)) {
            return false;
        }
        LayoutElement layoutElement = (LayoutElement) obj;
        // orientation is compared by reference. The other reference fields go through
        // Intrinsics.areEqual, which also counts two nulls as equal.
        if (!Intrinsics.areEqual(this.source, layoutElement.source) || this.orientation != layoutElement.orientation || !Intrinsics.areEqual(this.padding, layoutElement.padding) || this.reverseLayout != layoutElement.reverseLayout || this.clipContent != layoutElement.clipContent || !Intrinsics.areEqual(this.alignment, layoutElement.alignment) || !Intrinsics.areEqual(this.contentPaddingValues, layoutElement.contentPaddingValues) || !Intrinsics.areEqual(this.listener, layoutElement.listener)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = ((this.source.hashCode() * 31) + this.orientation.hashCode()) * 31;
        OverscrollSpec paddingValues = this.padding;
        int i11 = 0;
        // The running hash is multiplied by 31 before each field is added. The two booleans are
        // folded in through HashUtils.hash with 31, reverseLayout first and then clipContent.
        int iHashCode = HashUtils.hash(HashUtils.hash((hashCode + (paddingValues != null ? paddingValues.hashCode() : 0)) * 31, 31, this.reverseLayout), 31, this.clipContent);
        AlignmentSpec alignmentSpec = this.alignment;
        int iHashCode1 = (iHashCode + (alignmentSpec != null ? alignmentSpec.hashCode() : 0)) * 31;
        DisposeCallback disposeCallback = this.contentPaddingValues;
        int iHashCode2 = (iHashCode1 + (disposeCallback != null ? disposeCallback.hashCode() : 0)) * 31;
        ScrollDeltaConsumer scrollDeltaConsumer = this.listener;
        if (scrollDeltaConsumer != null) {
            i11 = scrollDeltaConsumer.hashCode();
        }
        return iHashCode2 + i11;
    }

    @Override
    public final ModifierChain.Node create() {
        // create passes padding and alignment ahead of orientation, while update passes the fields
        // in declaration order. Keep both orders in mind when changing either signature.
        return new ElementNode(this.source, this.padding, this.alignment, this.orientation, this.reverseLayout, this.clipContent, this.contentPaddingValues, this.listener);
    }

    @Override
    public final void update(ModifierChain.Node node) {
        ElementNode layoutModifierNode = (ElementNode) node;
        // The cast throws ClassCastException for any node that is not an ElementNode.
        layoutModifierNode.updateNode(this.source, this.orientation, this.padding, this.reverseLayout, this.clipContent, this.alignment, this.contentPaddingValues, this.listener);
    }
}
