/*
 * Exposes a Flow of values and a load call taking a Callback2 and a Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface DataSource2<T> {
   Flow<T> getData();

   Object load(Callback2 transform, Continuation continuation);
}
