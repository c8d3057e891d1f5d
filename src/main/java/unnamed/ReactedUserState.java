/*
 * Pairs a reacted user with an optional presence; comparison and hashing use both values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReactedUserState {
    public final ReactedUser user;
    public final UserPresence presence;

    public ReactedUserState(ReactedUser reactedUser, UserPresence userPresence) {
        // A null user throws here; the presence may be null.
        reactedUser.getClass();
        this.user = reactedUser;
        this.presence = userPresence;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReactedUserState) {
            ReactedUserState reactedUserState = (ReactedUserState) obj;
            return this.user.equals(reactedUserState.user)
                    && Intrinsics.areEqual(this.presence, reactedUserState.presence);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.user.hashCode() * 31;
        UserPresence userPresence = this.presence;
        // A null presence hashes as 0, which matches equals treating two null presences as equal.
        return hashCode + (userPresence == null ? 0 : userPresence.hashCode());
    }

    @Override
    public final String toString() {
        // Printed under the label ReactedUserRow, for example "ReactedUserRow(user=...,
        // presence=null)".
        return "ReactedUserRow(user=" + this.user + ", presence=" + this.presence + ")";
    }
}
