/*
 * Immutable value holding five fields copied from a SessionStateBuilder, with equality and hashing
 * over those five.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class SessionState {

    public final StateValue primaryValue;
    public final Boolean enabled;
    public final StateSetting secondaryValue;

    public final StateOption tertiaryValue;
    public final StateOption quaternaryValue;

    /**
     * Copies references once; reassigning builder fields later does not change this state.
     */
    public SessionState(SessionStateBuilder builder) {
        this.primaryValue = builder.primaryValue;
        this.enabled = builder.enabled;
        this.secondaryValue = builder.secondaryValue;
        this.tertiaryValue = builder.tertiaryValue;
        this.quaternaryValue = builder.quaternaryValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof SessionState))
            return false;

        SessionState sessionState = (SessionState)o;
        // The two areEqual(null, null) terms are always true, so equality rests on the five
        // fields; a null field equals a null field.
        return Intrinsics.areEqual(primaryValue, sessionState.primaryValue)
                && Intrinsics.areEqual((Object) null, (Object) null)
                && Intrinsics.areEqual(enabled, sessionState.enabled)
                && Intrinsics.areEqual((Object) null, (Object) null)
                && Intrinsics.areEqual(secondaryValue, sessionState.secondaryValue)
                && Intrinsics.areEqual(tertiaryValue, sessionState.tertiaryValue)
                && Intrinsics.areEqual(quaternaryValue, sessionState.quaternaryValue);
    }

    @Override
    public final int hashCode() {
        Object tertiaryValue = this.tertiaryValue;
        Object quaternaryValue = this.quaternaryValue;

        // The array has seven slots with constant nulls in the second and fourth, which
        // Arrays.hashCode counts as 0. The same five fields feed equals and hashCode, so equal
        // states hash alike.
        return Arrays.hashCode(new Object[] {
                primaryValue,
                null,
                enabled,
                null,
                secondaryValue,
                tertiaryValue,
                quaternaryValue
        });
    }


}
