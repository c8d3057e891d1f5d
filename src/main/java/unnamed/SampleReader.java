/*
 * Lets callers read data at a time through a Kotlin suspend call, check readiness, and skip ahead.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SampleReader {
    Object readData(long timeUs, Continuation continuation);

    boolean isReady();

    long skipData(long timeUs);
}
