/*
 * Wraps a set of rollout assignments as a RolloutsStateBase. equals accepts any RolloutsStateBase
 * and compares only the sets, and hashCode also depends only on the set. The getter returns the
 * stored set itself, so changes made through it show up in this object.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class RolloutsState extends RolloutsStateBase {
    public final HashSet<RolloutAssignment> rolloutAssignments;

    public RolloutsState(HashSet<RolloutAssignment> rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }

    @Override
    public Set<RolloutAssignment> getRolloutAssignments() {
        return this.rolloutAssignments;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RolloutsStateBase)) {
            return false;
        }
        return this.rolloutAssignments.equals(((RolloutsStateBase) o).getRolloutAssignments());
    }

    public int hashCode() {
        // XOR with the constant keeps the hash a function of the set alone, as equals requires.
        return 1000003 ^ this.rolloutAssignments.hashCode();
    }

    public String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
