/*
 * Turns one keyframe JSON object of a Lottie animation into a Keyframe, reading fields by the
 * names in keyframeNames and passing value parsing to the given ValueParser. Easing comes from
 * createInterpolator, which clamps two control points, derives an int key from them and keeps the
 * built interpolators in a shared, weakly referenced sparse array guarded by the class lock.
 * parseKeyframe picks its path from two flags. With both allowPath and allowSplit it also accepts
 * separate x and y control points that yield two interpolators, with allowPath alone it builds at
 * most one, and otherwise the whole value becomes a static Keyframe.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

public final class KeyframeFactory {
    /**
     * Shared instance used for hold keyframes and whenever no usable control points were read.
     */
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    /**
     * Created on the first createInterpolator call, and read and written under the
     * KeyframeFactory.class lock. Weak references let unused interpolators be collected, after
     * which the key misses and a new one is built.
     */
    public static IntSparseArray<WeakReference<Interpolator>> interpolatorCache;
    /**
     * Selection index follows this order: 0 t, 1 s, 2 e, 3 o, 4 i, 5 h, 6 to, 7 ti. The switch
     * cases in parseKeyframe depend on it.
     */
    public static final JsonReader.Options keyframeNames = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");
    /**
     * Index 0 is x and index 1 is y in the split control-point objects.
     */
    public static final JsonReader.Options pathNames = JsonReader.Options.of("x", "y");

    /**
     * Returns an interpolator for the cubic curve from (0,0) to (1,1) with p1 and p2 as control
     * points, and reuses a cached one while its weak reference still holds.
     */
    public static Interpolator createInterpolator(PointF p1, PointF p2) {
        // Clamping writes back into p1 and p2, so the caller's points hold the clamped values
        // afterwards: x within [-1, 1] and y within [-100, 100].
        p1.x = PathUtils.clamp(p1.x, -1.0F, 1.0F);
        p1.y = PathUtils.clamp(p1.y, -100.0F, 100.0F);
        p2.x = PathUtils.clamp(p2.x, -1.0F, 1.0F);
        float clampedY2 = PathUtils.clamp(p2.y, -100.0F, 100.0F);
        p2.y = clampedY2;
        float x = p1.x;
        float y = p1.y;
        float x1 = p2.x;
        Matrix matrix = GraphicsUtils.matrix;
        // Hash of the control points, used as the cache key
        int i;
        // Each non-zero coordinate is multiplied in with 31 and truncated to int, and zero ones
        // are skipped. Example: p1 (0.5, 0.2) and p2 (0.5, 1.0) give 263, then 1630, then 25265,
        // then 783215. All four zero gives 17.
        if (x != 0.0F) {
            i = (int) (527.0F * x);
        } else {
            i = 17;
        }
        if (y != 0.0F) {
            i = (int) (i * 31 * y);
        }
        if (x1 != 0.0F) {
            i = (int) (i * 31 * x1);
        }
        if (clampedY2 != 0.0F) {
            i = (int) (i * 31 * clampedY2);
        }
        TraceSection traceSection = TraceLog.current;
        Reference reference;
        // Only the lookup holds the lock. Building and inserting happen after it is released, so
        // two threads may build the same curve, and the later insert wins.
        synchronized (KeyframeFactory.class) {
            if (interpolatorCache == null) {
                interpolatorCache = new IntSparseArray();
            }
            reference = (WeakReference) interpolatorCache.get(i);
        }
        Interpolator interpolator;
        if (reference != null) {
            interpolator = (Interpolator) reference.get();
        } else {
            interpolator = null;
        }
        // A hit needs both an entry and a referent that has not been cleared.
        if (reference != null && interpolator != null) {
            return interpolator;
        }
        BaseInterpolator interpolator1;
        try {
            float x2 = p1.x;
            float y1 = p1.y;
            float x3 = p2.x;
            float y2 = p2.y;
            // PathInterpolator throws IllegalArgumentException for curves it refuses, and the
            // handler picks a fallback by the message text.
            interpolator1 = new PathInterpolator(x2, y1, x3, y2);
        } catch (IllegalArgumentException e) {
            if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
                // Retries with x1 capped at 1 and x2 raised to at least 0. Since p1.x is already
                // at most 1, only a negative p2.x changes, for example -0.4 becomes 0. A second
                // failure is not caught here.
                float min = Math.min(p1.x, 1.0F);
                float y1 = p1.y;
                float max = Math.max(p2.x, 0.0F);
                float y2 = p2.y;
                interpolator1 = new PathInterpolator(min, y1, max, y2);
            } else {
                // Any other rejection falls back to straight-line timing.
                interpolator1 = new LinearInterpolator();
            }
        }
        TraceSection traceSection1 = TraceLog.current;
        // If the insert throws ArrayIndexOutOfBoundsException, the interpolator is still returned
        // but not cached.
        try {
            WeakReference reference1 = new WeakReference(interpolator1);
            // A fallback result is cached under the key of the requested points, so later calls
            // with them skip the failing construction.
            synchronized (KeyframeFactory.class) {
                interpolatorCache.insert(i, reference1);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
        }
        return interpolator1;
    }

    /**
     * When allowPath is set, the reader must sit at a keyframe object, which is consumed through
     * its closing brace.
     */
    public static <T> Keyframe<T> parseKeyframe(JsonReader reader, LottieComposition composition, float scale, ValueParser<T> parser, boolean allowPath, boolean allowSplit) throws IOException {
        JsonReader.Options names = KeyframeFactory.keyframeNames;
        LinearInterpolator linearInterpolator = KeyframeFactory.linearInterpolator;
        // allowSplit without allowPath takes neither object branch and reaches the plain value
        // parse at the end.
        if (allowPath && allowSplit) {
            reader.beginObject();
            boolean done = false;
            float startFrame = 0.0F;
            Object startValue = null;
            Object endValue = null;
            PointF p1 = null;
            PointF p2 = null;
            PointF p3 = null;
            PointF p4 = null;
            PointF p5 = null;
            PointF p6 = null;
            PointF p7 = null;
            PointF p8 = null;
            // Fields may come in any order. Unknown names are skipped, so the whole object is
            // consumed before endObject.
            while (reader.hasNext()) {
                int i1 = reader.selectName(names);
                JsonReader.Options pathNames = KeyframeFactory.pathNames;
                JsonReader.Token beginObject = JsonReader.Token.BEGIN_OBJECT;
                JsonReader.Token number = JsonReader.Token.NUMBER;
                switch (i1) {
                    case 0:
                        // t is the keyframe's start frame.
                        startFrame = (float) reader.nextDouble();
                        break;
                    case 1:
                        startValue = parser.parse(reader, scale);
                        break;
                    case 2:
                        endValue = parser.parse(reader, scale);
                        break;
                    case 3:
                        // o is either a plain point, which goes to p3, or an object with separate
                        // x and y entries, which fills p5 and p6.
                        if (reader.peek() != beginObject) {
                            p3 = JsonUtils.jsonToPoint(reader, scale);
                            break;
                        } else {
                            // Separate x and y control points, each a number or a two-element array
                            reader.beginObject();
                            float v1 = 0.0F;
                            float v2 = 0.0F;
                            float v3 = 0.0F;
                            float v4 = 0.0F;
                            // For x, the first number goes to v2 and the second to v4; for y, the
                            // first goes to v1 and the second to v3. A lone number or a
                            // one-element array fills both slots, so {"x":[0.3,0.5],"y":0.1} gives
                            // p5 (0.3, 0.1) and p6 (0.5, 0.1). An absent axis stays 0.
                            while (reader.hasNext()) {
                                int i2 = reader.selectName(pathNames);
                                if (i2 == 0) {
                                    if (reader.peek() == number) {
                                        v4 = (float) reader.nextDouble();
                                        v2 = v4;
                                    } else {
                                        reader.beginArray();
                                        v2 = (float) reader.nextDouble();
                                        if (reader.peek() == number) {
                                            v4 = (float) reader.nextDouble();
                                        } else {
                                            v4 = v2;
                                        }
                                        reader.endArray();
                                    }
                                } else if (i2 != 1) {
                                    reader.skipValue();
                                } else if (reader.peek() == number) {
                                    v3 = (float) reader.nextDouble();
                                    v1 = v3;
                                } else {
                                    reader.beginArray();
                                    v1 = (float) reader.nextDouble();
                                    if (reader.peek() == number) {
                                        v3 = (float) reader.nextDouble();
                                    } else {
                                        v3 = v1;
                                    }
                                    reader.endArray();
                                }
                            }
                            p5 = new PointF(v2, v1);
                            p6 = new PointF(v4, v3);
                            reader.endObject();
                            break;
                        }
                    case 4:
                        // i has the same two forms: the plain one goes to p4, and the object form
                        // goes to p2 (first values) and p7 (second values).
                        if (reader.peek() != beginObject) {
                            p4 = JsonUtils.jsonToPoint(reader, scale);
                            break;
                        } else {
                            reader.beginObject();
                            float v1 = 0.0F;
                            float v2 = 0.0F;
                            float v3 = 0.0F;
                            float v4 = 0.0F;
                            // Here x fills v1 and v3 and y fills v2 and v4, the reverse of the o
                            // block's naming, but p2 and p7 still come out as (x, y) pairs.
                            while (reader.hasNext()) {
                                int i2 = reader.selectName(pathNames);
                                if (i2 != 0) {
                                    if (i2 != 1) {
                                        reader.skipValue();
                                    } else if (reader.peek() == number) {
                                        v4 = (float) reader.nextDouble();
                                        v2 = v4;
                                    } else {
                                        reader.beginArray();
                                        v2 = (float) reader.nextDouble();
                                        if (reader.peek() == number) {
                                            v4 = (float) reader.nextDouble();
                                        } else {
                                            v4 = v2;
                                        }
                                        reader.endArray();
                                    }
                                } else if (reader.peek() == number) {
                                    v3 = (float) reader.nextDouble();
                                    v1 = v3;
                                } else {
                                    reader.beginArray();
                                    v1 = (float) reader.nextDouble();
                                    if (reader.peek() == number) {
                                        v3 = (float) reader.nextDouble();
                                    } else {
                                        v3 = v1;
                                    }
                                    reader.endArray();
                                }
                            }
                            p2 = new PointF(v1, v2);
                            p7 = new PointF(v3, v4);
                            reader.endObject();
                            break;
                        }
                    case 5:
                        boolean hold;
                        // h is a hold flag, and only the value 1 sets it.
                        if (reader.nextInt() == 1) {
                            hold = true;
                        } else {
                            hold = false;
                        }
                        done = hold;
                        break;
                    case 6:
                        // to and ti are read as scaled points and stored on the keyframe as its
                        // out and in tangents.
                        p1 = JsonUtils.jsonToPoint(reader, scale);
                        break;
                    case 7:
                        p8 = JsonUtils.jsonToPoint(reader, scale);
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            Interpolator interpolator1 = null;
            Interpolator interpolator2 = null;
            Interpolator interpolator;
            // Hold overrides any control points: the end value becomes the start value and timing
            // is linear.
            if (done) {
                endValue = startValue;
                interpolator = linearInterpolator;
            } else if (p3 != null && p4 != null) {
                interpolator = createInterpolator(p3, p4);
            } else if (p5 != null && p6 != null && p2 != null && p7 != null) {
                interpolator1 = createInterpolator(p5, p2);
                interpolator2 = createInterpolator(p6, p7);
                interpolator = null;
            } else {
                interpolator = linearInterpolator;
            }
            Keyframe keyframe;
            // createInterpolator never returns null, so both are set exactly when the split case
            // ran, and only then is the two-interpolator constructor used.
            if (interpolator1 != null && interpolator2 != null) {
                keyframe = new Keyframe(composition, startValue, endValue, interpolator1, interpolator2, startFrame, null);
            } else {
                keyframe = new Keyframe(composition, startValue, endValue, interpolator, startFrame, null);
            }
            keyframe.outTangent = p1;
            keyframe.inTangent = p8;
            return keyframe;
        }
        // With allowPath alone, the split forms are not accepted, and o and i are parsed with
        // scale 1.
        if (allowPath) {
            reader.beginObject();
            float startFrame = 0.0F;
            Object startValue = null;
            boolean done = false;
            PointF p1 = null;
            PointF p2 = null;
            PointF p3 = null;
            PointF p4 = null;
            Object endValue = null;
            while (reader.hasNext()) {
                switch (reader.selectName(keyframeNames)) {
                    case 0:
                        startFrame = (float) reader.nextDouble();
                        break;
                    // The variable names are swapped relative to the keys: s lands in endValue and
                    // e in startValue, and the constructor below passes them back in s, e order.
                    case 1:
                        endValue = parser.parse(reader, scale);
                        break;
                    case 2:
                        startValue = parser.parse(reader, scale);
                        break;
                    case 3:
                        p2 = JsonUtils.jsonToPoint(reader, 1.0F);
                        break;
                    case 4:
                        p1 = JsonUtils.jsonToPoint(reader, 1.0F);
                        break;
                    case 5:
                        boolean hold;
                        if (reader.nextInt() == 1) {
                            hold = true;
                        } else {
                            hold = false;
                        }
                        done = hold;
                        break;
                    case 6:
                        p3 = JsonUtils.jsonToPoint(reader, scale);
                        break;
                    case 7:
                        p4 = JsonUtils.jsonToPoint(reader, scale);
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            Interpolator interpolator;
            if (done) {
                // On hold, the e slot takes the s value, so start and end match, as in the split
                // branch.
                startValue = endValue;
                interpolator = linearInterpolator;
            } else if (p2 != null && p1 != null) {
                interpolator = createInterpolator(p2, p1);
            } else {
                interpolator = linearInterpolator;
            }
            Keyframe keyframe = new Keyframe(composition, endValue, startValue, interpolator, startFrame, null);
            keyframe.outTangent = p3;
            keyframe.inTangent = p4;
            return keyframe;
        }
        // Without allowPath the reader holds only a value, which becomes a static keyframe with no
        // timing.
        T value = parser.parse(reader, scale);
        return new Keyframe<>(value);
    }
}
