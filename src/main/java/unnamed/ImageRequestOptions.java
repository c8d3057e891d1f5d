/*
 * Immutable value object holding the ten options of an image request: context, size, scale,
 * precision, an optional disk cache key, file system, three cache policies and extras. equals and
 * hashCode cover the same ten fields. The masked constructor fills in defaults for omitted
 * arguments and then delegates to the full constructor, which only stores them.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageRequestOptions {

    public final Context context;
    public final ImageSize size;
    public final ScaleMode scale;
    public final PrecisionMode precision;
    /**
     * The one field that may be null: the masked constructor sets it to null when bit 16 is set,
     * equals compares it null-safely and hashCode counts null as 0.
     */
    public final String diskCacheKey;
    public final StorageSystem fileSystem;
    public final CachingPolicy memoryCachePolicy;
    public final CachingPolicy diskCachePolicy;
    public final CachingPolicy networkCachePolicy;
    public final RequestExtras extras;

    /**
     * Fields are checked in declaration order and the first difference returns false. Scale,
     * precision and the three policies are compared by reference, and the other fields with
     * Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageRequestOptions)) {
            return false;
        } else {
            ImageRequestOptions comparable = (ImageRequestOptions) other;
            if (!Intrinsics.areEqual(this.context, comparable.context)) {
                return false;
            } else if (!Intrinsics.areEqual(this.size, comparable.size)) {
                return false;
            } else if (this.scale != comparable.scale) {
                return false;
            } else if (this.precision != comparable.precision) {
                return false;
            } else if (!Intrinsics.areEqual(this.diskCacheKey, comparable.diskCacheKey)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fileSystem, comparable.fileSystem)) {
                return false;
            } else if (this.memoryCachePolicy != comparable.memoryCachePolicy) {
                return false;
            } else if (this.diskCachePolicy != comparable.diskCachePolicy) {
                return false;
            } else if (this.networkCachePolicy != comparable.networkCachePolicy) {
                return false;
            } else {
                return Intrinsics.areEqual(this.extras, comparable.extras);
            }
        }
    }

    /**
     * Every field except diskCacheKey must be non-null, or this throws a NullPointerException.
     * Each step multiplies by 31 before adding, so order matters: hashes 1 then 2 give 1 * 31 + 2
     * = 33, while 2 then 1 give 63. The extras term uses extras.data.
     */
    @Override
    public final int hashCode() {
        int result = this.context.hashCode();
        result = result * 31 + this.size.hashCode();
        result = result * 31 + this.scale.hashCode();
        result = result * 31 + this.precision.hashCode();
        result = result * 31 + (this.diskCacheKey == null ? 0 : this.diskCacheKey.hashCode());
        result = result * 31 + this.fileSystem.hashCode();
        result = result * 31 + this.memoryCachePolicy.hashCode();
        result = result * 31 + this.diskCachePolicy.hashCode();
        result = result * 31 + this.networkCachePolicy.hashCode();
        return result * 31 + this.extras.data.hashCode();
    }

    /**
     * Prints all ten fields in declaration order under the name Options.
     */
    @Override
    public final String toString() {
        return "Options(context=" + this.context + ", size=" + this.size + ", scale=" + this.scale + ", " +
                "precision=" + this.precision + ", diskCacheKey=" + this.diskCacheKey + ", fileSystem=" + this.fileSystem + ", " +
                "memoryCachePolicy=" + this.memoryCachePolicy + ", diskCachePolicy=" + this.diskCachePolicy + ", " +
                "networkCachePolicy=" + this.networkCachePolicy + ", extras=" + this.extras + ')';
    }

    /**
     * Each set bit in mask swaps one argument for its default: 2 size, 4 scale, 8 precision, 16 a
     * null disk cache key, 32 file system, 64, 128 and 256 the memory, disk and network policies,
     * and 512 extras. Bit 1 is never tested, so context is always taken as passed. For example,
     * mask 20 (4 + 16) uses ScaleMode.FIT and a null key and keeps every other argument; marker is
     * ignored.
     */
    public ImageRequestOptions(
            Context context,
            ImageSize size,
            ScaleMode scale,
            PrecisionMode precision,
            String diskCacheKey,
            StorageSystem fileSystem,
            CachingPolicy memoryCachePolicy,
            CachingPolicy diskCachePolicy,
            CachingPolicy networkCachePolicy,
            RequestExtras extras,
            int mask,
            DefaultConstructorMarker marker
    ) {
        this(context,
                (mask & 2) != 0 ? ImageSize.UNSPECIFIED : size,
                (mask & 4) != 0 ? ScaleMode.FIT : scale,
                (mask & 8) != 0 ? PrecisionMode.EXACT : precision,
                (mask & 16) != 0 ? null : diskCacheKey,
                (mask & 32) != 0 ? StorageSystem.DEFAULT : fileSystem,
                (mask & 64) != 0 ? CachingPolicy.ENABLED : memoryCachePolicy,
                (mask & 128) != 0 ? CachingPolicy.ENABLED : diskCachePolicy,
                (mask & 256) != 0 ? CachingPolicy.ENABLED : networkCachePolicy,
                (mask & 512) != 0 ? RequestExtras.EMPTY : extras);
    }

    /**
     * Stores each argument as given, with no null checks; defaults come only from the masked
     * constructor.
     */
    public ImageRequestOptions(
            Context context,
            ImageSize size,
            ScaleMode scale,
            PrecisionMode precision,
            String diskCacheKey,
            StorageSystem fileSystem,
            CachingPolicy memoryCachePolicy,
            CachingPolicy diskCachePolicy,
            CachingPolicy networkCachePolicy,
            RequestExtras extras
    ) {
        this.context = context;
        this.size = size;
        this.scale = scale;
        this.precision = precision;
        this.diskCacheKey = diskCacheKey;
        this.fileSystem = fileSystem;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.extras = extras;
    }
}
