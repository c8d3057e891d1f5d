/*
 * Immutable UI state for a profile status screen: a global status and its saved counterpart,
 * organisation lists split by whether they have a status, and four flags. The defaults constructor
 * and copy both use bit masks over the eight fields in declaration order, 1 through 128, but with
 * opposite meaning. In the defaults constructor a set bit picks the default; in copy a set bit
 * keeps the source's value. equals, hashCode and toString cover all eight fields, so two states
 * compare equal exactly when every field matches.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileStatusesViewState {
    public final String globalStatus;
    public final String savedGlobalStatus;
    public final ImmutableList<UserOrgStatus> orgsWithStatus;
    public final ImmutableList<UserOrgStatus> orgsWithoutStatus;
    public final boolean isTeamStatusesCollapsed;
    public final boolean isLoading;
    public final boolean isSaving;
    public final boolean hasError;

    /**
     * Defaults constructor. Each set bit in mask replaces its argument with a default: 1 and 2
     * give "", 4 and 8 give ExtensionsKt.<UserOrgStatus>persistentListOf(), 32 makes isLoading true, and 16, 64 and
     * 128 make the flag false. For example, mask 33 gives an empty globalStatus and isLoading
     * true.
     */
    public ProfileStatusesViewState(String globalStatus, String savedGlobalStatus, ImmutableList<UserOrgStatus> orgsWithStatus,
                                     ImmutableList<UserOrgStatus> orgsWithoutStatus, boolean isTeamStatusesCollapsed,
                                     boolean isLoading, boolean isSaving, boolean hasError, int mask,
                                     DefaultConstructorMarker defaultMarker) {
        this(((mask & 1) != 0 ? "" : globalStatus),
                ((mask & 2) != 0 ? "" : savedGlobalStatus),
                ((mask & 4) != 0 ? ExtensionsKt.<UserOrgStatus>persistentListOf() : orgsWithStatus),
                ((mask & 8) != 0 ? ExtensionsKt.<UserOrgStatus>persistentListOf() : orgsWithoutStatus),
                ((mask & 16) != 0 ? false : isTeamStatusesCollapsed),
                ((mask & 32) != 0 ? true : isLoading),
                ((mask & 64) != 0 ? false : isSaving),
                ((mask & 128) != 0 ? false : hasError));
    }

    /**
     * Builds a new state from source and the given values, field by field: a set mask bit takes
     * the field from source, and a clear bit takes the argument. For example, mask 223 (every bit
     * but 32) copies every field from source except isLoading, which comes from the argument. The
     * getClass calls throw NullPointerException if source or any chosen reference field is null.
     */
    public static ProfileStatusesViewState copy(ProfileStatusesViewState source, String globalStatus,
                                                String savedGlobalStatus, ImmutableList<UserOrgStatus> orgsWithStatus,
                                                ImmutableList<UserOrgStatus> orgsWithoutStatus, boolean isTeamStatusesCollapsed,
                                                boolean isLoading, boolean isSaving, boolean hasError, int mask) {
        String gs = (mask & 1) != 0 ? source.globalStatus : globalStatus;
        String sgs = (mask & 2) != 0 ? source.savedGlobalStatus : savedGlobalStatus;
        ImmutableList<UserOrgStatus> ows = (mask & 4) != 0 ? source.orgsWithStatus : orgsWithStatus;
        ImmutableList<UserOrgStatus> wos = (mask & 8) != 0 ? source.orgsWithoutStatus : orgsWithoutStatus;
        boolean tc = (mask & 16) != 0 ? source.isTeamStatusesCollapsed : isTeamStatusesCollapsed;
        boolean l = (mask & 32) != 0 ? source.isLoading : isLoading;
        boolean s = (mask & 64) != 0 ? source.isSaving : isSaving;
        boolean e = (mask & 128) != 0 ? source.hasError : hasError;
        source.getClass();
        gs.getClass();
        sgs.getClass();
        ows.getClass();
        wos.getClass();
        return new ProfileStatusesViewState(gs, sgs, ows, wos, tc, l, s, e);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares fields in declaration order and stops at the first mismatch.
        // Intrinsics.areEqual handles the reference fields, so list equality follows the lists'
        // own equals.
        if (this == obj) return true;
        else if (!(obj instanceof ProfileStatusesViewState)) return false;
        else {
            ProfileStatusesViewState other = (ProfileStatusesViewState)obj;
            if (!Intrinsics.areEqual(this.globalStatus, other.globalStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.savedGlobalStatus, other.savedGlobalStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.orgsWithStatus, other.orgsWithStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.orgsWithoutStatus, other.orgsWithoutStatus)) {
                return false;
            } else if (this.isTeamStatusesCollapsed != other.isTeamStatusesCollapsed) {
                return false;
            } else if (this.isLoading != other.isLoading) {
                return false;
            } else if (this.isSaving != other.isSaving) {
                return false;
            } else {
                return this.hasError == other.hasError;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds each field into the running value with HashUtils.hash and multiplier 31, in
        // declaration order, then adds hasError's hash. It uses the same eight fields as equals,
        // so equal states hash alike.
        int r = HashUtils.hash(this.globalStatus.hashCode() * 31, 31, this.savedGlobalStatus);
        r = HashUtils.hash(r, 31, this.orgsWithStatus);
        r = HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(r, 31, this.orgsWithoutStatus), 31, this.isTeamStatusesCollapsed), 31, this.isLoading), 31, this.isSaving);
        return Boolean.hashCode(this.hasError) + r;
    }

    @Override
    public final String toString() {
        // Lists every field by name in declaration order, ending with hasError and a closing
        // parenthesis.
        StringBuilder sb = new StringBuilder("ProfileStatusesViewState(globalStatus=").append(this.globalStatus).append(", savedGlobalStatus=").append(this.savedGlobalStatus).append(", orgsWithStatus=");
        sb.append(this.orgsWithStatus);
        sb.append(", orgsWithoutStatus=");
        sb.append(this.orgsWithoutStatus);
        sb.append(", isTeamStatusesCollapsed=");
        sb.append(this.isTeamStatusesCollapsed).append(", isLoading=").append(this.isLoading).append(", isSaving=");
        return sb.append(this.isSaving).append(", hasError=").append(this.hasError).append(")").toString();
    }

    /**
     * Primary constructor. The getClass calls throw NullPointerException for any null string or
     * list before assignment, so these four fields are never null. The flags are primitives and
     * need no check.
     */
    public ProfileStatusesViewState(String globalStatus, String savedGlobalStatus, ImmutableList<UserOrgStatus> orgsWithStatus,
                                     ImmutableList<UserOrgStatus> orgsWithoutStatus, boolean isTeamStatusesCollapsed,
                                     boolean isLoading, boolean isSaving, boolean hasError) {
        globalStatus.getClass();
        savedGlobalStatus.getClass();
        orgsWithStatus.getClass();
        orgsWithoutStatus.getClass();
        this.globalStatus = globalStatus;
        this.savedGlobalStatus = savedGlobalStatus;
        this.orgsWithStatus = orgsWithStatus;
        this.orgsWithoutStatus = orgsWithoutStatus;
        this.isTeamStatusesCollapsed = isTeamStatusesCollapsed;
        this.isLoading = isLoading;
        this.isSaving = isSaving;
        this.hasError = hasError;
    }

    /**
     * Mask 255 sets all eight bits, so every argument is replaced: empty strings, empty persistent
     * lists, isLoading true and the other three flags false. The nulls passed here are never used.
     */
    public ProfileStatusesViewState() {
        this(null, null, null, null, false, false, false, false, 255, null);
    }
}
