/*
 * Holds one inset source as observable state: its latest insets and whether it is visible. The
 * source is identified by an index that is also used as a bit flag. update copies both values from
 * a snapshot when the mask selects this index, and the four getters read the stored insets,
 * ignoring their density and direction arguments. Equality and hash use the index only, so two
 * slots with the same index but different names are equal.
 */
package unnamed;

public final class MeasureSlot implements InsetsProvider {
    public final int index;
    public final String name;
    public final MutableOrderState sizeState;
    public final MutableOrderState visibility;
    
    public MeasureSlot(int index, String name) {
        super();
        this.index = index;
        this.name = name;
        // Starts with InsetValues.EMPTY and with visible set to true until the first update.
        this.sizeState = androidx.compose.runtime.d.h(InsetValues.EMPTY);
        this.visibility = androidx.compose.runtime.d.h(Boolean.valueOf(true));
    }
    
    @Override
    public final int getTop(ScreenDensity density) {
        return this.getSizeState().top;
    }
    
    @Override
    public final int getRight(ScreenDensity density, LayoutDirectionKind direction) {
        return this.getSizeState().right;
    }
    
    @Override
    public final int getBottom(ScreenDensity density) {
        return this.getSizeState().bottom;
    }
    
    @Override
    public final int getLeft(ScreenDensity density, LayoutDirectionKind direction) {
        return this.getSizeState().left;
    }
    
    public final InsetValues getSizeState() {
        return (InsetValues) ((ObservableValue) this.sizeState).getValue();
    }
    
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof MeasureSlot)) {
            return false;
        }
        int otherIndex = ((MeasureSlot)other).index;
        return this.index == otherIndex;
    }
    
    public final void setVisibility(boolean visible) {
        ((ObservableValue) this.visibility).setValue(Boolean.valueOf(visible));
    }
    
    public final void update(InsetsSnapshot snapshot, int mask) {
        int index = this.index;
        // A mask of 0 accepts every slot; otherwise the slot updates only if its index bits
        // overlap the mask. For example, index 8 with mask 4 returns early, while mask 12 updates
        // it.
        if(mask != 0 && (mask & index) == 0) {
            return;
        }
        ((ObservableValue) this.sizeState).setValue(snapshot.insets.getInsets(index));
        this.setVisibility(snapshot.insets.isVisible(index));
    }
    
    @Override
    public final int hashCode() {
        return this.index;
    }
    
    @Override
    public final String toString() {
        // Prints as name(left, top, right, bottom).
        int left = this.getSizeState().left;
        int top = this.getSizeState().top;
        int right = this.getSizeState().right;
        int bottom = this.getSizeState().bottom;
        StringBuilder builder = new StringBuilder();
        builder.append(this.name);
        builder.append("(");
        builder.append(left);
        builder.append(", ");
        builder.append(top);
        builder.append(", ").append(right).append(", ").append(bottom);
        return builder.append(")").toString();
    }
}
