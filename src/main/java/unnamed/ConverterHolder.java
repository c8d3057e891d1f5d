/*
 * Bundles many unrelated callbacks into one class, and the final mode chosen at construction
 * decides which behaviour each callback runs. createCollection hands out a new empty container.
 * constructJson reads one JSON object into a builder-made record for modes 11 to 15 and hands any
 * other mode to JsonParsers.parse. apply maps an input object to an output by mode: an endpoint's
 * API, a report's UTF-8 JSON bytes, a time, a caption's z-index, or a caption converted to a
 * Bundle (19) and back again (18). The static helpers read no instance state and can be called on
 * their own.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Base64;
import android.util.JsonReader;
import android.view.contentcapture.ContentCaptureSession;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;
import androidx.fragment.app.FragmentFactory;
import com.google.android.gms.tasks.Task;
import com.github.terrakok.cicerone.androidx.Creator;

public final class ConverterHolder implements Callable2, JsonParsers.JsonFieldSet, Creator<FragmentFactory, androidx.fragment.app.Fragment>, Converter2, Transformer, ValueMapper, ListenerRegistry.Listener {
    // Selects which behaviour each of the callbacks below performs.
    public final int mode;

    /**
     * Fixes the mode at 28, whatever the arguments are.
     */
    public ConverterHolder(ComposeHost.Builder context, int n) {
        this.mode = 28;
    }

    /**
     * Fixes the mode at 29, whatever the arguments are.
     */
    public ConverterHolder(ComposeHost.Builder context, ContextHolder quickConfig, int n) {
        this.mode = 29;
    }

    /**
     * Takes the mode from n, so the caller chooses the behaviour here.
     */
    public ConverterHolder(ComposeHost.Builder context, Object value, int n) {
        this.mode = n;
    }

    /**
     * Casts the argument to ComposeHost, so an argument of any other type throws
     * ClassCastException. Every path, listed mode or not, ends in the same getClass call. That
     * call acts as a null check: a null argument throws NullPointerException.
     */
    @Override
    public void invoke(Object p0) {
        final ComposeHost composeHost = (ComposeHost) p0;
        switch (this.mode) {
            case 28:
                composeHost.getClass();
                return;
            case 27:
                composeHost.getClass();
                return;
            case 26:
                composeHost.getClass();
                return;
        }
        composeHost.getClass();
    }

    /**
     * Takes the mode straight from n. constructJson uses this constructor with 16 to get an
     * element reader for thread frames.
     */
    public ConverterHolder(int n) {
        this.mode = n;
    }

    /**
     * Fixes the mode at 25, whatever the argument is.
     */
    public ConverterHolder(ConfigHolder2 configHolder) {
        this.mode = 25;
    }

    /**
     * Returns a new empty container on each call, picked by mode: 0 gives an ArrayDeque, 1 gives
     * an ArrayQueue, and 2 gives a LinkedHashMap, which keeps insertion order. Any other mode,
     * such as 25 or 28, falls through to a TreeMap, which keeps its keys sorted.
     */
    @Override
    public Object createCollection() {
        switch (this.mode) {
            case 0: {
                return new ArrayDeque<>();
            }
            case 1: {
                return new ArrayQueue<>();
            }
            case 2: {
                return new LinkedHashMap<>();
            }
        }
        return new TreeMap<>();
    }

    /**
     * Wraps the source, the parameters and n in a RequestParams.Factory and passes it to
     * TaskFactory.create. No instance state is involved.
     */
    public static Task createTask(final RequestSource requestSource, final RequestParams requestParams, final int n) {
        return TaskFactory.create(new RequestParams.Factory<>(requestSource, requestParams, n));
    }

    /**
     * Works like createTask, with a single source and no separate parameters.
     */
    public static Task createSingleTask(final SingleRequestSource singleRequestSource, final int n) {
        return TaskFactory.create(new SingleRequestSource.Factory<>(singleRequestSource, n));
    }

    /**
     * A plain cast. A null argument comes back as null, and an object of another type throws
     * ClassCastException.
     */
    public static ContentCaptureSession asContentCaptureSession(final Object o) {
        return (ContentCaptureSession) o;
    }

    // Stores the finished list under its key and starts a new one holding the given first entry.
    public static ArrayList storeAndStartNewList(final int key, final HashMap map, final ArrayList list, final int capacity, final String first) {
        // The int key is boxed to Integer, and put replaces any list already stored under the same
        // key. For example, key 3, list [a, b] and first "c" leave the map as {3=[a, b]} and
        // return [c].
        map.put(key, list);
        // The capacity only sizes the new list at the start. A negative value makes the ArrayList
        // constructor throw IllegalArgumentException.
        final ArrayList next = new ArrayList<>(capacity);
        next.add(first);
        return next;
    }

    /**
     * Applies the part with the first composer and the flags, then the effect with the second
     * composer, always in that order.
     */
    public static void invokeParts(final int flags, final androidx.compose.runtime.c composer, final ComposablePart part,
            final androidx.compose.runtime.c otherComposer, final ComposableEffect effect) {
        ComposeCalls.applyPart(part, composer, flags);
        ComposeCalls.applyEffect(effect, otherComposer);
    }

    /**
     * Each numbered case reads exactly one JSON object, from beginObject to endObject, and leaves
     * the reader just after it. This lets the method serve as an element reader inside lists.
     */
    @Override
    public Object constructJson(final JsonReader jsonReader) throws IOException {
        switch (this.mode) {
            // Modes without their own case, such as 16, hand the whole reader to the shared
            // generic parser.
            default: {
                return JsonParsers.parse(jsonReader);
            }
            // Reads a rollout parameter. Unknown keys are skipped, so extra fields in the input
            // don't cause a failure.
            case 13: {
                final JsonFields fields = JsonParsers.fields;
                final RolloutParameter.Builder builder = new RolloutParameter.Builder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String nextName = jsonReader.nextName();
                    nextName.getClass();
                    switch (nextName) {
                        default: {
                            jsonReader.skipValue();
                            continue;
                        }
                        case "parameterKey": {
                            final String parameterKey = jsonReader.nextString();
                            if (parameterKey == null) {
                                // throwNullPointer always throws, so the return after it is never
                                // reached. It is only there because the compiler can't tell the
                                // call never returns.
                                throwNullPointer("Null parameterKey");
                                return null;
                            }
                            builder.parameterKey = parameterKey;
                            continue;
                        }
                        case "templateVersion": {
                            // A long has no null value, so bit 0x1 of setFlags records that
                            // templateVersion was actually read, apart from its default of zero.
                            builder.templateVersion = jsonReader.nextLong();
                            builder.setFlags |= 0x1;
                            continue;
                        }
                        case "rolloutVariant": {
                            // The nested variant object is read with its own inner loop. Keys
                            // other than variantId and rolloutId are skipped.
                            final RolloutVariant.Builder variantBuilder = new RolloutVariant.Builder();
                            jsonReader.beginObject();
                            while (jsonReader.hasNext()) {
                                final String nextName2 = jsonReader.nextName();
                                nextName2.getClass();
                                if (!nextName2.equals("variantId")) {
                                    if (!nextName2.equals("rolloutId")) {
                                        jsonReader.skipValue();
                                    }
                                    else {
                                        final String rolloutId = jsonReader.nextString();
                                        if (rolloutId == null) {
                                            throwNullPointer("Null rolloutId");
                                            return null;
                                        }
                                        variantBuilder.rolloutId = rolloutId;
                                    }
                                }
                                else {
                                    final String variantId = jsonReader.nextString();
                                    if (variantId == null) {
                                        throwNullPointer("Null variantId");
                                        return null;
                                    }
                                    variantBuilder.variantId = variantId;
                                }
                            }
                            // The inner object has to be closed here, before the outer loop goes
                            // on. Otherwise the outer nextName would run inside the variant object
                            // and lose its place.
                            jsonReader.endObject();
                            builder.rolloutVariant = variantBuilder.build();
                            continue;
                        }
                        case "parameterValue": {
                            final String parameterValue = jsonReader.nextString();
                            if (parameterValue == null) {
                                throwNullPointer("Null parameterValue");
                                return null;
                            }
                            builder.parameterValue = parameterValue;
                            continue;
                        }
                    }
                }
                jsonReader.endObject();
                return builder.build();
            }
            // Reads a file entry. Unlike the other cases, this one checks its required fields
            // itself instead of relying on a builder's build.
            case 12: {
                final JsonFields fields = JsonParsers.fields;
                final FileContents.Builder builder = new FileContents.Builder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String nextName = jsonReader.nextName();
                    nextName.getClass();
                    switch (nextName) {
                        default: {
                            jsonReader.skipValue();
                            continue;
                        }
                        case "contents": {
                            // The contents arrive as Base64 text decoded with NO_WRAP. Input that
                            // is not valid Base64 makes Base64.decode throw
                            // IllegalArgumentException.
                            final byte[] decoded = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP);
                            if (decoded == null) {
                                throwNullPointer("Null contents");
                                return null;
                            }
                            builder.contents = decoded;
                            continue;
                        }
                        case "filename": {
                            final String filename = jsonReader.nextString();
                            if (filename == null) {
                                throwNullPointer("Null filename");
                                return null;
                            }
                            builder.filename = filename;
                            continue;
                        }
                    }
                }
                jsonReader.endObject();
                final String filename = builder.filename;
                // The record is built only when both fields were seen. Either field may be absent
                // if its key never appeared in the object.
                if (filename != null && builder.contents != null) {
                    return new FileContents(filename, builder.contents);
                }
                // Lists each missing field name with a leading space. If only contents is missing,
                // for example, the message passed on is "Missing required properties: contents".
                final StringBuilder sb = new StringBuilder();
                if (builder.filename == null) {
                    sb.append(" filename");
                }
                if (builder.contents == null) {
                    sb.append(" contents");
                }
                Failures.illegalState(("Missing required properties:" + sb));
                return null;
            }
            // Reads a memory mapping. The two long fields set separate bits of setFlags:
            // baseAddress sets 0x1 and size sets 0x2, so reading both gives 0x3.
            case 15: {
                final JsonFields fields = JsonParsers.fields;
                final MemoryMapping.Builder builder = new MemoryMapping.Builder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String nextName = jsonReader.nextName();
                    nextName.getClass();
                    switch (nextName) {
                        default: {
                            jsonReader.skipValue();
                            continue;
                        }
                        case "uuid": {
                            // The uuid arrives as Base64. It is decoded to bytes, then turned into
                            // a string with the charset ReportData shares, and unlike the other
                            // string fields it gets no null check.
                            builder.uuid = new String(Base64.decode(jsonReader.nextString(), Base64.NO_WRAP), ReportData.charset);
                            continue;
                        }
                        case "size": {
                            builder.size = jsonReader.nextLong();
                            builder.setFlags |= 0x2;
                            continue;
                        }
                        case "name": {
                            final String name = jsonReader.nextString();
                            if (name == null) {
                                throwNullPointer("Null name");
                                return null;
                            }
                            builder.name = name;
                            continue;
                        }
                        case "baseAddress": {
                            builder.baseAddress = jsonReader.nextLong();
                            builder.setFlags |= 0x1;
                            continue;
                        }
                    }
                }
                jsonReader.endObject();
                return builder.build();
            }
            // Reads a library mapping. All three fields are strings, so this case keeps no
            // setFlags bits.
            case 11: {
                final JsonFields fields = JsonParsers.fields;
                final BuildIdMapping.Builder builder = new BuildIdMapping.Builder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String nextName = jsonReader.nextName();
                    nextName.getClass();
                    switch (nextName) {
                        case "libraryName": {
                            final String libraryName = jsonReader.nextString();
                            if (libraryName == null) {
                                throwNullPointer("Null libraryName");
                                return null;
                            }
                            builder.libraryName = libraryName;
                            continue;
                        }
                        case "buildId": {
                            final String buildId = jsonReader.nextString();
                            if (buildId == null) {
                                throwNullPointer("Null buildId");
                                return null;
                            }
                            builder.buildId = buildId;
                            continue;
                        }
                        case "arch": {
                            final String arch = jsonReader.nextString();
                            if (arch == null) {
                                throwNullPointer("Null arch");
                                return null;
                            }
                            builder.arch = arch;
                            continue;
                        }
                        default: {
                            jsonReader.skipValue();
                            continue;
                        }
                    }
                }
                jsonReader.endObject();
                return builder.build();
            }
            // Reads a thread entry. importance marks bit 0x1 of setFlags, since an int can't be
            // absent.
            case 14: {
                final JsonFields fields = JsonParsers.fields;
                final ThreadRecord.Builder builder = new ThreadRecord.Builder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String nextName = jsonReader.nextName();
                    nextName.getClass();
                    switch (nextName) {
                        default: {
                            jsonReader.skipValue();
                            continue;
                        }
                        case "name": {
                            final String name = jsonReader.nextString();
                            if (name == null) {
                                throwNullPointer("Null name");
                                return null;
                            }
                            builder.name = name;
                            continue;
                        }
                        case "importance": {
                            builder.importance = jsonReader.nextInt();
                            builder.setFlags |= 0x1;
                            continue;
                        }
                        case "frames": {
                            // The frames array is read element by element through a fresh mode-16
                            // holder, which falls into constructJson's default branch.
                            final List frames = JsonParsers.parseList(jsonReader, new ConverterHolder(16));
                            if (frames == null) {
                                throwNullPointer("Null frames");
                                return null;
                            }
                            builder.frames = frames;
                            continue;
                        }
                    }
                }
                jsonReader.endObject();
                return builder.build();
            }
        }
    }

    @Override
    public Object apply(final Object o) {
        final int mode = this.mode;
        switch (mode) {
            // Every mode without its own case, including 0 and 25, treats the input as an Endpoint
            // and returns its API.
            default: {
                return ((Endpoint) o).getApi();
            }
            // Turns the report into JSON with the shared field set and returns the UTF-8 bytes of
            // that text.
            case 24: {
                final ReportData report = (ReportData) o;
                CharsetHolder.instance.getClass();
                return JsonParsers.fields.toJson(report).getBytes(Charset.forName("UTF-8"));
            }
            case 21: {
                final TimeRecord timeRecord = (TimeRecord) o;
                final FieldRegistry registry = TimeKeys.registry;
                final long time = timeRecord.time;
                // Only this exact value maps to 0L. Every other time, including Long.MIN_VALUE,
                // comes back unchanged and boxed, so 1500 returns 1500.
                if (time == -9223372036854775807L) {
                    return 0L;
                }
                return time;
            }
            case 20: {
                final TextCaption caption = (TextCaption) o;
                final FieldRegistry registry = CaptionKeys.registry;
                // Returns the caption's z-index boxed as an Integer. The registry local above it
                // is not used.
                return caption.zIndex;
            }
            // Turns a caption into a Bundle that case 18 can read back into a caption.
            case 19: {
                final TextCaption textCaption = (TextCaption) o;
                final Bitmap bitmap = textCaption.bitmap;
                final Bundle bundle2 = new Bundle();
                final CharSequence text = textCaption.text;
                if (text != null) {
                    bundle2.putCharSequence(TextCaption.KEY_TEXT, text);
                    // Only Spanned text carries spans. Plain CharSequence text is stored as it is,
                    // with no span list.
                    if (text instanceof Spanned) {
                        final Spanned spanned = (Spanned) text;
                        final String startKey = SpanBundles.KEY_START;
                        final int length = spanned.length();
                        final ArrayList parcelableArrayList = new ArrayList();
                        // Span bundles are gathered in a fixed order: styles get type 1, colors
                        // type 2, markers type 3 and links type 4. Case 18 switches on these same
                        // codes. Span classes outside these four are not saved.
                        for (final SpanStyle spanStyle : spanned.getSpans(0, length, SpanStyle.class)) {
                            spanStyle.getClass();
                            final Bundle bundle3 = new Bundle();
                            bundle3.putString(SpanStyle.KEY_TEXT, spanStyle.text);
                            bundle3.putInt(SpanStyle.KEY_VALUE, spanStyle.value);
                            parcelableArrayList.add(SpanBundles.toBundle(spanned, spanStyle, 1, bundle3));
                        }
                        for (final SpanColor spanColor : spanned.getSpans(0, spanned.length(), SpanColor.class)) {
                            spanColor.getClass();
                            final Bundle bundle4 = new Bundle();
                            bundle4.putInt(SpanColor.KEY_KIND, spanColor.kind);
                            bundle4.putInt(SpanColor.KEY_MODE, spanColor.mode);
                            bundle4.putInt(SpanColor.KEY_PLACEMENT, spanColor.placement);
                            parcelableArrayList.add(SpanBundles.toBundle(spanned, spanColor, 2, bundle4));
                        }
                        final SpanMarker[] markerSpans = spanned.getSpans(0, spanned.length(), SpanMarker.class);
                        for (int count = markerSpans.length, n = 0; n < count; ++n) {
                            // Markers have no fields, so no params Bundle is passed with them.
                            parcelableArrayList.add(SpanBundles.toBundle(spanned, markerSpans[n], 3, null));
                        }
                        for (final SpanLink spanLink : spanned.getSpans(0, spanned.length(), SpanLink.class)) {
                            spanLink.getClass();
                            final Bundle bundle5 = new Bundle();
                            bundle5.putString(SpanLink.KEY_NAME, spanLink.name);
                            parcelableArrayList.add(SpanBundles.toBundle(spanned, spanLink, 4, bundle5));
                        }
                        // The span list is written only when it has entries. Case 18 then gets
                        // null for it and keeps the plain text as it is.
                        if (!parcelableArrayList.isEmpty()) {
                            bundle2.putParcelableArrayList(TextCaption.KEY_SPANS, parcelableArrayList);
                        }
                    }
                }
                bundle2.putSerializable(TextCaption.KEY_TEXT_ALIGNMENT, textCaption.textAlignment);
                bundle2.putSerializable(TextCaption.KEY_MULTI_ROW_ALIGNMENT, textCaption.multiRowAlignment);
                bundle2.putFloat(TextCaption.KEY_LINE, textCaption.line);
                bundle2.putInt(TextCaption.KEY_LINE_TYPE, textCaption.lineType);
                bundle2.putInt(TextCaption.KEY_LINE_ANCHOR, textCaption.lineAnchor);
                bundle2.putFloat(TextCaption.KEY_POSITION, textCaption.position);
                bundle2.putInt(TextCaption.KEY_POSITION_ANCHOR, textCaption.positionAnchor);
                bundle2.putInt(TextCaption.KEY_TEXT_SIZE_TYPE, textCaption.textSizeType);
                bundle2.putFloat(TextCaption.KEY_TEXT_SIZE, textCaption.textSize);
                bundle2.putFloat(TextCaption.KEY_SIZE, textCaption.size);
                bundle2.putFloat(TextCaption.KEY_BITMAP_HEIGHT, textCaption.bitmapHeight);
                bundle2.putBoolean(TextCaption.KEY_WINDOW_COLOR_SET, textCaption.windowColorSet);
                bundle2.putInt(TextCaption.KEY_WINDOW_COLOR, textCaption.windowColor);
                bundle2.putInt(TextCaption.KEY_VERTICAL_TYPE, textCaption.verticalType);
                bundle2.putFloat(TextCaption.KEY_SHEAR_DEGREES, textCaption.shearDegrees);
                bundle2.putInt(TextCaption.KEY_Z_INDEX, textCaption.zIndex);
                // The bitmap is stored as PNG bytes, not as a Parcelable. PNG is lossless, so the
                // 0 quality hint does not reduce image quality. checkState is given the result of
                // compress.
                if (bitmap != null) {
                    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    Checks.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
                    bundle2.putByteArray(TextCaption.KEY_BITMAP_BYTES, byteArrayOutputStream.toByteArray());
                }
                return bundle2;
            }
            // Rebuilds a caption from a Bundle such as one written by case 19. Any key that is
            // absent leaves the builder's default in place.
            case 18: {
                final Bundle bundle6 = (Bundle) o;
                final String textKey = TextCaption.KEY_TEXT;
                final TextCaption.Builder builder = new TextCaption.Builder();
                final CharSequence charSequence = bundle6.getCharSequence(TextCaption.KEY_TEXT);
                if (charSequence != null) {
                    builder.setText(charSequence);
                    final ArrayList parcelableArrayList2 = bundle6.getParcelableArrayList(TextCaption.KEY_SPANS);
                    if (parcelableArrayList2 != null) {
                        final SpannableString valueOf = SpannableString.valueOf(charSequence);
                        for (final Object item : parcelableArrayList2) {
                            final Bundle spanBundle = (Bundle) item;
                            final int start = spanBundle.getInt(SpanBundles.KEY_START);
                            final int end = spanBundle.getInt(SpanBundles.KEY_END);
                            final int flags = spanBundle.getInt(SpanBundles.KEY_FLAGS);
                            // The type defaults to -1, so a span bundle with no type, or with a
                            // code other than 1 to 4, is skipped. start, end and flags default to
                            // 0 when absent.
                            final int type = spanBundle.getInt(SpanBundles.KEY_TYPE, -1);
                            final BaseBundle params = spanBundle.getBundle(SpanBundles.KEY_PARAMS);
                            if (type != 1) {
                                if (type != 2) {
                                    if (type != 3) {
                                        if (type != 4) {
                                            continue;
                                        }
                                        // Types 1, 2 and 4 need a params Bundle, and a missing one
                                        // throws NullPointerException here. Type 3 markers need
                                        // none.
                                        params.getClass();
                                        valueOf.setSpan(new SpanLink(Objects.requireNonNull(params.getString(SpanLink.KEY_NAME))), start, end, flags);
                                    }
                                    else {
                                        valueOf.setSpan(new SpanMarker(), start, end, flags);
                                    }
                                }
                                else {
                                    params.getClass();
                                    valueOf.setSpan(new SpanColor(params.getInt(SpanColor.KEY_KIND), params.getInt(SpanColor.KEY_MODE), params.getInt(SpanColor.KEY_PLACEMENT)), start, end, flags);
                                }
                            }
                            else {
                                params.getClass();
                                valueOf.setSpan(new SpanStyle(Objects.requireNonNull(params.getString(SpanStyle.KEY_TEXT)), params.getInt(SpanStyle.KEY_VALUE)), start, end, flags);
                            }
                        }
                        // Replaces the plain text set earlier with the spanned copy. This happens
                        // only when a span list was present.
                        builder.setText(valueOf);
                    }
                }
                final Layout.Alignment alignment = (Layout.Alignment) bundle6.getSerializable(TextCaption.KEY_TEXT_ALIGNMENT);
                if (alignment != null) {
                    builder.textAlignment = alignment;
                }
                final Layout.Alignment alignment2 = (Layout.Alignment) bundle6.getSerializable(TextCaption.KEY_MULTI_ROW_ALIGNMENT);
                if (alignment2 != null) {
                    builder.multiRowAlignment = alignment2;
                }
                // A Parcelable bitmap takes precedence over the PNG byte form that case 19 writes.
                // With either form, the text is cleared, so a caption with a bitmap drops its
                // text.
                final Bitmap bitmap = (Bitmap) bundle6.getParcelable(TextCaption.KEY_BITMAP);
                if (bitmap != null) {
                    builder.bitmap = bitmap;
                    builder.text = null;
                }
                else {
                    final byte[] byteArray = bundle6.getByteArray(TextCaption.KEY_BITMAP_BYTES);
                    if (byteArray != null) {
                        builder.bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                        builder.text = null;
                    }
                }
                final String y = TextCaption.KEY_LINE;
                // line and lineType are copied only when both keys are present, because they are
                // set as a pair. If only one key is present, both keep their defaults.
                if (bundle6.containsKey(y)) {
                    final String z = TextCaption.KEY_LINE_TYPE;
                    if (bundle6.containsKey(z)) {
                        final float line = bundle6.getFloat(y);
                        final int lineType = bundle6.getInt(z);
                        builder.line = line;
                        builder.lineType = lineType;
                    }
                }
                final String lineAnchorKey = TextCaption.KEY_LINE_ANCHOR;
                if (bundle6.containsKey(lineAnchorKey)) {
                    builder.lineAnchor = bundle6.getInt(lineAnchorKey);
                }
                final String positionKey = TextCaption.KEY_POSITION;
                if (bundle6.containsKey(positionKey)) {
                    builder.position = bundle6.getFloat(positionKey);
                }
                final String positionAnchorKey = TextCaption.KEY_POSITION_ANCHOR;
                if (bundle6.containsKey(positionAnchorKey)) {
                    builder.positionAnchor = bundle6.getInt(positionAnchorKey);
                }
                final String textSizeKey = TextCaption.KEY_TEXT_SIZE;
                // textSize and textSizeType are copied only as a pair, in the same way as line and
                // lineType.
                if (bundle6.containsKey(textSizeKey)) {
                    final String textSizeTypeKey = TextCaption.KEY_TEXT_SIZE_TYPE;
                    if (bundle6.containsKey(textSizeTypeKey)) {
                        final float textSize = bundle6.getFloat(textSizeKey);
                        final int textSizeType = bundle6.getInt(textSizeTypeKey);
                        builder.textSize = textSize;
                        builder.textSizeType = textSizeType;
                    }
                }
                final String sizeKey = TextCaption.KEY_SIZE;
                if (bundle6.containsKey(sizeKey)) {
                    builder.size = bundle6.getFloat(sizeKey);
                }
                final String bitmapHeightKey = TextCaption.KEY_BITMAP_HEIGHT;
                if (bundle6.containsKey(bitmapHeightKey)) {
                    builder.bitmapHeight = bundle6.getFloat(bitmapHeightKey);
                }
                final String windowColorKey = TextCaption.KEY_WINDOW_COLOR;
                // Having a color marks the window color as set. The check below then clears the
                // mark unless the Bundle's set-flag is true. For example, a Bundle with
                // windowColor but no set-flag ends with windowColorSet false. Case 19 always
                // writes both keys, so a round trip keeps the flag.
                if (bundle6.containsKey(windowColorKey)) {
                    builder.windowColor = bundle6.getInt(windowColorKey);
                    builder.windowColorSet = true;
                }
                if (!bundle6.getBoolean(TextCaption.KEY_WINDOW_COLOR_SET, false)) {
                    builder.windowColorSet = false;
                }
                final String verticalTypeKey = TextCaption.KEY_VERTICAL_TYPE;
                if (bundle6.containsKey(verticalTypeKey)) {
                    builder.verticalType = bundle6.getInt(verticalTypeKey);
                }
                final String shearDegreesKey = TextCaption.KEY_SHEAR_DEGREES;
                if (bundle6.containsKey(shearDegreesKey)) {
                    builder.shearDegrees = bundle6.getFloat(shearDegreesKey);
                }
                final String zIndexKey = TextCaption.KEY_Z_INDEX;
                if (bundle6.containsKey(zIndexKey)) {
                    builder.zIndex = bundle6.getInt(zIndexKey);
                }
                return builder.build();
            }
        }
    }

    @Override
    public androidx.fragment.app.Fragment create(final FragmentFactory fragment) {
        fragment.getClass();
        return new CreateChatFragment();
    }

    /**
     * Builds the message as prefix, then first, then second, with StringBuilder printing null as
     * "null". Prefix "Bad ", first 1 and second "x" give "Bad 1x". The method never returns
     * normally.
     */
    public static void throwIllegalState(final Object first, final Object second, final String prefix) {
        final String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalStateException(message.toString());
    }

    /**
     * Declared void but always throws, which is why callers put an unreachable return after each
     * call.
     */
    public static void throwNullPointer(final String s) {
        throw new NullPointerException(s);
    }
}
