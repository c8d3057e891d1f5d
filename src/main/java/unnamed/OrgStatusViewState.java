package unnamed;

public final class OrgStatusViewState {
    public final String orgTitle;
    public final String status;
    public final String savedStatus;
    public final boolean isLoading;
    public final boolean isSaving;
    public final boolean hasError;

    /**
     * Each set bit of n replaces its argument with a default. 0x1, 0x2 and 0x4 give an empty
     * string, 0x8 sets isLoading to true, and 0x10 and 0x20 set false.
     */
    public OrgStatusViewState(String orgTitle, String status, String savedStatus, boolean isLoading, boolean isSaving, boolean hasError, int n, ConstructorMarker marker) {
        this(((n & 0x1) != 0) ? "" : orgTitle,
                ((n & 0x2) != 0) ? "" : status,
                ((n & 0x4) != 0) ? "" : savedStatus,
                ((n & 0x8) != 0) ? true : isLoading,
                ((n & 0x10) != 0) ? false : isSaving,
                ((n & 0x20) != 0) ? false : hasError);
    }

    /**
     * Works the opposite way to the constructor's mask: a set bit keeps the field from state and a
     * clear bit takes the argument. To change only isLoading, pass 55, which is 63 without 0x8.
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
        return Objects2.areEqual(this.orgTitle, orgStatusViewState.orgTitle) && Objects2.areEqual(this.status, orgStatusViewState.status) && Objects2.areEqual(this.savedStatus, orgStatusViewState.savedStatus) && this.isLoading == orgStatusViewState.isLoading && this.isSaving == orgStatusViewState.isSaving && this.hasError == orgStatusViewState.hasError;
    }

    @Override
    public final int hashCode() {
        // Hashes fields in the order equals compares them, so reordering changes hash values.
        // orgTitle is dereferenced directly, so a null orgTitle throws.
        return Boolean.hashCode(this.hasError) + HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashString(HashUtils.hashString(this.orgTitle.hashCode() * 31, 31, this.status), 31, this.savedStatus), 31, this.isLoading), 31, this.isSaving);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = StringBuilders.of("OrgStatusViewState(orgTitle=", this.orgTitle, ", status=", this.status, ", savedStatus=");
        HashUtils.appendThenBoolean(this.savedStatus, ", isLoading=", ", isSaving=", sb, this.isLoading);
        return HashUtils.appendBooleans(sb, this.isSaving, ", hasError=", this.hasError, ")");
    }

    public OrgStatusViewState(String orgTitle, String status, String savedStatus, boolean isLoading, boolean isSaving, boolean hasError) {
        HashUtils.checkNotNull(orgTitle, status, savedStatus);
        this.orgTitle = orgTitle;
        this.status = status;
        this.savedStatus = savedStatus;
        this.isLoading = isLoading;
        this.isSaving = isSaving;
        this.hasError = hasError;
    }

    public OrgStatusViewState() {
        // 63 sets all six bits, so a fresh state has empty strings and isLoading set to true.
        this(null, null, null, false, false, false, 63, null);
    }
}
