/*
 * Immutable screen state holding an org title, a current status, a saved status, and loading,
 * saving and error flags. It follows the Kotlin data-class pattern: a mask-driven defaults
 * constructor, a mask-driven copy, and value-based equals, hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrgStatusViewState {
    public final String orgTitle;
    public final String status;
    public final String savedStatus;
    public final boolean isLoading;
    public final boolean isSaving;
    public final boolean hasError;

    /**
     * Each set mask bit replaces the matching argument with its default. Bits 0x1, 0x2 and 0x4
     * give empty strings, 0x8 makes isLoading true, and 0x10 and 0x20 make isSaving and hasError
     * false.
     */
    public OrgStatusViewState(String orgTitle, String status, String savedStatus, boolean isLoading, boolean isSaving, boolean hasError, int n, DefaultConstructorMarker marker) {
        this(((n & 0x1) != 0) ? "" : orgTitle,
                ((n & 0x2) != 0) ? "" : status,
                ((n & 0x4) != 0) ? "" : savedStatus,
                ((n & 0x8) != 0) ? true : isLoading,
                ((n & 0x10) != 0) ? false : isSaving,
                ((n & 0x20) != 0) ? false : hasError);
    }

    /**
     * A set bit keeps the field from state and a clear bit takes the argument. For example, n = 62
     * (0x3E) clears only 0x1, so only orgTitle changes. The resulting strings still pass the
     * constructor's non-null checks.
     */
    public static OrgStatusViewState copy(OrgStatusViewState state, String orgTitle, String status, String savedStatus, boolean isLoading, boolean isSaving, boolean hasError, int n) {
        String newOrgTitle = (n & 0x1) != 0 ? state.orgTitle : orgTitle;
        String newStatus = (n & 0x2) != 0 ? state.status : status;
        String newSavedStatus = (n & 0x4) != 0 ? state.savedStatus : savedStatus;
        boolean newIsLoading = (n & 0x8) != 0 ? state.isLoading : isLoading;
        boolean newIsSaving = (n & 0x10) != 0 ? state.isSaving : isSaving;
        boolean newHasError = (n & 0x20) != 0 ? state.hasError : hasError;
        return new OrgStatusViewState(newOrgTitle, newStatus, newSavedStatus, newIsLoading, newIsSaving, newHasError);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrgStatusViewState)) {
            return false;
        }
        final OrgStatusViewState orgStatusViewState = (OrgStatusViewState)o;
        // Strings are compared by value with null-tolerant equality and flags directly, so two
        // states with the same six fields are equal.
        return Intrinsics.areEqual(this.orgTitle, orgStatusViewState.orgTitle) && Intrinsics.areEqual(this.status, orgStatusViewState.status) && Intrinsics.areEqual(this.savedStatus, orgStatusViewState.savedStatus) && this.isLoading == orgStatusViewState.isLoading && this.isSaving == orgStatusViewState.isSaving && this.hasError == orgStatusViewState.hasError;
    }

    @Override
    public final int hashCode() {
        // Hashes fields in declaration order with factor 31 and adds hasError last. This keeps the
        // hash consistent with equals.
        return Boolean.hashCode(this.hasError) + HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(this.orgTitle.hashCode() * 31, 31, this.status), 31, this.savedStatus), 31, this.isLoading), 31, this.isSaving);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("OrgStatusViewState(orgTitle=").append(this.orgTitle).append(", status=").append(this.status).append(", savedStatus=");
        sb.append(this.savedStatus).append(", isLoading=").append(this.isLoading).append(", isSaving=");
        return sb.append(this.isSaving).append(", hasError=").append(this.hasError).append(")").toString();
    }

    public OrgStatusViewState(String orgTitle, String status, String savedStatus, boolean isLoading, boolean isSaving, boolean hasError) {
        // getClass() throws NullPointerException on null, so all three strings must be non-null.
        orgTitle.getClass();
        status.getClass();
        savedStatus.getClass();
        this.orgTitle = orgTitle;
        this.status = status;
        this.savedStatus = savedStatus;
        this.isLoading = isLoading;
        this.isSaving = isSaving;
        this.hasError = hasError;
    }

    public OrgStatusViewState() {
        // Mask 63 sets all six bits, giving "", "", "", isLoading true, and false for isSaving and
        // hasError.
        this(null, null, null, false, false, false, 63, null);
    }
}
