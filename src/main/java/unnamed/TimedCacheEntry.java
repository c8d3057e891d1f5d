package unnamed;

import kotlin.Unit;

/**
 * A PooledObject entry that holds a value and a version. Copies taken under the global lock carry
 * both fields across. New entries from newInstance or withId share the value but start again at
 * version 0.
 */
public final class TimedCacheEntry<T> extends PooledObject {
    public ValueHolder<? extends T> value;
    public int version;

    public TimedCacheEntry(long id, ValueHolder<? extends T> value) {
        super(id);
        this.value = value;
    }

    @Override
    public final void copyFrom(PooledObject other) {
        synchronized (GlobalLock.LOCK) {
            // Reading both fields under GlobalLock.LOCK keeps another locked writer from leaving
            // value and version half-copied. other must be a TimedCacheEntry, or the cast throws.
            value = ((TimedCacheEntry<? extends T>) other).value;
            version = ((TimedCacheEntry<? extends T>) other).version;
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final PooledObject newInstance() {
        // Takes a fresh id from the current RecordClock and keeps the same value object, and the
        // version starts at 0.
        return new TimedCacheEntry<>(
                RecordClock.current().getId(),
                value);
    }

    @Override
    public final PooledObject withId(long id) {
        return new TimedCacheEntry<>(id, value);
    }
}
