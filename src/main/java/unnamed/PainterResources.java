/*
 * Resolves a drawable resource id to a Compose painter. The id is first turned into a TypedValue
 * through a shared, locked cache. A value whose string ends in ".xml" is parsed as a vector
 * drawable and cached weakly per theme and id. Any other value is decoded as a bitmap and kept
 * across recompositions. Any exception thrown inside is rethrown as it is.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.compose.ui.res.ResourceResolutionException;

import java.lang.ref.WeakReference;

import org.xmlpull.v1.XmlPullParserException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Loads a painter for a drawable resource: either a vector drawable or a rasterized image.
 */
public final class PainterResources {
    public static final Painter painterResource(int i, int i2, androidx.compose.runtime.a composer) {
        try {
            ComposeModifier composeModifier = androidx.compose.runtime.b.a_4;
            Context context = (Context) composer.j(CompositionLocals.LocalContext);
            Resources resources = (Resources) composer.j(CompositionLocals.LocalResources);
            ResourceIdCache idCache = (ResourceIdCache) composer.j(CompositionLocals.LocalResourceIdCache);
            TypedValue typedValue;
            // The lookup and the insert happen under one lock, so two callers cannot both miss and
            // store the same id at once.
            synchronized (idCache) {
                typedValue = idCache.map.get(i);
                if (typedValue == null) {
                    typedValue = new TypedValue();
                    // The true argument resolves references, so the TypedValue holds the final
                    // resource, including its file path string.
                    resources.getValue(i, typedValue, true);
                    IntKeyedMap map = idCache.map;
                    // Writes the key and value into the slot findInsertIndex returns for the id.
                    int d = map.findInsertIndex(i);
                    Object obj = map.values[d];
                    map.keys[d] = i;
                    map.values[d] = typedValue;
                }
            }
            CharSequence charSequence = typedValue.string;
            // Only values whose path ends in ".xml", ignoring case, take the vector route; a null
            // string falls through to the bitmap route.
            if (charSequence != null && StringsKt.endsWith(charSequence, ".xml", false)) {
                composer.J(-1771798434);
                Resources.Theme theme = context.getTheme();
                int i3 = typedValue.changingConfigurations;
                ImageVectorCache vectorCache = (ImageVectorCache) composer.j(CompositionLocals.LocalImageVectorCache);
                ImageVectorCache.Key key = new ImageVectorCache.Key(theme, i);
                // Entries are held by WeakReference, so a cleared entry reads as null and is
                // parsed again.
                WeakReference weakReference = (WeakReference) vectorCache.map.get(key);
                ImageVectorCache.ImageVectorEntry entry = weakReference != null ? (ImageVectorCache.ImageVectorEntry) weakReference.get() : null;
                if (entry == null) {

                    XmlResourceParser xml = resources.getXml(i);
                    try {
                    int next = xml.next();
                    // 2 is XmlPullParser.START_TAG and 1 is END_DOCUMENT; the loop skips
                    // everything before the root element or stops at the end of the input.
                    while (next != 2 && next != 1) {
                        next = xml.next();
                    }
                    if (next != 2) {
                        throw new XmlPullParserException("No start tag found");
                    }
                    // The root tag must be "vector"; any other XML drawable is reported through
                    // Failures.fail and gives no painter.
                    if (!Intrinsics.areEqual(xml.getName(), "vector")) {
                        Failures.fail("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP");
                        return null;
                    }
                    // The cache key uses the theme read from the context, and the resource's
                    // changingConfigurations is passed on to the loader.
                    entry = VectorResources.loadVectorResource(theme, resources, xml, i3);
                    vectorCache.map.put(key, new WeakReference(entry));
                    } finally {
                        // The parser is closed on every path, including the early return and any
                        // exception.
                        xml.close();
                    }
                }
                VectorPainter painter = VectorPainters.rememberPainter(entry.imageVector, composer);
                composer.D();
                return painter;
            }
            composer.J(-1771643000);
            Resources.Theme theme2 = context.getTheme();
            boolean changed = composer.I(charSequence) | (((i2 & 0xe ^ 6) <= 4 || !composer.d(i)) && (i2 & 6) != 4 ? false : true) | composer.I(theme2);
            Object remembered = composer.u();
            // The bitmap is decoded only when `changed` is true or the remembered slot still holds
            // the sentinel a_2.a; otherwise the earlier BitmapResource is reused.
            if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
                try {
                    Drawable drawable = resources.getDrawable(i, null);
                    drawable.getClass();
                    // The cast means a drawable that is not a BitmapDrawable fails here and is
                    // wrapped below with the resource path.
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    remembered = new BitmapResource(bitmap);
                } catch (Exception e) {
                    throw new ResourceResolutionException("Error attempting to load resource: " + charSequence, e);
                }
                composer.q(remembered);
            }
            ImageBitmap image = (ImageBitmap) remembered;
            BitmapPainter bitmapPainter = new BitmapPainter(image, 0L, 0L, 6, null);
            composer.D();
            return bitmapPainter;
        } catch (Throwable thrown) {
            // The catch covers the whole body, so checked parser and IO exceptions escape without
            // a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions of the XML parser without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
