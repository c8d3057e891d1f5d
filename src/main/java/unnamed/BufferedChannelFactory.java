/*
 * Declares a Flow that can be rebuilt with chosen buffering, plus a static helper that fills unset
 * arguments with defaults before delegating.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface BufferedChannelFactory<T> extends Flow<T> {

    // Bits of mask replace context, capacity and overflow with their defaults.
    static Flow bufferedOrDefault(BufferedChannelFactory factory, CoroutineContext context, int capacity,
            BufferOverflow onBufferOverflow, int mask) {
        // For example, mask 6 keeps the given context but passes capacity -3 and SUSPEND, while
        // mask 0 passes all three arguments unchanged.
        return factory.buffered(
                (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? -3 : capacity,
                (mask & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    Flow<T> buffered(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);


}
