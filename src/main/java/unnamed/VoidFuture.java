/*
 * Continuation that is resumed with Unit, declared with a type parameter V.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface VoidFuture<V> extends Continuation<Unit> {
}
