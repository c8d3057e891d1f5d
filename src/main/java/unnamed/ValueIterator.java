/*
 * Walks a flat buffer two slots at a time, returning the second slot of each pair.
 */
package unnamed;

public final class ValueIterator<K, V> extends KeyValueArrayIterator<K, V, V> {
        @Override
        public final V next() {
            // index points at a pair's first slot, so index + 1 is read and index then moves 2
            // slots to the next pair.
            Object result = buffer[index + 1];
            index += 2;
            return (V)result;
        }
    }
