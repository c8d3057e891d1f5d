/*
 * Describes an image memory cache keyed by ImageMemoryCache.Key that stores each image with extras
 * and a size, and whose current and maximum sizes can be read or set.
 */
package unnamed;

import java.util.Map;

public interface SnapshotCache {
    void clear();

    boolean containsKey(ImageMemoryCache.Key key);

    long getCurrentSize();

    ImageMemoryCache.Value getEntry(ImageMemoryCache.Key key);

    long getMaxSize();

    long getUsedSize();

    void putEntry(ImageMemoryCache.Key key, Image2 image, Map<String, ? extends Object> extras, long size);

    void setCurrentSize(long size);

    void setMaxSize(long size);
}
