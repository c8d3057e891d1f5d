/*
 * Renders one of many fixed preview bodies through the Compose runtime, chosen by the integer $id
 * given when the instance is built. invoke reads $id and switches on it. Ids 26, 27 and 28 go to
 * three private helpers, and any id outside 0 to 28 reaches the default body. Every body casts its
 * arguments to a Composer and an Integer and passes two bits of that integer to composer.p. When p
 * returns false the body calls skipToGroupEnd. Otherwise it builds fixed sample state, gets its
 * callback objects from the composer's remembered-value slots, and passes them with the state to
 * one rendering call. Every path returns Unit.INSTANCE.
 */
package unnamed;

import io.ralravio.R;
import androidx.compose.runtime.Composer;
import io.ralravio.feature.chat.ChatUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.PersistentList;
import kotlinx.collections.immutable.ExtensionsKt;

/** Composable preview content; {@code $id} selects which preview is rendered. */
public final class PreviewSectionLambda implements Function2 {
    /**
     * This is the only state an instance holds, and it is final, so a given instance always runs
     * the same body. The values 0 to 28 each pick a case. Every other int, negative ones included,
     * falls through to the default body.
     */
    public final int $id;

    /**
     * Any int is accepted without a check. An id the switch does not list is not an error; it
     * simply selects the default body in invoke.
     */
    public PreviewSectionLambda(int i) {
        this.$id = i;
    }

    /**
     * Body for id 26. It has the same TwoStepScreen call shape as cases 24 and 25. The
     * CodeFieldState sample differs: its text is "123456" and its seventh argument is true. Its
     * twelve callbacks come from ActionLambda 7 to 13 and FunctionLambda 28 and 29.
     */
    private final Object renderTwoStepFilledCode(Object obj, Object obj2) {
        // If invoke receives anything other than a Composer here, the cast throws
        // ClassCastException. A null second argument throws NullPointerException on the unboxing
        // in the next line.
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        SectionSingletonsM sectionSingletonsM = SectionSingletonsM.INSTANCE;
        // p receives the low bit of intValue and whether its low two bits differ from 2. For
        // intValue 2 that is (0, false). For 3 it is (1, true). For 6 it is (0, false) again,
        // because 6 & 3 is 2. Only a true result runs the body. A false result takes the
        // skipToGroupEnd branch.
        if (composer.p(intValue & 1, (intValue & 3) != 2)) {
            mc7 runtimeKey = androidx.compose.runtime.b.a_4;
            CodeFieldState codeFieldState = new CodeFieldState("123456", false, false, false, false, 0, true, false, false, false, 956, null);
            // The empty sentinel is what rememberedValue returns for a slot with nothing stored
            // yet. Each block below compares against it by identity to decide whether to build and
            // store a new lambda.
            Object empty = Composer.Companion.getEmpty();
            // Each rememberedValue call reads the next slot of this group in call order. The seven
            // Function0 and two Function1 blocks must therefore keep their count and order from
            // one run to the next. Reordering them would hand an object stored for one parameter
            // to another, which could pass the wrong callback or fail the cast that follows.
            Object u2 = composer.rememberedValue();
            if (u2 == empty) {
                // A new lambda is built only while the slot is empty. On later runs the stored
                // instance is read back, so TwoStepScreen receives the same callback objects each
                // time this group runs.
                u2 = new ActionLambda(7);
                composer.updateRememberedValue(u2);
            }
            Function0 action = (Function0) u2;
            Object u3 = composer.rememberedValue();
            if (u3 == empty) {
                u3 = new FunctionLambda(28);
                composer.updateRememberedValue(u3);
            }
            Function1 function1 = (Function1) u3;
            Object u4 = composer.rememberedValue();
            if (u4 == empty) {
                u4 = new ActionLambda(8);
                composer.updateRememberedValue(u4);
            }
            Function0 action2 = (Function0) u4;
            Object u5 = composer.rememberedValue();
            if (u5 == empty) {
                u5 = new FunctionLambda(29);
                composer.updateRememberedValue(u5);
            }
            Function1 function12 = (Function1) u5;
            Object u6 = composer.rememberedValue();
            if (u6 == empty) {
                u6 = new ActionLambda(9);
                composer.updateRememberedValue(u6);
            }
            Function0 action3 = (Function0) u6;
            Object u7 = composer.rememberedValue();
            if (u7 == empty) {
                u7 = new ActionLambda(10);
                composer.updateRememberedValue(u7);
            }
            Function0 action4 = (Function0) u7;
            Object u8 = composer.rememberedValue();
            if (u8 == empty) {
                u8 = new ActionLambda(11);
                composer.updateRememberedValue(u8);
            }
            Function0 action5 = (Function0) u8;
            Object u9 = composer.rememberedValue();
            if (u9 == empty) {
                u9 = new ActionLambda(12);
                composer.updateRememberedValue(u9);
            }
            Function0 action6 = (Function0) u9;
            Object u10 = composer.rememberedValue();
            if (u10 == empty) {
                u10 = new ActionLambda(13);
                composer.updateRememberedValue(u10);
            }
            // Arguments go in this order: the sample state, then action, function1, action2 and
            // function12. Next come two fixed false values, then action3 to action6 and the last
            // remembered Function0. After that come null, the composer and two int constants,
            // passed as given.
            TwoStepScreen.TwoStepScreen(codeFieldState, action, function1, action2, function12, false, false, action3, action4, action5, action6, (Function0) u10, null, composer, 920350128, 54);
        } else {
            // On this path no slot is read or written. The lambdas stored by an earlier run stay
            // in place for the next run that executes the body.
            composer.skipToGroupEnd();
        }
        // Both branches end here, because Function2 has to return an Object and there is no other
        // result to report.
        return Unit.INSTANCE;
    }

