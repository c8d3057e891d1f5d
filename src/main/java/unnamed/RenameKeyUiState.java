/*
 * Immutable state holding a key name and a loading flag; equality, hashing and the text form are
 * built from both fields. Defaults are handled through int masks in which bit 1 stands for keyName
 * and bit 2 for isLoading, in both the mask constructor and copy$default. The no-argument
 * constructor passes mask 3, which gives an empty name and false.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RenameKeyUiState {
    public final String keyName;
    public final boolean isLoading;

    public RenameKeyUiState(String keyName, boolean isLoading, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : keyName, (mask & 2) != 0 ? false : isLoading);
    }

    /**
     * Fields whose mask bit is set are taken from state. For example, copy$default(s, null, true,
     * 1) keeps s.keyName and sets isLoading to true.
     */
    public static RenameKeyUiState copy$default(RenameKeyUiState state, String keyName, boolean isLoading, int mask) {
        if((mask & 1) != 0) {
            keyName = state.keyName;
        }
        if((mask & 2) != 0) {
            isLoading = state.isLoading;
        }
        state.getClass();
        keyName.getClass();
        return new RenameKeyUiState(keyName, isLoading);
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof RenameKeyUiState)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.keyName, ((RenameKeyUiState)other).keyName)) {
                return false;
            }
            return this.isLoading == ((RenameKeyUiState)other).isLoading;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading) + this.keyName.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "RenameKeyUIViewState(keyName=" + this.keyName + ", isLoading=" + this.isLoading + ")";
    }

    public RenameKeyUiState(String keyName, boolean isLoading) {
        keyName.getClass();
        this.keyName = keyName;
        this.isLoading = isLoading;
    }

    public RenameKeyUiState() {
        this(null, false, 3, null);
    }
}
