/*
 * Holds four one-argument actions selected by kind: drawing an image over content, building a
 * captcha WebView, collecting text bounding boxes paragraph by paragraph, and drawing a progress
 * arc. Each case casts the untyped fields first, second and third to what it needs and reads the
 * long packed, so callers must supply the objects the chosen kind expects. The two constructors
 * set the same fields and differ only in parameter order.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.webkit.CookieManager;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.io.TextStreamsKt;

public final class SwitchLambda2 implements Function1 {
    public final int kind;
    /**
     * Its meaning depends on kind: it is an image argument in case 0, a color in case 1 and the
     * default case, and a text range in case 2.
     */
    public final long packed;
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchLambda2(long packed, Object first, Serializable second, Object third, int kind) {
        this.kind = kind;
        this.packed = packed;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public SwitchLambda2(Object first, Object second, long packed, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.packed = packed;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FloatRect floatRect = (FloatRect) this.first;
                Ref.ObjectRef objectRef = (Ref.ObjectRef) this.second;
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                // Content is drawn first so the image lands on top of it. The translation to the
                // rectangle's top-left applies only to the image and is undone in finally even if
                // drawing fails.
                contentDrawScope.drawContent();
                float dx = floatRect.left;
                float dy = floatRect.top;
                contentDrawScope.getDrawContext().getTransform().translate(dx, dy);
                try {
                    // The image is read from the Ref at call time, so it can be set after this
                    // lambda is created.
                    DrawScope.drawImage$default(contentDrawScope, (ImageBitmap) objectRef.element, 0L, this.packed, 0L, 0L, 0.0f, null, (ColorFilterHolder) this.third, 0, 0, 890);
                    return Unit.INSTANCE;
                } finally {
                    contentDrawScope.getDrawContext().getTransform().translate(-dx, -dy);
                }
            case 1:
                CaptchaChallenge captchaChallenge = (CaptchaChallenge) this.first;
                String language = (String) this.second;
                MutableOrderState mutableOrderState = (MutableOrderState) this.third;
                Context context = (Context) obj;
                WebView webView = new WebView(context);
                long backgroundColor = this.packed;
                webView.setBackgroundColor(ColorKt.toArgb(backgroundColor));
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                CookieManager.getInstance().setAcceptCookie(true);
                CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
                final StateCallbackAdapter stateCallbackAdapter = new StateCallbackAdapter(mutableOrderState, 6);
                JsMessageBridge jsMessageBridge = new JsMessageBridge(stateCallbackAdapter);
                // The bridge is stored as the view's tag, handed to the page client and exposed to
                // page scripts as AndroidCaptcha. Page messages therefore reach mutableOrderState
                // through stateCallbackAdapter.
                webView.setTag(jsMessageBridge);
                webView.setWebViewClient(new CaptchaWebViewClient(new LambdaSwitch2(24, jsMessageBridge, mutableOrderState)));
                webView.addJavascriptInterface(jsMessageBridge, "AndroidCaptcha");
                String pageBaseUrl = captchaChallenge.getPageBaseUrl();
                // Any value other than exactly "ru", including "RU" or "ru-RU", falls back to
                // "en".
                String lang = language.equals("ru") ? "ru" : "en";
                AssetManager assets = context.getAssets();
                String html;
                try {
                    InputStream inputStream = assets.open("captcha.html");
                    inputStream.getClass();
                    // try-with-resources closes the reader and the asset stream even if reading
                    // fails. An IOException escapes unchecked through sneakyThrow.
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192)) {
                        html = TextStreamsKt.readText(reader);
                    }
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
                // Fills the template placeholders with case-sensitive replacement. The theme is
                // dark when background luminance is below 0.5. The background is written as
                // #RRGGBB with alpha masked off, so ARGB 0x801A2B3C gives "#1A2B3C". pageBaseUrl
                // becomes the base for relative URLs.
                webView.loadDataWithBaseURL(pageBaseUrl, StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(html, "{{provider}}", captchaChallenge.getProvider().getWireName(), false), "{{sitekey}}", captchaChallenge.getProvider().getSiteKey(), false), "{{lang}}", lang, false), "{{theme}}", ColorKt.luminance(backgroundColor) < 0.5f ? "dark" : "light", false), "{{background}}", String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(ColorKt.toArgb(backgroundColor) & 16777215)}, 1)), false), "text/html", "utf-8", null);
                return webView;
            case 2:
                float[] positions = (float[]) this.first;
                Ref.IntRef intRef = (Ref.IntRef) this.second;
                FloatWrapper floatWrapper = (FloatWrapper) this.third;
                ParagraphInfo paragraphInfo = (ParagraphInfo) obj;
                int start = paragraphInfo.startIndex;
                Paragraph paragraph = paragraphInfo.paragraph;
                int end = paragraphInfo.endIndex;
                // Clamps the paragraph's range to the range in packed. For example, a paragraph
                // over 10..50 with a requested range of 20..100 yields 20..50, which is then
                // converted to paragraph-local indices.
                if (start <= PackedRange.start(this.packed)) {
                    start = PackedRange.start(this.packed);
                }
                if (end >= PackedRange.end(this.packed)) {
                    end = PackedRange.end(this.packed);
                }
                long range = TextRanges.packRange(paragraphInfo.toLocalIndex(start), paragraphInfo.toLocalIndex(end));
                paragraph.fillBoundingBoxes(range, positions, intRef.element);
                // Each box takes four floats, starting at intRef.element, so this value is the
                // index just past the last box written. For example, offset 8 with 3 boxes gives
                // 20.
                int lineCount = (PackedRange.lineCount(range) * 4) + intRef.element;
                for (int index = intRef.element; index < lineCount; index += 4) {
                    int topIndex = index + 1;
                    // Entries 1 and 3 of each box are shifted by the accumulated height of the
                    // earlier paragraphs.
                    positions[topIndex] = positions[topIndex] + floatWrapper.element;
                    int bottomIndex = index + 3;
                    positions[bottomIndex] = positions[bottomIndex] + floatWrapper.element;
                }
                // Advancing both refs lets the next call append after these boxes and below this
                // paragraph, so paragraphs must be passed in order.
                intRef.element = lineCount;
                floatWrapper.element = paragraph.getHeight() + floatWrapper.element;
                return Unit.INSTANCE;
            default:
                FloatSupplier floatSupplier = (FloatSupplier) this.first;
                ValueHolder valueHolder = (ValueHolder) this.second;
                long color = this.packed;
                IndicatorPainter indicatorPainter = (IndicatorPainter) this.third;
                DrawScope drawScope = (DrawScope) obj;
                float progress = floatSupplier.invoke();
                // Maps progress 0.4..1 onto 0..1 and clamps values outside that range. For
                // example, 0.7 gives (0.7 - 0.4) * 5 / 3 = 0.5.
                float adjusted = (Math.max(Math.min(1.0f, progress) - 0.4f, 0.0f) * 5.0f) / 3.0f;
                // This is non-zero only once |progress| exceeds 1, and it is capped at 2.
                float tension = RangesKt.coerceIn(Math.abs(progress) - 1.0f, 0.0f, 2.0f);
                float rotation = ((0.4f * adjusted) + (-0.25f) + (tension - ((float) Math.pow(tension, 2.0)) / 4.0f)) * 0.5f;
                // For progress 0.7, tension is 0 and rotation is (0.4 * 0.5 - 0.25) * 0.5 =
                // -0.025. The arguments are then -0.025, -9, (0.4 - 0.025) * 360 = 135 and 0.5.
                ArcParams arcParams = new ArcParams(rotation, rotation * 360.0f, ((0.8f * adjusted) + rotation) * 360.0f, Math.min(1.0f, adjusted));
                float alpha = ((Number) valueHolder.getValue()).floatValue();
                float rotationDegrees = arcParams.rotation;
                long center = drawScope.getCenter();
                DrawContext drawContext = drawScope.getDrawContext();
                long previousSize = drawContext.getSize();
                drawContext.getCanvas().save();
                try {
                    // This rotation is undone by the restore in finally.
                    drawContext.getTransform().rotate(center, rotationDegrees);
                    // The arc's bounding square is centred in the draw area, with a radius of the
                    // padding plus half the stroke width.
                    float radius = drawScope.toPx(SpinnerDefaults.PADDING) + (drawScope.toPx(SpinnerDefaults.STROKE_WIDTH) / 2.0f);
                    long sizeCenter = PackedOffsets.getCenter(drawScope.getSize());
                    int xBits = (int) (sizeCenter >> 32);
                    float left = Float.intBitsToFloat(xBits) - radius;
                    int yBits = (int) (sizeCenter & 0xffffffffL);
                    float top = Float.intBitsToFloat(yBits) - radius;
                    float right = Float.intBitsToFloat(xBits) + radius;
                    float bottom = Float.intBitsToFloat(yBits) + radius;
                    FloatRect arcRect = new FloatRect(left, top, right, bottom);
                    float startAngle = arcParams.startAngle;
                    float sweepAngle = arcParams.endAngle - startAngle;
                    long topLeft = arcRect.getTopLeft();
                    long size = arcRect.getSize();
                    Object stroke = Stroke.DEFAULT;
                    float strokeWidth = drawScope.toPx(SpinnerDefaults.STROKE_WIDTH);
                    DrawScope.drawArc$default(drawScope, color, startAngle, sweepAngle, topLeft, size, alpha, new Stroke(strokeWidth, 0.0f, 0, 0, null, 26, null), 768);
                    // The indicator is drawn on the same rotated canvas, with the same color,
                    // alpha and arc rectangle as the arc.
                    SpinnerDefaults.drawIndicator(drawScope, indicatorPainter, arcRect, color, alpha, arcParams, SpinnerDefaults.STROKE_WIDTH);
                } finally {
                    CanvasState.restore(drawContext, previousSize);
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original exception is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
