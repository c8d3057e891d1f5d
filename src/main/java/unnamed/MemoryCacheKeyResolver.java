/*
 * Works out memory-cache keys for image requests and decides whether a cached entry can serve a
 * request. resolveKey returns null when caching is disabled or no keyer yields a key, and adds a
 * "coil#size" extra when the request carries transformations. readFromMemory takes a non-null key,
 * such as one from resolveKey, and rejects a hit that the CacheValidator refuses, whose keyed size
 * differs, or whose image scale is off for the requested size. The logger is optional, and each
 * rejection logs only at Debug level or lower.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import coil3.request.ImageRequest;
import coil3.ImageLoader;
import coil3.BitmapImage;
import coil3.request.CachePolicy;
import coil3.memory.MemoryCache;
import coil3.size.Precision;

public final class MemoryCacheKeyResolver {
    public final CacheValidator cacheValidator;
    public final ImageLoader imageLoader;
    public final Logger logger;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public MemoryCacheKeyResolver(ImageLoader imageLoader, CacheValidator cacheValidator, Logger logger) {
        this.imageLoader = imageLoader;
        this.cacheValidator = cacheValidator;
        this.logger = logger;
    }

    /**
     * Returns the cached value or null; null covers disabled reads, a missing cache, a miss and
     * every rejection below.
     */
    public final MemoryCache.Value readFromMemory(ImageRequest imageRequest, MemoryCache.Key key, Size size, Scale scale) {
        CachePolicy cachePolicy = imageRequest.memoryCachePolicy;
        Precision precision = imageRequest.precision;
        Object data = imageRequest.data;
        if (!cachePolicy.getReadEnabled()) {
            return null;
        }
        MemoryCache memoryCache = this.imageLoader.getMemoryCache();
        MemoryCache.Value value = memoryCache != null ? memoryCache.get(key) : null;
        if (value == null) {
            return null;
        }
        if (!this.cacheValidator.isValid(imageRequest, value)) {
            Logger logger = this.logger;
            if (logger == null || logger.getMinLevel().compareTo(Logger.Level.Debug) > 0) {
                return null;
            }
            Objects.toString(data);
            logger.log();
            return null;
        }
        // Keys with a "coil#size" extra match only by exact size string; the ratio checks below
        // are skipped for them.
        String cachedSize = key.extras.get("coil#size");
        if (cachedSize != null) {
            if (cachedSize.equals(size.toString())) {
                return value;
            }
            Logger logger2 = this.logger;
            if (logger2 == null || logger2.getMinLevel().compareTo(Logger.Level.Debug) > 0) {
                return null;
            }
            Objects.toString(data);
            size.toString();
            logger2.log();
            return null;
        }
        Object sampledExtra = value.extras.get("coil#is_sampled");
        Boolean sampledFlag = sampledExtra instanceof Boolean ? (Boolean) sampledExtra : null;
        boolean isSampled = sampledFlag != null ? sampledFlag.booleanValue() : false;
        Image image = value.image;
        // The ratio check runs when the image was sampled, or when a concrete size is requested
        // and precision is not INEXACT; otherwise the hit is returned as is.
        if (isSampled || !Intrinsics.areEqual(size, Size.ORIGINAL) && precision != Precision.INEXACT) {
            int width = image.getWidth();
            int height = image.getHeight();
            Size maxSize;
            if (image instanceof BitmapImage) {
                maxSize = RequestUtils.getExtra(imageRequest, Tiling.MAX_BITMAP_SIZE);
            } else {
                maxSize = Size.ORIGINAL;
            }
            Dimension requestedWidth = size.width;
            // A non-pixel dimension counts as unbounded (Integer.MAX_VALUE), and for bitmap images
            // the request limit is further capped by the maximum bitmap size.
            int widthLimit = requestedWidth instanceof Dimension.Pixels ? ((Dimension.Pixels) requestedWidth).px : Integer.MAX_VALUE;
            Dimension maxWidth = maxSize.width;
            int dstWidth = Math.min(widthLimit, maxWidth instanceof Dimension.Pixels ? ((Dimension.Pixels) maxWidth).px : Integer.MAX_VALUE);
            Dimension requestedHeight = size.height;
            int heightLimit = requestedHeight instanceof Dimension.Pixels ? ((Dimension.Pixels) requestedHeight).px : Integer.MAX_VALUE;
            Dimension maxHeight = maxSize.height;
            int dstHeight = Math.min(heightLimit, maxHeight instanceof Dimension.Pixels ? ((Dimension.Pixels) maxHeight).px : Integer.MAX_VALUE);
            double multiplier = (double) dstWidth / width;
            double heightMultiplier = (double) dstHeight / height;
            // Ordinal 0 keeps the larger of the two ratios and ordinal 1 the smaller; an unbounded
            // side forces FIT. E.g. a cached 200x100 image for a 100x100 target gives ratios 0.5
            // and 1.0, and ordinal 1 keeps 0.5 with a difference of 100.
            int scaleOrdinal = (dstWidth != Integer.MAX_VALUE && dstHeight != Integer.MAX_VALUE ? scale : Scale.FIT).ordinal();
            int difference;
            if (scaleOrdinal != 0) {
                if (scaleOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                if (multiplier < heightMultiplier) {
                    difference = Math.abs(dstWidth - width);
                } else {
                    difference = Math.abs(dstHeight - height);
                    multiplier = heightMultiplier;
                }
            } else if (multiplier > heightMultiplier) {
                difference = Math.abs(dstWidth - width);
            } else {
                difference = Math.abs(dstHeight - height);
                multiplier = heightMultiplier;
            }
            // A size difference of at most one pixel always passes. Otherwise precision ordinal 0
            // needs a ratio of exactly 1, while ordinal 1 passes only ratios of at most 1, so the
            // example above (0.5) fails under ordinal 0 and passes under ordinal 1.
            if (difference > 1) {
                int precisionOrdinal = precision.ordinal();
                if (precisionOrdinal != 0) {
                    if (precisionOrdinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (!(multiplier <= 1.0d)) {
                        Logger logger3 = this.logger;
                        if (logger3 == null || logger3.getMinLevel().compareTo(Logger.Level.Debug) > 0) {
                            return null;
                        }
                        Objects.toString(data);
                        logger3.log();
                        return null;
                    }
                } else if (multiplier != 1.0d) {
                    Logger logger4 = this.logger;
                    if (logger4 == null || logger4.getMinLevel().compareTo(Logger.Level.Debug) > 0) {
                        return null;
                    }
                    Objects.toString(data);
                    logger4.log();
                    return null;
                }
            }
        }
        return value;
    }

    /**
     * Returns null when the policy is DISABLED or no key is found; an explicit memoryCacheKey
     * takes precedence and keeps the request's extras.
     */
    public final MemoryCache.Key resolveKey(ImageRequest imageRequest, Object data, ImageRequestOptions options, EventListener eventListener) {
        CachePolicy cachePolicy = imageRequest.memoryCachePolicy;
        Map<String, String> extras = imageRequest.memoryCacheKeyExtras;
        if (cachePolicy == CachePolicy.DISABLED) {
            return null;
        }
        String memoryCacheKey = imageRequest.memoryCacheKey;
        if (memoryCacheKey != null) {
            return new MemoryCache.Key(memoryCacheKey, extras);
        }
        // Keyers are (KeyMapper, ClassMatcher) pairs tried in list order; the first matching keyer
        // that returns non-null wins, and a match returning null only sets typeMatched and moves
        // on.
        List keyers = this.imageLoader.getComponents().keyers;
        int count = keyers.size();
        int i = 0;
        boolean typeMatched = false;
        String key;
        while (true) {
            if (i >= count) {
                // Warn only when no keyer accepted the data type at all
                if (!typeMatched) {
                    Logger logger = this.logger;
                    if (logger != null && logger.getMinLevel().compareTo(Logger.Level.Warn) <= 0) {
                        ClassRef.of(data.getClass()).getName();
                        ClassRef.of(data.getClass()).getName();
                        logger.log();
                    }
                }
                key = null;
                break;
            }
            Pair pair = (Pair) keyers.get(i);
            KeyMapper keyMapper = (KeyMapper) pair.getFirst();
            if (((ClassMatcher) pair.getSecond()).isInstance(data)) {
                keyMapper.getClass();
                key = keyMapper.key(data, options);
                if (key != null) {
                    break;
                }
                typeMatched = true;
            }
            i++;
        }
        if (key == null) {
            return null;
        }
        // With no transformations the request's extras are used as is; otherwise they are copied
        // into a new map with "coil#size" added, which sends readFromMemory down its exact-size
        // path.
        List<Transformation> transformations = (List<Transformation>) RequestUtils.getExtra(imageRequest, Tiling.TRANSFORMATIONS);
        if (transformations.isEmpty()) {
            return new MemoryCache.Key(key, extras);
        }
        Map sizedExtras = MapsKt.toMutableMap(extras);
        sizedExtras.put("coil#size", options.size.toString());
        return new MemoryCache.Key(key, sizedExtras);
    }
}
