/*
 * Immutable value holding five network flags. equals, hashCode and toString are all built over the
 * same five fields, so equal states hash alike and print alike.
 */
package unnamed;

public final class NetworkState {
    public final boolean isBlocked;
    public final boolean isConnected;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    public final boolean isValidated;

    /**
     * The constructor takes the flags in the order connected, validated, metered, not-roaming,
     * blocked, which differs from the field declaration order; positional callers must follow the
     * constructor's order.
     */
    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming, boolean isBlocked) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
        this.isBlocked = isBlocked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) obj;
        if (isConnected != networkState.isConnected) {
            return false;
        }
        if (isValidated != networkState.isValidated) {
            return false;
        }
        if (isMetered != networkState.isMetered) {
            return false;
        }
        if (isNotRoaming != networkState.isNotRoaming) {
            return false;
        }
        if (isBlocked != networkState.isBlocked) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds isConnected, isValidated, isMetered and isNotRoaming in that order through
        // HashUtils.hash with 31, then adds isBlocked's hash; any new field must be added here and
        // in equals together.
        return Boolean.hashCode(this.isBlocked) + HashUtils.hash(HashUtils.hash(HashUtils.hash(Boolean.hashCode(this.isConnected) * 31, 31, this.isValidated), 31, this.isMetered), 31, this.isNotRoaming);
    }

    @Override
    public final String toString() {
        return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ", isBlocked=" + this.isBlocked + ")";
    }
}
