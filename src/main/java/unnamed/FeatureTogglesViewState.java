/*
 * Immutable view state holding a list of feature toggles and a flag for whether overrides exist,
 * with value-based equality, hashing and a readable string form. The no-argument constructor goes
 * through the mask constructor to get its defaults.
 */
package unnamed;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureTogglesViewState {
    public final boolean hasOverrides;
    public final ImmutableList<FeatureToggleItem> toggles;

    public FeatureTogglesViewState() {
        // Mask 3 picks both defaults: an empty list as toggles and false for
        // hasOverrides.
        this((ImmutableList)null, false, 3, (DefaultConstructorMarker)null);
    }

    public FeatureTogglesViewState(ImmutableList<FeatureToggleItem> toggles, boolean hasOverrides) {
        super();
        // A null toggles list fails here with a NullPointerException.
        toggles.getClass();
        this.toggles = toggles;
        this.hasOverrides = hasOverrides;
    }

    public FeatureTogglesViewState(ImmutableList toggles, boolean hasOverrides, int mask, DefaultConstructorMarker marker) {
        // Each set mask bit replaces its argument with a default: bit 1 gives an empty persistent
        // list, bit 2 gives false. For example mask 2 keeps the passed toggles but forces
        // hasOverrides to false.
        this((mask & 1) != 0 ? ExtensionsKt.persistentListOf() : toggles, (mask & 2) != 0 ? false : hasOverrides);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FeatureTogglesViewState)) {
            return false;
        } else {
            FeatureTogglesViewState state = (FeatureTogglesViewState)other;
            if (!Intrinsics.areEqual(this.toggles, state.toggles)) {
                return false;
            } else {
                return this.hasOverrides == state.hasOverrides;
            }
        }
    }

    @Override
    public int hashCode() {
        int togglesHash = this.toggles.hashCode();
        // Returns 31 times the list hash plus the boolean hash, built from the same two fields
        // that equals compares.
        return Boolean.hashCode(this.hasOverrides) + togglesHash * 31;
    }

    @Override
    public String toString() {
        return "FeatureTogglesViewState(toggles=" + this.toggles + ", hasOverrides=" + this.hasOverrides + ")";
    }
}
