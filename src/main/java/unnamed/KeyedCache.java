/*
 * Listener that stores each received item in a ConcurrentHashMap under the key its KeyExtractor
 * derives, so a later item replaces an earlier one with the same key.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyedCache<T> implements ItemListener {
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    public final KeyExtractor<T> keyExtractor;

    public KeyedCache(KeyExtractor<T> keyExtractor) {
        this.keyExtractor = keyExtractor;
    }

    public interface KeyExtractor<T> {
        T extract(CachedItem input);
    }

    @Override
    public final void onItem(CachedItem item) {
        // ConcurrentHashMap rejects null keys, so an extractor that returns null makes put throw
        // NullPointerException.
        T key = this.keyExtractor.extract(item);
        cache.put(key, item);
    }
}