    /**
     * Body for id 27. There are no remember blocks, so nothing here depends on slot order. It
     * passes the info drawable, a modifier built by v3a.i with 20.0F, and the secondText colour to
     * bw4.b.
     */
    private final Object renderInfoIcon(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        SectionSingletonsO sectionSingletonsO = SectionSingletonsO.INSTANCE;
        if (composer.p(intValue & 1, (intValue & 3) != 2)) {
            mc7 runtimeKey = androidx.compose.runtime.b.a_4;
            d73.a dpCompanion = d73.b;
            ln6 size = v3a.i(ln6.a.b, 20.0F);
            // zj7.a gets the resource id, 0 and the composer. bw4.b gets null in its second place,
            // where case 6 passes a string.
            bw4.b(zj7.a(DrawableResourceIds._ic_info_28, 0, composer), null, size, AppTheme.INSTANCE.getColors(composer, 0).secondText, composer, 440, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 28. It shares the call shape of case 9 but uses the copy drawable. The image
     * from dpb.b is passed to bw4.a with null in the second and third places, where cases 0, 1 and
     * 18 put a v3a.i modifier in the third.
     */
    private final Object renderCopyIcon(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        SectionSingletonsO sectionSingletonsO = SectionSingletonsO.INSTANCE;
        if (composer.p(intValue & 1, (intValue & 3) != 2)) {
            mc7 runtimeKey = androidx.compose.runtime.b.a_4;
            gz4.b imageVectorCompanion = gz4.k;
            // The tint is read from AppTheme on every run. The last two ints, 48 and 4, match
            // those in case 9's call.
            bw4.a(dpb.b(DrawableResourceIds._ic_copy_24, 6, composer), null, null, AppTheme.INSTANCE.getColors(composer, 0).secondText, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads $id once and dispatches on it. The base value ln6.a.b and the empty sentinel are
     * fetched before the switch, so each case shares the same two references.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.$id;
        // This base value is extended by v3a.i or cd.M in cases 0, 1, 4, 6, 11, 17 and 18. The
        // private helpers read ln6.a.b themselves instead.
        ln6.a companion = ln6.a.b;
        // Every remember block in the switch compares against this one sentinel by identity (==),
        // which is how a slot never written is told apart from one holding a stored lambda.
        Object empty = Composer.Companion.getEmpty();
        switch (id) {
            // Cases 0, 1 and 18 have identical bodies. Each passes the 16 cross drawable from
            // dpb.b, a v3a.i modifier built with 16.0F, and the secondText tint to bw4.a.
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                SectionSingletonsV sectionSingletonsV = SectionSingletonsV.INSTANCE;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    mc7 runtimeKey = androidx.compose.runtime.b.a_4;
                    gz4.b imageVectorCompanion = gz4.k;
                    // dpb.b gets the resource id, 6 and the composer, the same pattern used in
                    // cases 1, 9 and 18 and in renderCopyIcon.
                    gz4 icon = dpb.b(DrawableResourceIds._ic_cross_16, 6, composer);
                    long tint = AppTheme.INSTANCE.getColors(composer, 0).secondText;
                    d73.a dpCompanion = d73.b;
                    bw4.a(icon, null, v3a.i(companion, 16.0F), tint, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same statements as case 0, down to the constants 432 and 0 passed to bw4.a.
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                SectionSingletonsV sectionSingletonsV2 = SectionSingletonsV.INSTANCE;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    mc7 runtimeKey = androidx.compose.runtime.b.a_4;
                    gz4.b imageVectorCompanion = gz4.k;
                    gz4 icon = dpb.b(DrawableResourceIds._ic_cross_16, 6, composer);
                    long tint = AppTheme.INSTANCE.getColors(composer, 0).secondText;
                    d73.a dpCompanion = d73.b;
                    bw4.a(icon, null, v3a.i(companion, 16.0F), tint, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 2 and 3 both call RegistrationContent with seven callbacks in the same
            // parameter order and the same trailing int. They differ only in the RegistrationState
            // sample and in which lambda ids fill the slots.
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                SectionSingletonsV sectionSingletonsV3 = SectionSingletonsV.INSTANCE;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    mc7 runtimeKey = androidx.compose.runtime.b.a_4;
                    // Both leading strings are empty and the fifth place is null. In case 3, the
                    // second string holds text and the fifth place holds a message.
                    RegistrationState registrationState = new RegistrationState("", "", false, null, null, null, 0, 120, null);
                    // Seven remember blocks run in fixed order here: PreviewCallbackLambda 9,
                    // FunctionLambda 16 and 17, PreviewCallbackLambda 10, FunctionLambda 18, then
                    // PreviewCallbackLambda 3 and 4. The first run stores each one, and later runs
                    // read them back in that same sequence.
                    Object u2 = composer.rememberedValue();
                    if (u2 == empty) {
                        u2 = new PreviewCallbackLambda(9);
                        composer.updateRememberedValue(u2);
                    }
                    Function0 action = (Function0) u2;
                    Object u3 = composer.rememberedValue();
                    if (u3 == empty) {
                        u3 = new FunctionLambda(16);
                        composer.updateRememberedValue(u3);
                    }
                    Function1 function1 = (Function1) u3;
                    Object u4 = composer.rememberedValue();
                    if (u4 == empty) {
                        u4 = new FunctionLambda(17);
                        composer.updateRememberedValue(u4);
                    }
                    Function1 function12 = (Function1) u4;
                    Object u5 = composer.rememberedValue();
                    if (u5 == empty) {
                        u5 = new PreviewCallbackLambda(10);
                        composer.updateRememberedValue(u5);
                    }
                    Function0 action2 = (Function0) u5;
                    Object u6 = composer.rememberedValue();
                    if (u6 == empty) {
                        u6 = new FunctionLambda(18);
                        composer.updateRememberedValue(u6);
                    }
                    Function1 function13 = (Function1) u6;
                    Object u7 = composer.rememberedValue();
                    if (u7 == empty) {
                        u7 = new PreviewCallbackLambda(3);
                        composer.updateRememberedValue(u7);
                    }
                    Function0 action3 = (Function0) u7;
                    Object u8 = composer.rememberedValue();
                    if (u8 == empty) {
                        u8 = new PreviewCallbackLambda(4);
                        composer.updateRememberedValue(u8);
                    }
                    // The state comes first, followed by the remembered callbacks in the order
                    // they were read. The two Function1 values sit in the third and fourth places
                    // and another in the sixth. After them come null, the composer and the int
                    // constant.
                    RegistrationScreen.RegistrationContent(registrationState, action, function1, function12, action2, function13, action3, (Function0) u8, null, composer, 14380472);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                SectionSingletonsV sectionSingletonsV4 = SectionSingletonsV.INSTANCE;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    mc7 runtimeKey = androidx.compose.runtime.b.a_4;
                    // Unlike case 2, the second field is a non-empty string and the fifth field is
                    // a non-null message. The other fields match case 2's null, false and 0
                    // values.
                    RegistrationState registrationState2 = new RegistrationState("", "fefdcscscs", false, null, "* Введите действительный адрес эл. почты", null, 0, 104, null);
                    // Slots are filled from PreviewCallbackLambda 5 to 8 and FunctionLambda 13 to
                    // 15. These interleave in the same Function0 and Function1 pattern as case 2,
                    // so the casts line up with the same parameters.
                    Object u2 = composer.rememberedValue();
                    if (u2 == empty) {
                        u2 = new PreviewCallbackLambda(5);
                        composer.updateRememberedValue(u2);
                    }
                    Function0 action = (Function0) u2;
                    Object u3 = composer.rememberedValue();
                    if (u3 == empty) {
                        u3 = new FunctionLambda(13);
                        composer.updateRememberedValue(u3);
                    }
                    Function1 function1 = (Function1) u3;
                    Object u4 = composer.rememberedValue();
                    if (u4 == empty) {
                        u4 = new FunctionLambda(14);
                        composer.updateRememberedValue(u4);
                    }
                    Function1 function12 = (Function1) u4;
                    Object u5 = composer.rememberedValue();
                    if (u5 == empty) {
                        u5 = new PreviewCallbackLambda(6);
                        composer.updateRememberedValue(u5);
                    }
                    Function0 action2 = (Function0) u5;
                    Object u6 = composer.rememberedValue();
                    if (u6 == empty) {
                        u6 = new FunctionLambda(15);
                        composer.updateRememberedValue(u6);
                    }
                    Function1 function13 = (Function1) u6;
                    Object u7 = composer.rememberedValue();
                    if (u7 == empty) {
                        u7 = new PreviewCallbackLambda(7);
                        composer.updateRememberedValue(u7);
                    }
                    Function0 action3 = (Function0) u7;
                    Object u8 = composer.rememberedValue();
                    if (u8 == empty) {
                        u8 = new PreviewCallbackLambda(8);
                        composer.updateRememberedValue(u8);
                    }
                    RegistrationScreen.RegistrationContent(registrationState2, action, function1, function12, action2, function13, action3, (Function0) u8, null, composer, 14380472);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Resolves a string resource at run time through EnumEntriesFactory.getString. It then
            // passes the text to qxa.b with the label style and the secondText colour. Nothing is
            // remembered.
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                SectionSingletonsW sectionSingletonsW = SectionSingletonsW.INSTANCE;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    mc7 runtimeKey = androidx.compose.runtime.b.a_4;
                    String text = EnumEntriesFactory.getString(composer, StringResourceIds.mention_message_not_found);
                    eza labelStyle = AppTypography.label;
                    long color = AppTheme.INSTANCE.getColors(composer, 0).secondText;
                    // The second argument is a modifier from cd.M, built from the base value,
                    // ImageIds.largeSpacing, 0.0F and 2. Cases 20 to 23 pass null in that place.
                    // The style sits in the fifteenth place.
                    qxa.b(text, cd.M(companion, ImageIds.largeSpacing, 0.0F, 2), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Builds no state object. It remembers two PreviewCallbackLambda instances, 11 and 12,
            // and hands both to ReplaceKeyDialog in the order they were read.
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                SectionSingletonsX sectionSingletonsX = SectionSingletonsX.INSTANCE;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    mc7 runtimeKey = androidx.compose.runtime.b.a_4;
                    Object u2 = composer.rememberedValue();
                    if (u2 == empty) {
                        u2 = new PreviewCallbackLambda(11);
                        composer.updateRememberedValue(u2);
                    }
                    Function0 action = (Function0) u2;
                    Object u3 = composer.rememberedValue();
                    if (u3 == empty) {
                        u3 = new PreviewCallbackLambda(12);
                        composer.updateRememberedValue(u3);
                    }
                    ReplaceKeyDialogKt.ReplaceKeyDialog(action, (Function0) u3, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Passes the cancel drawable loaded through zj7.a with flag 0, the string "Dismiss
            // reply", a v3a.i modifier built with 32.0F, and the mainText tint to bw4.b.
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                SectionSingletonsY sectionSingletonsY = SectionSingletonsY.INSTANCE;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    mc7 runtimeKey = androidx.compose.runtime.b.a_4;
                    vj7 painter = zj7.a(DrawableResourceIds._ic_cancel_24, 0, composer);
                    long tint = AppTheme.INSTANCE.getColors(composer, 0).mainText;
                    d73.a dpCompanion = d73.b;
                    bw4.b(painter, "Dismiss reply", v3a.i(companion, 32.0F), tint, composer, 440, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 7 and 8 both build a ReplyPreviewData with id 1 and the same name string and
            // pass it, with two remembered callbacks and null, to ReplyPreview.render. They differ
            // in the message string, in the fifth boolean (true here, false in case 8) and in the
            // trailing default argument.
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                SectionSingletonsY sectionSingletonsY2 = SectionSingletonsY.INSTANCE;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    mc7 runtimeKey = androidx.compose.runtime.b.a_4;
                    ChatUiState.ReplyPreviewData replyPreviewData = new ChatUiState.ReplyPreviewData(1, "Иван Иванов", "Выбранный абзац сообщения", false, true, false, 40, null);
                    // The two slots here hold PreviewCallbackLambda 13 and 14. Case 8 uses 15 and
                    // 16 in the same order, so each case keeps its own callback objects.
                    Object u2 = composer.rememberedValue();
                    if (u2 == empty) {
                        u2 = new PreviewCallbackLambda(13);
                        composer.updateRememberedValue(u2);
                    }
                    Function0 action = (Function0) u2;
                    Object u3 = composer.rememberedValue();
                    if (u3 == empty) {
                        u3 = new PreviewCallbackLambda(14);
                        composer.updateRememberedValue(u3);
                    }
                    ReplyPreview.render(replyPreviewData, action, (Function0) u3, null, composer, 432);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                SectionSingletonsY sectionSingletonsY3 = SectionSingletonsY.INSTANCE;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    mc7 runtimeKey = androidx.compose.runtime.b.a_4;
                    ChatUiState.ReplyPreviewData replyPreviewData = new ChatUiState.ReplyPreviewData(1, "Иван Иванов", "Это текст сообщения на которое отвечают", false, false, false, 56, null);
                    Object u2 = composer.rememberedValue();
                    if (u2 == empty) {
                        u2 = new PreviewCallbackLambda(15);
                        composer.updateRememberedValue(u2);
                    }
                    Function0 action = (Function0) u2;
                    Object u3 = composer.rememberedValue();
                    if (u3 == empty) {
                        u3 = new PreviewCallbackLambda(16);
                        composer.updateRememberedValue(u3);
                    }
                    ReplyPreview.render(replyPreviewData, action, (Function0) u3, null, composer, 432);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Passes the 16 cross drawable from dpb.b to bw4.a with null in both the second and
            // third places and the secondText tint. This is the same shape as renderCopyIcon.
            case 9: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                SectionSingletonsZ sectionSingletonsZ = SectionSingletonsZ.INSTANCE;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    mc7 runtimeKey = androidx.compose.runtime.b.a_4;
                    gz4.b imageVectorCompanion = gz4.k;
                    bw4.a(dpb.b(DrawableResourceIds._ic_cross_16, 6, composer), null, null, AppTheme.INSTANCE.getColors(composer, 0).secondText, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // When the body runs it makes no call after reading the runtime key. The case only
            // chooses between doing nothing and skipToGroupEnd. Case 19 behaves the same way.
            case 10: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                SectionSingletonsB sectionSingletonsB = SectionSingletonsB.INSTANCE;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    mc7 runtimeKey = androidx.compose.runtime.b.a_4;
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This is the only case that takes its drawable from R.drawable rather than
            // DrawableResourceIds. It passes it to bw4.b with a v3a.i modifier built with 24.0F
            // and the mainText tint.
            case 11: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                SectionSingletonsB sectionSingletonsB2 = SectionSingletonsB.INSTANCE;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    mc7 runtimeKey = androidx.compose.runtime.b.a_4;
                    d73.a dpCompanion = d73.b;
                    ln6 size = v3a.i(companion, 24.0F);
                    bw4.b(zj7.a(R.drawable._ic_cross_16, 0, composer), null, size, AppTheme.INSTANCE.getColors(composer, 0).mainText, composer, 440, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This is the one case whose remembered object depends on an input. The stored
            // ServerSelectorScope is rebuilt whenever sheetState changes, not only on the first
            // run.
            case 12: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                SectionSingletonsB sectionSingletonsB3 = SectionSingletonsB.INSTANCE;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    mc7 runtimeKey = androidx.compose.runtime.b.a_4;
                    // rememberSelectorSheetState is called before any remember block in this case,
                    // so whatever slots it uses come first in this group's order. Moving it after
                    // the blocks below would shift every slot read.
                    SelectorSheetState sheetState = SelectorSheetStates.rememberSelectorSheetState(null, composer, 6, 2);
                    Unit unit = Unit.INSTANCE;
                    // The result of composer.I for sheetState is kept in changed. The block below
                    // rebuilds the scope when changed is true, even though the slot already holds
                    // an older scope. For example, on the first run u is empty, so a scope is
                    // built. A later run with changed false and a stored u reuses that scope.
                    boolean changed = composer.I(sheetState);
                    Object u = composer.rememberedValue();
                    if (changed || u == empty) {
                        // The scope holds the current sheetState and null, so it always refers to
                        // the sheet state read in this same run.
                        u = new SectionSingletonsB.ServerSelectorScope(sheetState, null);
                        composer.updateRememberedValue(u);
                    }
                    // The remembered scope goes to ne3.d as the first argument, with Unit as the
                    // third.
                    ne3.d((Function2) u, composer, unit);
                    // Three OptionItem entries are built, each with a value string and a label
                    // string that repeats the value. The list is rebuilt on every run that
                    // executes the body, rather than remembered.
                    PersistentList options = ExtensionsKt.persistentListOf(new OptionItem[]{new OptionItem("https://api.service.example", "Default (https://api.service.example)"), new OptionItem("https://staging.service.example", "Staging (https://staging.service.example)"), new OptionItem("https://custom.domain", "Custom (https://custom.domain)")});
                    // FunctionLambda 19 and PreviewCallbackLambda 17 occupy the two slots after
                    // the scope. They do not depend on sheetState, so they are built only once.
                    Object u3 = composer.rememberedValue();
                    if (u3 == empty) {
                        u3 = new FunctionLambda(19);
                        composer.updateRememberedValue(u3);
                    }
                    Function1 function1 = (Function1) u3;
                    Object u4 = composer.rememberedValue();
                    if (u4 == empty) {
                        u4 = new PreviewCallbackLambda(17);
                        composer.updateRememberedValue(u4);
                    }
                    // The second argument equals the value of the second OptionItem, so the
                    // selection passed in is one of the listed options. sheetState goes in fifth
                    // place, and it is the same object the scope above was built with.
                    DropdownKt.Dropdown(options, "https://staging.service.example", function1, (Function0) u4, sheetState, composer, 3504, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Has no sample state and no remembered slots. ei8.a receives null, zeros, the
            // composer, 0 and 63.
            case 13: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposableLambdas composableLambdas = ComposableLambdas.INSTANCE;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    mc7 runtimeKey = androidx.compose.runtime.b.a_4;
                    ei8.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 14 and 15 share the SetPasswordDialog call shape: state, one Function0, two
            // Function1 values, two Function0 values, then null. Case 14 uses a state of nulls and
            // false values throughout.
            case 14: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                SectionSingletonsD sectionSingletonsD = SectionSingletonsD.INSTANCE;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    mc7 runtimeKey = androidx.compose.runtime.b.a_4;
                    SetPasswordViewState setPasswordViewState = new SetPasswordViewState(null, null, false, null, null, false, 63, null);
                    // The remember order here is PreviewCallbackLambda 23, then FunctionLambda 23
                    // and 20, then PreviewCallbackLambda 18 and 19. The same number under two
                    // different classes gives two distinct objects.
                    Object u2 = composer.rememberedValue();
                    if (u2 == empty) {
                        u2 = new PreviewCallbackLambda(23);
                        composer.updateRememberedValue(u2);
                    }
                    Function0 action = (Function0) u2;
                    Object u3 = composer.rememberedValue();
                    if (u3 == empty) {
                        u3 = new FunctionLambda(23);
                        composer.updateRememberedValue(u3);
                    }
                    Function1 onUpdateState = (Function1) u3;
                    Object u4 = composer.rememberedValue();
                    if (u4 == empty) {
                        u4 = new FunctionLambda(20);
                        composer.updateRememberedValue(u4);
                    }
                    Function1 onSetAction = (Function1) u4;
                    Object u5 = composer.rememberedValue();
                    if (u5 == empty) {
                        u5 = new PreviewCallbackLambda(18);
                        composer.updateRememberedValue(u5);
                    }
                    Function0 action2 = (Function0) u5;
                    Object u6 = composer.rememberedValue();
                    if (u6 == empty) {
                        u6 = new PreviewCallbackLambda(19);
                        composer.updateRememberedValue(u6);
                    }
                    // onUpdateState and onSetAction fill the third and fourth places. The
                    // Function0 values take the second, fifth and sixth.
                    SetPasswordDialogKt.SetPasswordDialog(setPasswordViewState, action, onUpdateState, onSetAction, action2, (Function0) u6, null, composer, 224688);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                SectionSingletonsD sectionSingletonsD2 = SectionSingletonsD.INSTANCE;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    mc7 runtimeKey = androidx.compose.runtime.b.a_4;
                    // The first two strings differ from each other, and the fifth place holds a
                    // non-null message string. Both booleans stay false.
                    SetPasswordViewState setPasswordViewState2 = new SetPasswordViewState("newpass", "newpass2", false, null, "Passwords doesn't match", false, 44, null);
                    // The slots are filled from PreviewCallbackLambda 20 to 22 and FunctionLambda
                    // 21 and 22. These are separate objects from case 14's, read in the same type
                    // order so the casts match.
                    Object u2 = composer.rememberedValue();
                    if (u2 == empty) {
                        u2 = new PreviewCallbackLambda(20);
                        composer.updateRememberedValue(u2);
                    }
                    Function0 action = (Function0) u2;
                    Object u3 = composer.rememberedValue();
                    if (u3 == empty) {
                        u3 = new FunctionLambda(21);
                        composer.updateRememberedValue(u3);
                    }
                    Function1 onUpdateState2 = (Function1) u3;
                    Object u4 = composer.rememberedValue();
                    if (u4 == empty) {
                        u4 = new FunctionLambda(22);
                        composer.updateRememberedValue(u4);
                    }
                    Function1 onSetAction2 = (Function1) u4;
                    Object u5 = composer.rememberedValue();
                    if (u5 == empty) {
                        u5 = new PreviewCallbackLambda(21);
                        composer.updateRememberedValue(u5);
                    }
                    Function0 action2 = (Function0) u5;
                    Object u6 = composer.rememberedValue();
                    if (u6 == empty) {
                        u6 = new PreviewCallbackLambda(22);
                        composer.updateRememberedValue(u6);
                    }
                    SetPasswordDialogKt.SetPasswordDialog(setPasswordViewState2, action, onUpdateState2, onSetAction2, action2, (Function0) u6, null, composer, 224688);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Passes the 28 cross drawable loaded by zj7.a with the mainText tint to bw4.b. The
            // second and third places are null and the ints are 56 and 4.
            case 16: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                SectionSingletonsE sectionSingletonsE = SectionSingletonsE.INSTANCE;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    mc7 runtimeKey = androidx.compose.runtime.b.a_4;
                    bw4.b(zj7.a(DrawableResourceIds._ic_cross_28, 0, composer), null, null, AppTheme.INSTANCE.getColors(composer, 0).mainText, composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Builds a v3a.i modifier from the base value with 24.0F. It passes that modifier
            // through ju6.g with r02.d and mc9.a and gives the result to ai0.a. Nothing is
            // remembered.
            case 17: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                SectionSingletonsF sectionSingletonsF = SectionSingletonsF.INSTANCE;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    mc7 runtimeKey = androidx.compose.runtime.b.a_4;
                    d73.a dpCompanion = d73.b;
                    ln6 size = v3a.i(companion, 24.0F);
                    ai0.a(ju6.g(size, r02.d, mc9.a), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                SectionSingletonsH sectionSingletonsH = SectionSingletonsH.INSTANCE;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    mc7 runtimeKey = androidx.compose.runtime.b.a_4;
                    gz4.b imageVectorCompanion = gz4.k;
                    gz4 icon = dpb.b(DrawableResourceIds._ic_cross_16, 6, composer);
                    long tint = AppTheme.INSTANCE.getColors(composer, 0).secondText;
                    d73.a dpCompanion = d73.b;
                    bw4.a(icon, null, v3a.i(companion, 16.0F), tint, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                SectionSingletonsK sectionSingletonsK = SectionSingletonsK.INSTANCE;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    mc7 runtimeKey = androidx.compose.runtime.b.a_4;
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 20 to 23 share one shape: a string resource resolved through
            // EnumEntriesFactory.getString and passed to qxa.b with null as the second argument.
            // Cases 20 and 22 use the body style with mainText. Cases 21 and 23 use the label
            // style with secondText.
            case 20: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                SectionSingletonsM sectionSingletonsM = SectionSingletonsM.INSTANCE;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    mc7 runtimeKey = androidx.compose.runtime.b.a_4;
                    // The text is resolved on every run that executes the body, so it follows
                    // whatever value the resource holds at that moment.
                    String text = EnumEntriesFactory.getString(composer, StringResourceIds.ok);
                    eza bodyStyle = AppTypography.body;
                    qxa.b(text, null, AppTheme.INSTANCE.getColors(composer, 0).mainText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                SectionSingletonsM sectionSingletonsM2 = SectionSingletonsM.INSTANCE;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    mc7 runtimeKey = androidx.compose.runtime.b.a_4;
                    String text = EnumEntriesFactory.getString(composer, StringResourceIds.two_step_fragment_disable_via_sms_alert_success);
                    eza labelStyle = AppTypography.label;
                    qxa.b(text, null, AppTheme.INSTANCE.getColors(composer, 0).secondText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                SectionSingletonsM sectionSingletonsM3 = SectionSingletonsM.INSTANCE;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    mc7 runtimeKey = androidx.compose.runtime.b.a_4;
                    String text = EnumEntriesFactory.getString(composer, StringResourceIds.error_dialog_title);
                    eza bodyStyle = AppTypography.body;
                    qxa.b(text, null, AppTheme.INSTANCE.getColors(composer, 0).mainText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                SectionSingletonsM sectionSingletonsM4 = SectionSingletonsM.INSTANCE;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    mc7 runtimeKey = androidx.compose.runtime.b.a_4;
                    String text = EnumEntriesFactory.getString(composer, StringResourceIds.two_step_fragment_disable_via_sms_alert_error);
                    eza labelStyle = AppTypography.label;
                    qxa.b(text, null, AppTheme.INSTANCE.getColors(composer, 0).secondText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Third TwoStepScreen sample, with text "123" and every boolean in CodeFieldState
            // false. Its callbacks come from ActionLambda 14, FunctionLambda 24 and 25, and
            // PreviewCallbackLambda 24 to 29, placed in the same Function0 and Function1 slots as
            // case 26.
            case 24: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                SectionSingletonsM sectionSingletonsM5 = SectionSingletonsM.INSTANCE;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    mc7 runtimeKey = androidx.compose.runtime.b.a_4;
                    CodeFieldState codeFieldState = new CodeFieldState("123", false, false, false, false, 0, false, false, false, false, 1020, null);
                    Object u2 = composer.rememberedValue();
                    if (u2 == empty) {
                        u2 = new ActionLambda(14);
                        composer.updateRememberedValue(u2);
                    }
                    Function0 action = (Function0) u2;
                    Object u3 = composer.rememberedValue();
                    if (u3 == empty) {
                        u3 = new FunctionLambda(24);
                        composer.updateRememberedValue(u3);
                    }
                    Function1 function1 = (Function1) u3;
                    Object u4 = composer.rememberedValue();
                    if (u4 == empty) {
                        u4 = new PreviewCallbackLambda(24);
                        composer.updateRememberedValue(u4);
                    }
                    Function0 action2 = (Function0) u4;
                    Object u5 = composer.rememberedValue();
                    if (u5 == empty) {
                        u5 = new FunctionLambda(25);
                        composer.updateRememberedValue(u5);
                    }
                    Function1 function12 = (Function1) u5;
                    Object u6 = composer.rememberedValue();
                    if (u6 == empty) {
                        u6 = new PreviewCallbackLambda(25);
                        composer.updateRememberedValue(u6);
                    }
                    Function0 action3 = (Function0) u6;
                    Object u7 = composer.rememberedValue();
                    if (u7 == empty) {
                        u7 = new PreviewCallbackLambda(26);
                        composer.updateRememberedValue(u7);
                    }
                    Function0 action4 = (Function0) u7;
                    Object u8 = composer.rememberedValue();
                    if (u8 == empty) {
                        u8 = new PreviewCallbackLambda(27);
                        composer.updateRememberedValue(u8);
                    }
                    Function0 action5 = (Function0) u8;
                    Object u9 = composer.rememberedValue();
                    if (u9 == empty) {
                        u9 = new PreviewCallbackLambda(28);
                        composer.updateRememberedValue(u9);
                    }
                    Function0 action6 = (Function0) u9;
                    Object u10 = composer.rememberedValue();
                    if (u10 == empty) {
                        u10 = new PreviewCallbackLambda(29);
                        composer.updateRememberedValue(u10);
                    }
                    // Same argument layout as case 26, including the two fixed false values and
                    // the two trailing int constants. Only the state and the callback objects
                    // differ.
                    TwoStepScreen.TwoStepScreen(codeFieldState, action, function1, action2, function12, false, false, action3, action4, action5, action6, (Function0) u10, null, composer, 920350128, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Here the text is empty and only the ninth CodeFieldState argument is true. The
            // callbacks are ActionLambda 0 to 6 plus FunctionLambda 26 and 27, read in the same
            // slot order as case 26.
            case 25: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                SectionSingletonsM sectionSingletonsM6 = SectionSingletonsM.INSTANCE;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    mc7 runtimeKey = androidx.compose.runtime.b.a_4;
                    CodeFieldState codeFieldState = new CodeFieldState("", false, false, false, false, 0, false, false, true, false, 764, null);
                    Object u2 = composer.rememberedValue();
                    if (u2 == empty) {
                        u2 = new ActionLambda(0);
                        composer.updateRememberedValue(u2);
                    }
                    Function0 action = (Function0) u2;
                    Object u3 = composer.rememberedValue();
                    if (u3 == empty) {
                        u3 = new FunctionLambda(26);
                        composer.updateRememberedValue(u3);
                    }
                    Function1 function1 = (Function1) u3;
                    Object u4 = composer.rememberedValue();
                    if (u4 == empty) {
                        u4 = new ActionLambda(1);
                        composer.updateRememberedValue(u4);
                    }
                    Function0 action2 = (Function0) u4;
                    Object u5 = composer.rememberedValue();
                    if (u5 == empty) {
                        u5 = new FunctionLambda(27);
                        composer.updateRememberedValue(u5);
                    }
                    Function1 function12 = (Function1) u5;
                    Object u6 = composer.rememberedValue();
                    if (u6 == empty) {
                        u6 = new ActionLambda(2);
                        composer.updateRememberedValue(u6);
                    }
                    Function0 action3 = (Function0) u6;
                    Object u7 = composer.rememberedValue();
                    if (u7 == empty) {
                        u7 = new ActionLambda(3);
                        composer.updateRememberedValue(u7);
                    }
                    Function0 action4 = (Function0) u7;
                    Object u8 = composer.rememberedValue();
                    if (u8 == empty) {
                        u8 = new ActionLambda(4);
                        composer.updateRememberedValue(u8);
                    }
                    Function0 action5 = (Function0) u8;
                    Object u9 = composer.rememberedValue();
                    if (u9 == empty) {
                        u9 = new ActionLambda(5);
                        composer.updateRememberedValue(u9);
                    }
                    Function0 action6 = (Function0) u9;
                    Object u10 = composer.rememberedValue();
                    if (u10 == empty) {
                        u10 = new ActionLambda(6);
                        composer.updateRememberedValue(u10);
                    }
                    TwoStepScreen.TwoStepScreen(codeFieldState, action, function1, action2, function12, false, false, action3, action4, action5, action6, (Function0) u10, null, composer, 920350128, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // These three ids hand the unchanged arguments to the private helpers. Each helper
            // repeats the casts and the p check itself.
            case 26:
                return renderTwoStepFilledCode(obj, obj2);
            case 27:
                return renderInfoIcon(obj, obj2);
            case 28:
                return renderCopyIcon(obj, obj2);
            // Reached by any id the switch does not list, including negatives and every value
            // above 28. There is no error path, so a mistyped id still renders this password
            // section body.
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                SectionSingletonsO sectionSingletonsO = SectionSingletonsO.INSTANCE;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    mc7 runtimeKey = androidx.compose.runtime.b.a_4;
                    // The state has null in the first place, non-empty strings in the second and
                    // third, and both booleans false.
                    PasswordSectionState passwordSectionState = new PasswordSectionState(null, "TOTP_SECRET_PLACEHOLDER", "123", false, false, 25, null);
                    // Seven remember blocks run in order: ActionLambda 16, PreviewInputLambda 0,
                    // ActionLambda 17 and 18, PreviewInputLambda 1, then ActionLambda 19 and 15.
                    // The last-built ActionLambda(15) fills the final Function0 place.
                    Object u2 = composer.rememberedValue();
                    if (u2 == empty) {
                        u2 = new ActionLambda(16);
                        composer.updateRememberedValue(u2);
                    }
                    Function0 action = (Function0) u2;
                    Object u3 = composer.rememberedValue();
                    if (u3 == empty) {
                        u3 = new PreviewInputLambda(0);
                        composer.updateRememberedValue(u3);
                    }
                    // The two PreviewInputLambda instances are the only Function1 values in this
                    // body. They are passed in the third and sixth places as onIdentField and
                    // onPassField.
                    Function1 onIdentField = (Function1) u3;
                    Object u4 = composer.rememberedValue();
                    if (u4 == empty) {
                        u4 = new ActionLambda(17);
                        composer.updateRememberedValue(u4);
                    }
                    Function0 action2 = (Function0) u4;
                    Object u5 = composer.rememberedValue();
                    if (u5 == empty) {
                        u5 = new ActionLambda(18);
                        composer.updateRememberedValue(u5);
                    }
                    Function0 action3 = (Function0) u5;
                    Object u6 = composer.rememberedValue();
                    if (u6 == empty) {
                        u6 = new PreviewInputLambda(1);
                        composer.updateRememberedValue(u6);
                    }
                    Function1 onPassField = (Function1) u6;
                    Object u7 = composer.rememberedValue();
                    if (u7 == empty) {
                        u7 = new ActionLambda(19);
                        composer.updateRememberedValue(u7);
                    }
                    Function0 action4 = (Function0) u7;
                    Object u8 = composer.rememberedValue();
                    if (u8 == empty) {
                        u8 = new ActionLambda(15);
                        composer.updateRememberedValue(u8);
                    }
                    // The arguments are the state, then the callbacks in the order they were read
                    // from the slots, then null, the composer and the int constant. Changing the
                    // remember order above would change which object lands in each place.
                    PasswordSectionKt.PasswordSection(passwordSectionState, action, onIdentField, action2, action3, onPassField, action4, (Function0) u8, null, composer, 14380464);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
