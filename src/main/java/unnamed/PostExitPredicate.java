/*
 * Two-argument predicate that is true only when the initial and target phases are both PostExit
 * and the exit spec's data is not marked retained.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PostExitPredicate extends Lambda implements Function2 {
    final ExitSpec $exit;

    public PostExitPredicate(ExitSpec exitSpec) {
        super(2);
        this.$exit = exitSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TransitionPhase initialPhase = (TransitionPhase) obj;
        TransitionPhase targetPhase = (TransitionPhase) obj2;
        TransitionPhase postExit = TransitionPhase.PostExit;
        // Phases compare by reference, so each must be the PostExit constant itself.
        return Boolean.valueOf(initialPhase == postExit && targetPhase == postExit && !this.$exit.data().retained);
    }
}
