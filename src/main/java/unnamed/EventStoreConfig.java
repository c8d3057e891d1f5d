/*
 * Holds five event-store limits as an immutable tn3 with value equality, a matching hash and a
 * readable toString. Each getter returns one field. equals compares through those getters, so it
 * can match any tn3 with the same five values, not only this class.
 */
package unnamed;

public final class EventStoreConfig extends tn3 {
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    /**
     * Parameters come in a different order from the fields: maxBlobByteSizePerRow is fourth and
     * eventCleanUpAge is last, so positional callers must follow this signature.
     */
    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, int maxBlobByteSizePerRow, long eventCleanUpAge) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final long e() {
        return this.maxStorageSizeInBytes;
    }

    @Override
    public final int c() {
        return this.loadBatchSize;
    }

    @Override
    public final int a() {
        return this.criticalSectionEnterTimeoutMs;
    }

    @Override
    public final long b() {
        return this.eventCleanUpAge;
    }

    @Override
    public final int d() {
        return this.maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof tn3)) {
            return false;
        } else {
            tn3 config = (tn3) other;
            return this.maxStorageSizeInBytes == config.e() && this.loadBatchSize == config.c() && this.criticalSectionEnterTimeoutMs == config.a() && this.eventCleanUpAge == config.b() && this.maxBlobByteSizePerRow == config.d();
        }
    }

    public final int hashCode() {
        long value = this.maxStorageSizeInBytes;
        // Each long is folded into an int by XORing its high half into its low half. Every field
        // is then mixed in turn with the multiplier 1000003, using the same five fields as equals.
        int hash = (int) (value ^ value >>> 32);
        hash = (hash ^ 1000003) * 1000003;
        hash = (hash ^ this.loadBatchSize) * 1000003 ^ this.criticalSectionEnterTimeoutMs;
        hash *= 1000003;
        value = this.eventCleanUpAge;
        return (hash ^ (int) (value ^ value >>> 32)) * 1000003 ^ this.maxBlobByteSizePerRow;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("EventStoreConfig{maxStorageSizeInBytes=");
        builder.append(this.maxStorageSizeInBytes);
        builder.append(", loadBatchSize=");
        builder.append(this.loadBatchSize);
        builder.append(", criticalSectionEnterTimeoutMs=");
        builder.append(this.criticalSectionEnterTimeoutMs);
        builder.append(", eventCleanUpAge=");
        builder.append(this.eventCleanUpAge);
        builder.append(", maxBlobByteSizePerRow=");
        return builder.append(this.maxBlobByteSizePerRow).append("}").toString();
    }

}
