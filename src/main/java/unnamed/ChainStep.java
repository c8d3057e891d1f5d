/*
 * One step that processes a ProfileFunctionReference as a suspending call; DEFAULT_INSTANCE
 * supplies a shared default.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ChainStep {
    DefaultChainStep DEFAULT_INSTANCE = new DefaultChainStep();

    Object process(ProfileFunctionReference reference, Continuation continuation);
}
