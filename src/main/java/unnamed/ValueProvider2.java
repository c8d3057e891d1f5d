/*
 * Typed read-only settings accessors, plus evaluate, which takes SessionConfigs and a Continuation
 * and so is suspendable from Kotlin.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.google.firebase.sessions.settings.SessionConfigs;

public interface ValueProvider2 {
    Double getDoubleValue();

    boolean isEnabled();

    Boolean getBooleanValue();

    Object evaluate(SessionConfigs sessionConfigs, Continuation continuation);

    Integer getIntValue();
}
