/*
 * Composable content lambdas are selected by index behind one Function3 entry point, and every
 * branch shares the callback passed at construction. Indices 0 and 1 draw a hint text, a spacer of
 * height 8 and a clickable link text whose click handler wraps the callback. Indices 2, 3 and 4
 * render a title row, a group header or a call branch item, each with a click lambda bound to both
 * the callback and the row state. Any other index forwards a pointer position to the callback.
 * Each composable branch runs the same bit tests on its int argument and calls B instead of
 * drawing when the test fails.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentRenderer implements Function3 {
    /**
     * Chooses the branch in invoke; values 0 to 4 have their own case, and every other value falls
     * to the default.
     */
    public final int index;
    /**
     * Wrapped into the click lambdas in cases 0 to 4 and invoked directly in the default case.
     */
    public final Function1 callback;

    public ContentRenderer(int index, Function1 callback) {
        this.index = index;
        this.callback = callback;
    }


    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int asteriskIsoText = this.index;
        Modifier.Companion companion = Modifier.Companion.INSTANCE;
        int asteriskDirBtn2 = 2;
        // Marker compared with what u returns; a match forces a new lambda to be built.
        Object obj6 = Composer.Companion.Empty;
        // Always true; it is what the change checks in cases 2 to 4 yield when their condition
        // holds.
        boolean requestChange = true;
        Function1 onStartRecord = this.callback;
        switch (asteriskIsoText) {
            case 0:
                ComposeScope zapErrorInfoButton = (ComposeScope) obj;
                Composer oggCryptoInfo = (Composer) obj2;
                int inbound = ((Integer) obj3).intValue();

                zapErrorInfoButton.getClass();
                // The second argument is false only when bit 16 is set and bit 1 is clear: 16
                // gives false, while 17 or 0 give true. When p returns true the content is drawn,
                // otherwise B is called.
                if (oggCryptoInfo.p(inbound & 1, (inbound & 17) != 16)) {
                    ComposeModifier companion2 = androidx.compose.runtime.b.a_4;
                    TextKt.Text(EnumEntriesFactory.stringResource(oggCryptoInfo, StringResourceIds7.two_step_fragment_enter_hint), null, oggCryptoInfo, 0);
                    ColorDefaults2.Companion companion3 = ColorDefaults2.Companion;
                    EnumEntriesFactory.Spacer(LayoutModifiers.height(companion, 8.0f), oggCryptoInfo);
                    Context companion4 = (Context) oggCryptoInfo.j(CompositionLocals.LocalContext);
                    int first = StringResourceIds7.two_step_login_support_text;
                    long holdCallData = ThemeKt.colors(oggCryptoInfo).primary;
                    boolean terminatePlayer = oggCryptoInfo.I(onStartRecord);
                    Object stopClick = oggCryptoInfo.u();
                    if (terminatePlayer || stopClick == obj6) {
                        stopClick = new ContentLambda(10, onStartRecord);
                        oggCryptoInfo.q(stopClick);
                    }
                    // buildLinkText returns the annotated link text and its click handler as a
                    // pair, and both go to ClickableText below.
                    Pair<AnnotatedText, Function1<Integer, Unit>> second = LinkTextKt.buildLinkText(companion4, first, holdCallData, (Function2) stopClick);

                    AnnotatedText comment = second.getFirst();
                    Function1<Integer, Unit> toJson = second.getSecond();
                    BorderElement caption = LayoutModifiers.Default;
                    ThemeKt.Companion.getClass();
                    TextStyle align = TypographyKt.bodySmall;
                    long code = ThemeKt.colors(oggCryptoInfo).secondary;

                    ColorValues.Companion.getClass();
                    // bodySmall is copied with the theme's secondary color in place of its own.
                    TextStyle clipboardManager = TextStyle.copy(align, code, 0L, null, null, 0L, ColorValues.Unspecified, 0, 0L, null, null, 16744446);

                    ClickableTextKt.ClickableText(comment, caption, clipboardManager, false, 0, 0, null, toJson, oggCryptoInfo, 48);
                } else {
                    oggCryptoInfo.B();
                }
                return Unit.INSTANCE;
            // Same layout as case 0, but with the info message text and a ContentLambda built with
            // code 12.
            case 1:
                ComposeScope cisuDualAnalysisService = (ComposeScope) obj;
                Composer wordPieceTokenizer = (Composer) obj2;
                int unused = ((Integer) obj3).intValue();

                cisuDualAnalysisService.getClass();
                if (wordPieceTokenizer.p(unused & 1, (unused & 17) != 16)) {
                    ComposeModifier outMinMax = androidx.compose.runtime.b.a_4;
                    TextKt.Text(EnumEntriesFactory.stringResource(wordPieceTokenizer, StringResourceIds7.two_step_login_info_message), null, wordPieceTokenizer, 0);
                    ColorDefaults2.Companion array2 = ColorDefaults2.Companion;
                    EnumEntriesFactory.Spacer(LayoutModifiers.height(companion, 8.0f), wordPieceTokenizer);
                    Context lpc = (Context) wordPieceTokenizer.j(CompositionLocals.LocalContext);
                    int key = StringResourceIds7.two_step_login_support_text;
                    long path = ThemeKt.colors(wordPieceTokenizer).primary;
                    boolean hierarchical = wordPieceTokenizer.I(onStartRecord);
                    Object width = wordPieceTokenizer.u();
                    if (hierarchical || width == obj6) {
                        width = new ContentLambda(12, onStartRecord);
                        wordPieceTokenizer.q(width);
                    }

                    Pair<AnnotatedText, Function1<Integer, Unit>> updateCount = LinkTextKt.buildLinkText(lpc, key, path, (Function2) width);
                    AnnotatedText log = updateCount.getFirst();
                    Function1<Integer, Unit> refreshItemViews = updateCount.getSecond();
                    BorderElement error = LayoutModifiers.Default;

                    ThemeKt.Companion.getClass();
                    TextStyle pinnedChatListItemImageHeightInPixels = TypographyKt.bodySmall;
                    long decimalSeparator = ThemeKt.colors(wordPieceTokenizer).secondary;
                    ColorValues.Companion.getClass();
                    TextStyle completion = TextStyle.copy(pinnedChatListItemImageHeightInPixels, decimalSeparator, 0L, null, null, 0L, ColorValues.Unspecified, 0, 0L, null, null, 16744446);
                    ClickableTextKt.ClickableText(log, error, completion, false, 0, 0, null, refreshItemViews, wordPieceTokenizer, 48);
                } else {
                    wordPieceTokenizer.B();
                }
                return Unit.INSTANCE;
            case 2:
                TitleWithSubtitleState arabicPluralQuery = (TitleWithSubtitleState) obj;
                Composer asteriskFirstOrdinal = (Composer) obj2;
                int plural = ((Integer) obj3).intValue();

                arabicPluralQuery.getClass();
                if ((plural & 6) == 0) {
                    plural |= ((plural & 8) == 0 ? asteriskFirstOrdinal.I(arabicPluralQuery) : asteriskFirstOrdinal.v(arabicPluralQuery)) ? 4 : asteriskDirBtn2;
                }
                // The mask 19 makes the second argument false only for the pattern 18: an input of
                // 18 skips the update above, since 18 & 6 is 2, and 18 & 19 is 18, so B runs. With
                // 20 the argument is true, since 20 & 19 is 16.
                if (asteriskFirstOrdinal.p(plural & 1, (plural & 19) != 18)) {
                    ComposeModifier tpM = androidx.compose.runtime.b.a_4;
                    boolean idRecord = asteriskFirstOrdinal.I(onStartRecord);
                    int ticket = plural & 14;
                    boolean changed = idRecord | (ticket != 4 && ((plural & 8) == 0 || !asteriskFirstOrdinal.v(arabicPluralQuery)) ? false : requestChange);
                    Object result = asteriskFirstOrdinal.u();
                    if (changed || result == obj6) {
                        result = new ContentLambda2(10, onStartRecord, arabicPluralQuery);
                        asteriskFirstOrdinal.q(result);
                    }
                    // The int masked with 14 is forwarded as the composable's last argument.
                    TitleWithSubtitleKt.TitleWithSubtitle(arabicPluralQuery, (Function0) result, null, asteriskFirstOrdinal, ticket);
                } else {
                    asteriskFirstOrdinal.B();
                }
                return Unit.INSTANCE;
            // Same flow as case 2 for a group row state, with ContentLambda2 code 9 and the item
            // header composable.
            case 3:
                GroupRowState kvkkFirstOrdinal = (GroupRowState) obj;
                Composer date = (Composer) obj2;
                int outputBitmap = ((Integer) obj3).intValue();

                kvkkFirstOrdinal.getClass();
                if ((outputBitmap & 6) == 0) {
                    outputBitmap |= ((outputBitmap & 8) == 0 ? date.I(kvkkFirstOrdinal) : date.v(kvkkFirstOrdinal)) ? 4 : asteriskDirBtn2;
                }
                if (date.p(outputBitmap & 1, (outputBitmap & 19) != 18)) {
                    ComposeModifier stageFileNameFormat = androidx.compose.runtime.b.a_4;
                    boolean consumer = date.I(onStartRecord);
                    int consume = outputBitmap & 14;
                    boolean charsetFlavorNone = consumer | (consume != 4 && ((outputBitmap & 8) == 0 || !date.v(kvkkFirstOrdinal)) ? false : requestChange);
                    Object metrics = date.u();
                    if (charsetFlavorNone || metrics == obj6) {
                        metrics = new ContentLambda2(9, onStartRecord, kvkkFirstOrdinal);
                        date.q(metrics);
                    }
                    ItemHeaderComposables.RenderItemHeader(kvkkFirstOrdinal, (Function0) metrics, null, date, consume);
                } else {
                    date.B();
                }
                return Unit.INSTANCE;
            // Same flow again for a chat row, with ContentLambda2 code 8; CallBranchItem receives
            // the masked bits OR'd with a fixed constant, followed by a second fixed int.
            case 4:
                ChatRowState xzAlignX = (ChatRowState) obj;
                Composer text = (Composer) obj2;
                int format = ((Integer) obj3).intValue();

                xzAlignX.getClass();
                if ((format & 6) == 0) {
                    format |= ((format & 8) == 0 ? text.I(xzAlignX) : text.v(xzAlignX)) ? 4 : asteriskDirBtn2;
                }
                if (text.p(format & 1, (format & 19) != 18)) {
                    ComposeModifier runtimeMarker = androidx.compose.runtime.b.a_4;
                    boolean postMessage = text.I(onStartRecord);
                    int mFormat = format & 14;
                    boolean MAX_LENGTH = postMessage | (mFormat != 4 && ((format & 8) == 0 || !text.v(xzAlignX)) ? false : requestChange);
                    Object FaxSoftPhone = text.u();
                    if (MAX_LENGTH || FaxSoftPhone == obj6) {
                        FaxSoftPhone = new ContentLambda2(8, onStartRecord, xzAlignX);
                        text.q(FaxSoftPhone);
                    }
                    CallBranchItem.CallBranchItem(xzAlignX, (Function0) FaxSoftPhone, null, null, null, null, null, null, false, text, 100663296 | mFormat, 252);
                } else {
                    text.B();
                }
                return Unit.INSTANCE;
            // For any other index, the packed position of the second pointer sample is wrapped in
            // a new Offset and handed to the callback.
            default:
                PointerSample action = (PointerSample) obj;
                PointerSample source = (PointerSample) obj2;
                Offset code2 = (Offset) obj3;

                long zapErrorInfoService = source.packed;
                onStartRecord.invoke(new Offset(zapErrorInfoService));

                return Unit.INSTANCE;
        }
    }

}
