/*
 * Keeps images in memory within a total size budget, and hands anything that leaves, or never
 * fits, to nextCache. The SizedLruMap subclass weighs each Entry by its stored size, and on every
 * removal it reports, it stores the removed entry in nextCache. putEntry, containsKey and the
 * trimming methods all go through that map and keep currentSize equal to the sum of entry sizes.
 */
package unnamed;

import java.util.Map;

public final class SizeLimitedCache implements SnapshotCache
{
    public final SizedLruMap lru;
    public final long maxSize;
    public final SecondaryCache nextCache;
    
    public SizeLimitedCache(final long maxSize, final SecondaryCache nextCache) {
        this.maxSize = maxSize;
        this.nextCache = nextCache;
        this.lru = new SizedLruMap(maxSize) {
            @Override
            public final void entryRemoved(final Object key, final Object oldValue, final Object newValue) {
                final ImageMemoryCache.Key cacheKey = (ImageMemoryCache.Key)key;
                final Entry entry = (Entry)oldValue;
                SizeLimitedCache.this.nextCache.store(cacheKey, entry.payload, entry.headers, entry.size);
            }
            @Override
            public final long sizeOf(final Object key, final Object value) {
                return ((Entry)value).size;
            }
        };
    }
    
    @Override
    public final void clear() {
        // Trims to -1, a target below any sum of non-negative sizes.
        this.lru.trimToSize(-1L);
    }
    
    @Override
    public final boolean containsKey(final ImageMemoryCache.Key key) {
        // Despite its name, this removes the key. A present entry is taken out, its size is
        // subtracted, and entryRemoved moves it to nextCache; the result tells whether it was
        // present.
        final SizedLruMap lru = this.lru;
        final Object remove = lru.map.remove(key);
        if (remove != null) {
            lru.currentSize = lru.getSize() - lru.safeSizeOf(key, remove);
            lru.entryRemoved(key, remove, null);
        }
        return remove != null;
    }
    
    @Override
    public final long getCurrentSize() {
        return this.lru.getSize();
    }
    
    @Override
    public final ImageMemoryCache.Value getEntry(final ImageMemoryCache.Key key) {
        final Entry entry = (Entry)this.lru.map.get(key);
        ImageMemoryCache.Value value;
        if (entry == null) {
            value = null;
        }
        else {
            value = new ImageMemoryCache.Value(entry.payload, entry.headers);
        }
        return value;
    }
    
    @Override
    public final long getMaxSize() {
        return this.maxSize;
    }
    
    @Override
    public final long getUsedSize() {
        // Returns the map's limit, which setMaxSize changes, while getMaxSize returns the value
        // given to the constructor.
        return this.lru.maxSize;
    }
    
    @Override
    public final void putEntry(final ImageMemoryCache.Key key, final Image2 payload, final Map<String, ?> map, final long size) {
        final SizedLruMap lru = this.lru;
        final long limit = lru.maxSize;
        final Map entries = lru.map;
        // Take a limit of 100. Putting a size-30 entry over a size-20 one adds 30, subtracts 20,
        // sends the old entry to nextCache and trims to 100. A size-150 entry skips the map: any
        // old entry for the key is evicted, and the new one goes straight to nextCache.
        if (size <= limit) {
            final Entry entry = new Entry(payload, map, size);
            final Object put = entries.put(key, entry);
            final long current = lru.getSize();
            lru.currentSize = lru.safeSizeOf(key, entry) + current;
            if (put != null) {
                lru.currentSize = lru.getSize() - lru.safeSizeOf(key, put);
                lru.entryRemoved(key, put, entry);
            }
            lru.trimToSize(lru.maxSize);
            return;
        }
        final Object remove = entries.remove(key);
        if (remove != null) {
            lru.currentSize = lru.getSize() - lru.safeSizeOf(key, remove);
            lru.entryRemoved(key, remove, null);
        }
        this.nextCache.store(key, payload, map, size);
    }
    
    @Override
    public final void setCurrentSize(final long n) {
        this.lru.trimToSize(n);
    }
    
    @Override
    public final void setMaxSize(final long newMaxSize) {
        final SizedLruMap lru = this.lru;
        lru.maxSize = newMaxSize;
        lru.trimToSize(newMaxSize);
    }
    
    /**
     * Holds one cached image. Its size comes from the caller and serves as its weight, so the
     * budget is only as exact as those values.
     */
    public static final class Entry
    {
        public final Image2 payload;
        public final Map<String, Object> headers;
        public final long size;
        
        public Entry(final Image2 payload, final Map<String, ?> headers, final long size) {
            this.payload = payload;
            this.headers = (Map<String, Object>)headers;
            this.size = size;
        }
    }
}
