/*
 * Coroutine context element whose key is always the shared Key.INSTANCE, so a context holds at
 * most one CoroutineElement.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public interface CoroutineElement extends CoroutineContext.Element {
    @Override
    default CoroutineContext.Key<?> getKey() {
        return Key.INSTANCE;
    }

    Object invoke(Continuation continuation, Function1 block);

    final class Key implements CoroutineContext.Key<CoroutineElement> {
        public static final Key INSTANCE = new Key();
    }
}
