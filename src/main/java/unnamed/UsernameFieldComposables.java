package unnamed;

import android.content.Context;
import android.content.res.Resources;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

/**
 * Composables for the username change screen. In each one, $changed and $dirty hold three bits per
 * parameter in call order, starting at bit 1. A slot is 4 when its check reports a change and 2
 * otherwise. Bit 0 is passed to the skip check on its own.
 */
public final class UsernameFieldComposables {
    public static final lc9 spacing4dp;
    public static final lc9 spacing2dp;
    public static final Regex placeholderPattern;
    public static final List<String> allowedCharacters;

    static {
        spacing4dp = mc9.a(4.0F);
        spacing2dp = mc9.a(2.0F);
        // Matches positional placeholders such as "%1$s". Only one digit is allowed, so "%10$s" is
        // not matched as a whole.
        placeholderPattern = new Regex("%\\d\\$s");
        // The ranges use an en dash, so these strings would not work as regex character classes.
        allowedCharacters = CollectionsKt.listOf(new String[]{"a–z", "0–9", "_"});
    }

    /**
     * Shows the character rule text with its placeholders split out, coloured by the rule's state.
     * The state is compared by ordinal, so the same constant counts as unchanged.
     */
    public static final void RuleCharacterHints(ValidationError2 state, Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(464234874);
        int $dirty = ($composer.changed(state.ordinal()) ? 4 : 2) | $changed;
        // The body is skipped only when the state slot is 2 and bit 0 is clear.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            String rule = StringResources_androidKt.stringResource(StringResourceIds7.profile_username_rule_characters, $composer, 0);
            boolean ruleChanged = $composer.changed(rule);
            Object cached = $composer.rememberedValue();
            // Split the rule text around its placeholders only when the text changes
            if (ruleChanged || cached == Composer.Companion.getEmpty()) {
                cached = placeholderPattern.split(rule, 0);
                $composer.updateRememberedValue(cached);
            }
            List words = (List) cached;
            long statusColor = statusColor(state, $composer);
            long chipBg;
            // Violated takes field l, the same field statusColor uses for errors. Every other
            // state, Unchecked included, takes field g.
            if (state == ValidationError2.Violated) {
                $composer.startReplaceGroup(226745829);
                chipBg = aq.a($composer).l;
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(226786594);
                chipBg = aq.a($composer).g;
                $composer.endReplaceGroup();
            }
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            Arrangement.HorizontalOrVertical horizontalArrangement = ComposeInterop.spacedBy(4.0F);
            Arrangement.HorizontalOrVertical verticalArrangement = ComposeInterop.spacedBy(4.0F);
            w34.a(null, horizontalArrangement, verticalArrangement, Alignment.Companion.getCenterVertically(), 0, 0,
                    ComposableLambdaKt.rememberComposableLambda(1322609397, true, new RuleCharactersContent(words, statusColor, chipBg), $composer, 0), $composer,
                    1576368, 49);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart captures the caller's $changed, not $dirty.
            scope.updateScope(new ValueRestartLambda(state, $changed, 13));
        }
    }

    /**
     * A title bar, then either the two-step email field or the username editor, chosen by
     * state.twoStepRequired.
     */
    public static final void ChangeUniqueNameContent(ChatState state, Function0 onBack, Function1 onChange, Function0 onDone, Function1 onSubmit,
            Function0 onCancel, Modifier modifier, Composer composer, int $changed) {
        // Any null argument throws NullPointerException here, before anything is composed.
        state.getClass();
        onBack.getClass();
        onChange.getClass();
        onDone.getClass();
        onSubmit.getClass();
        onCancel.getClass();
        Composer $composer = composer.startRestartGroup(1163262468);
        Applier applier = $composer.getApplier();
        int $dirty = ($composer.changedInstance(state) ? 4 : 2) | $changed;
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onBack) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onChange) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onDone) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(onSubmit) ? 16384 : 8192;
        }
        // onCancel sits in bits 15-17. 0x180000 sets bits 19 and 20 of the next slot without any
        // comparison.
        int $dirty2 = ((0x30000 & $changed) == 0 ? $dirty | ($composer.changedInstance(onCancel) ? 131072 : 65536) : $dirty) | 0x180000;
        Modifier modifier2;
        // 599186 is 2 in all seven slots: 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288. The body is
        // skipped only when every slot reports unchanged.
        if ($composer.shouldExecute((0x92493 & $dirty2) != 599186, $dirty2 & 1)) {
            Modifier background = ComposeInterop.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), aq.a($composer).o, RectangleShapeKt.getRectangleShape());
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer, 0);
            int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, background);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Without an applier nothing can be emitted, so this throws before any node is
            // started.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Emit the outer layout node, creating it on first composition
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // The measure policy, locals, composite key and modifier are applied in this order
            // after the node starts, on every pass.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set($composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set($composer, localMap, setLocalMap);
            Integer compositeKey = hashCode;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set($composer, compositeKey, setCompositeKey);
            Function1 applyKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile($composer, applyKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set($composer, materialized, setModifier);
            // The top bar's action also receives state. Masking with 0x70 keeps onBack's slot
            // where it is, since onBack is the second argument here too.
            yn.a(StringResources_androidKt.stringResource(StringResourceIds7.change_uniquename_title, $composer, 0), onBack, null, 0,
                    ComposableLambdaKt.rememberComposableLambda(-1809324501, true, new LambdaDispatcher(7, onCancel, state), $composer, 0), $composer,
                    $dirty2 & 0x70 | 0x6000, 12);
            ri9 insets = ii9.a($composer);
            Modifier.Companion companion = Modifier.Companion;
            Modifier insetsPadding = ii9.c(companion, insets, 14);
            Modifier padded = ComposeInterop.padding(insetsPadding, 12.0F, 16.0F);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(ComposeInterop.spacedBy(8.0F), horizontalAlignment, $composer, 6);
            int hashCode2 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier($composer, padded);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeInterop.set($composer, contentPolicy, setMeasurePolicy);
            ComposeInterop.set($composer, localMap2, setLocalMap);
            // The inner node repeats the outer node's key steps with the same setters.
            ComposeInterop.set($composer, Integer.valueOf(hashCode2), setCompositeKey);
            ComposeInterop.reconcile($composer, applyKey);
            ComposeInterop.set($composer, materialized2, setModifier);
            // Two-step mode replaces the username editor entirely; the two are never composed
            // together.
            if (state.twoStepRequired) {
                $composer.startReplaceGroup(490001970);
                // Shifting by 9 moves onSubmit (bits 12-14) to bits 3-5 and onCancel (bits 15-17)
                // to bits 6-8. Adding 8 sets the bit that makes the callee compare state with v
                // instead of I.
                int shifted = $dirty2 >> 9;
                // In this mode onSubmit is passed as the field's onChange and onCancel as its
                // onDone.
                TwoStepEmailField(state, onSubmit, onCancel, $composer, $dirty2 & 0xe | 8 | shifted & 0x70 | shifted & 0x380);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(490223589);
                // Shifting by 3 moves onChange (bits 6-8) to 3-5 and onDone (9-11) to 6-8. The
                // shift by 6 moves onCancel (15-17) to 9-11.
                int shifted = $dirty2 >> 3;
                UsernameEditFields(state, onChange, onDone, onCancel, $composer,
                        $dirty2 & 0xe | 8 | shifted & 0x70 | shifted & 0x380 | $dirty2 >> 6 & 0x1c00);
                $composer.endReplaceGroup();
            }
            // Closes the inner node and then the outer one, matching the two starts above.
            $composer.endNode();
            $composer.endNode();
            modifier2 = companion;
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UniqueNameRestartLambda(state, onBack, onChange, onDone, onSubmit, onCancel, modifier2, $changed));
        }
    }

    /**
     * A small label on a rounded, bordered background with 4 dp padding.
     */
    public static final void CaptionText(String text, long color, Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(370016994);
        // text takes bits 1-3 and color bits 4-6. 18 is 2 + 16, meaning both are unchanged.
        int $dirty = $changed | ($composer.changed(text) ? 4 : 2) | ($composer.changed(color) ? 32 : 16);
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            aq.a.getClass();
            eza textStyle = bq.h;
            long fill = aq.a($composer).n;
            Modifier.Companion companion = Modifier.Companion;
            lc9 shape = UsernameFieldComposables.spacing2dp;
            Modifier background = ComposeInterop.background(companion, fill, shape);
            // color moves from bits 3-5 to bits 6-8 because it is the third argument of the text
            // call. For example, 0x20 becomes 0x100.
            qxa.b(text, ComposeInterop.padding(og0.a(background, 0.5F, aq.a($composer).r, shape), 4.0F, 0.0F, 2), color, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, textStyle, $composer, $dirty & 0xe | $dirty << 3 & 0x380, 0,
                    131064);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CaptionRestartLambda($changed, 0, color, text));
        }
    }

    /**
     * A full-width row: a 16 dp badge holding a 10 dp tinted icon, then the caller's text.
     */
    public static final void IconStatusRow(RuleBadge appearance, Function2 text, Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(782618045);
        Applier applier = $composer.getApplier();
        // Only appearance is checked here, and the text slot comes from $changed as passed.
        // Callers pass 48, which sets bit 4 so the row can skip. Passing 0 there makes the row run
        // every time.
        int $dirty = ($composer.changed(appearance) ? 4 : 2) | $changed;
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            Arrangement.HorizontalOrVertical horizontalArrangement = ComposeInterop.spacedBy(8.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getTop(), $composer, 6);
            int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, fillMaxWidth);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set($composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set($composer, localMap, setLocalMap);
            Integer compositeKey = hashCode;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set($composer, compositeKey, setCompositeKey);
            Function1 applyKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile($composer, applyKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set($composer, materialized, setModifier);
            Modifier.Companion companion = Modifier.Companion;
            // spacing2dp serves as the badge's corner shape.
            Modifier badgeBackground = ComposeInterop.background(ComposeInterop.size(companion, 16.0F), appearance.background, spacing2dp);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode2 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier($composer, badgeBackground);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeInterop.set($composer, boxPolicy, setMeasurePolicy);
            ComposeInterop.set($composer, localMap2, setLocalMap);
            ComposeInterop.set($composer, Integer.valueOf(hashCode2), setCompositeKey);
            ComposeInterop.reconcile($composer, applyKey);
            ComposeInterop.set($composer, materialized2, setModifier);
            vj7 painter = PainterResources_androidKt.painterResource(appearance.icon, $composer, 0);
            long tint = appearance.tint;
            bw4.b(painter, null, ComposeInterop.size(companion, 10.0F), tint, $composer, 440, 0);
            // The badge box closes before the text, so the text sits beside the badge in the row,
            // not inside it.
            $composer.endNode();
            text.invoke($composer, Integer.valueOf(6));
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaDispatcher(appearance, text, $changed, 8));
        }
    }

    /**
     * The email confirmation field for two-step mode. It is passed editable as false once
     * state.twoStepSubmitted is set.
     */
    public static final void TwoStepEmailField(ChatState state, Function1<? super String, Unit> onChange, Function0<Unit> onDone,
            Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(-136002345);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(state) : $composer.changedInstance(state)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onChange) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onDone) ? 256 : 128;
        }
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            Resources resources = ((Context) $composer.consume(dd.b)).getResources();
            String value = state.twoStepValue;
            FieldError fieldError = state.twoStepError;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            String label = StringResources_androidKt.stringResource(StringResourceIds7.email_confirm_two_step_label, $composer, 0);
            String placeholder = StringResources_androidKt.stringResource(StringResourceIds7.email_confirm_two_step_placeholder, $composer, 0);
            String errorText;
            // The error text is resolved from resources on every run. No error means no text and
            // isError false.
            if (fieldError != null) {
                errorText = fieldError.resolve(resources);
            } else {
                errorText = null;
            }
            boolean isError = fieldError != null;
            boolean editable = !state.twoStepSubmitted;
            Object defaultOptions = jk5.h;
            qk5.b.getClass();
            int capitalization = qk5.e;
            m05.b.getClass();
            int imeAction = m05.j;
            jk5 keyboardOptions = new jk5(0, null, capitalization, imeAction, null, null, null, 115, null);
            // 256 is 4 in the onDone slot (bits 6-8). The keyboard action is rebuilt only when
            // onDone changed or nothing is cached yet.
            boolean onDoneChanged = ($dirty & 0x380) == 256;
            Object cached = $composer.rememberedValue();
            if (onDoneChanged || cached == Composer.Companion.getEmpty()) {
                cached = new KeyboardActionLambda(1, onDone);
                $composer.updateRememberedValue(cached);
            }
            Function1 onKeyboardDone = (Function1) cached;
            f55.a(value, onChange, fillMaxWidth, label, placeholder, errorText, isError, editable, null, null, null,
                    keyboardOptions, new fk5(onKeyboardDone, null, null, null, null, null, 62, null), false, $composer,
                    $dirty & 0x70 | 0x180, 384, 20224);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TripleRestartLambda((Object) state, (Object) onChange, (Object) onDone, $changed, 11));
        }
    }

    /**
     * The username input, followed by the rule notes and a fixed hint.
     */
    public static final void UsernameEditFields(ChatState state, Function1<? super String, Unit> onChange, Function0<Unit> onDone,
            Function0<Unit> onCancel, Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(-1710051264);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(state) : $composer.changedInstance(state)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onChange) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onDone) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onCancel) ? 2048 : 1024;
        }
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            Arrangement.HorizontalOrVertical verticalArrangement = ComposeInterop.spacedBy(8.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), $composer, 6);
            int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, Modifier.Companion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeInterop.set($composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer compositeKey = hashCode;
            ComposeInterop.set($composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set($composer, materialized, ComposeUiNode.Companion.getSetModifier());
            String username = state.username;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            String label = StringResources_androidKt.stringResource(StringResourceIds7.change_uniquename_title, $composer, 0);
            String placeholder = StringResources_androidKt.stringResource(StringResourceIds7.profile_username_placeholder, $composer, 0);
            Function2 trailing;
            // The trailing content is only shown once something has been typed
            if (state.username.length() == 0) {
                $composer.startReplaceGroup(1611604424);
                $composer.endReplaceGroup();
                trailing = null;
            } else {
                $composer.startReplaceGroup(1611659790);
                trailing = ComposableLambdaKt.rememberComposableLambda(-1554988602, true, new ContentLambda(onDone, 0, (byte) 0), $composer, 0);
                $composer.endReplaceGroup();
            }
            Object defaultOptions = jk5.h;
            hk5.b.getClass();
            Boolean autoCorrectEnabled = Boolean.FALSE;
            m05.b.getClass();
            int imeAction = m05.j;
            jk5 keyboardOptions = new jk5(0, autoCorrectEnabled, 0, imeAction, null, null, null, 116, null);
            // 2048 is 4 in the onCancel slot (bits 9-11). This keyboard action wraps onCancel, not
            // onDone, and is reused until onCancel changes.
            boolean onCancelChanged = ($dirty & 0x1c00) == 2048;
            Object cached = $composer.rememberedValue();
            if (onCancelChanged || cached == Composer.Companion.getEmpty()) {
                cached = new KeyboardActionLambda(2, onCancel);
                $composer.updateRememberedValue(cached);
            }
            Function1 onKeyboardDone = (Function1) cached;
            // The trailing slot gets the onDone content built above, which is null while the
            // username is empty.
            f55.a(username, onChange, fillMaxWidth, label, placeholder, null, false, false, null, trailing, null,
                    keyboardOptions, new fk5(onKeyboardDone, null, null, null, null, null, 62, null), false, $composer,
                    $dirty & 0x70 | 0x180, 384, 19424);
            // Passing 0 gives no slot information, so the notes compare rules and status
            // themselves.
            UsernameStatusNotes(state.rules, state.changeStatus, null, $composer, 0);
            String hintText = StringResources_androidKt.stringResource(StringResourceIds7.profile_username_note, $composer, 0);
            aq.a.getClass();
            eza textStyle = bq.h;
            qxa.b(hintText, null, aq.a($composer).e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle,
                    $composer, 0, 0, 131066);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new QuadRestartLambda(state, onChange, onDone, onCancel, $changed, 5));
        }
    }

    /**
     * A bordered box with an optional status warning followed by both rule rows.
     */
    public static final void UsernameStatusNotes(ValidationState state, ChangeStatus warningText, Modifier modifier,
            Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(1169037496);
        // A null warning maps to -1, so it never equals a real ordinal. 0x180 fills the third
        // slot, leaving only state and warning to decide skipping.
        int $dirty = ($composer.changedInstance(state) ? 4 : 2) | $changed
                | ($composer.changed(warningText == null ? -1 : warningText.ordinal()) ? 32 : 16) | 0x180;
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            long fill = aq.a($composer).o;
            lc9 shape = UsernameFieldComposables.spacing4dp;
            Modifier background = ComposeInterop.background(fillMaxWidth, fill, shape);
            Modifier padded = ComposeInterop.padding(og0.a(background, 1.0F, aq.a($composer).r, shape), 8.0F);
            Arrangement.HorizontalOrVertical verticalArrangement = ComposeInterop.spacedBy(10.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), $composer, 6);
            int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, padded);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeInterop.set($composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer compositeKey = hashCode;
            ComposeInterop.set($composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set($composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The three switches below must list the same ChangeStatus constants. A constant
            // missing from any of them falls to that switch's default.
            if (warningText != null) {
                $composer.startReplaceGroup(312866547);
                long color;
                // Taken gets field l and a cross icon. ChangeNotAllowed gets field g and a warning
                // triangle.
                switch (warningText) {
                    case Taken:
                        $composer.startReplaceGroup(1949757457);
                        color = aq.a($composer).l;
                        $composer.endReplaceGroup();
                        break;
                    case ChangeNotAllowed:
                        $composer.startReplaceGroup(1949759796);
                        color = aq.a($composer).g;
                        $composer.endReplaceGroup();
                        break;
                    default:
                        throw ic6.k($composer, 1949755253, false);
                }
                int icon;
                switch (warningText) {
                    case Taken:
                        icon = DrawableResourceIds._ic_cross_16;
                        break;
                    case ChangeNotAllowed:
                        icon = DrawableResourceIds._ic_warning_triangle_12;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                int messageRes;
                switch (warningText) {
                    case Taken:
                        messageRes = StringResourceIds7.profile_username_error_taken;
                        break;
                    case ChangeNotAllowed:
                        messageRes = StringResourceIds7.profile_username_error_already_changed;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                IconStatusRow(createIconTint(icon, color), ComposableLambdaKt.rememberComposableLambda(-1999601733, true, new TextComposable(messageRes, color), $composer, 0),
                        $composer, 48);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(313728564);
                $composer.endReplaceGroup();
            }
            // Both rule rows are always shown, after the warning when there is one.
            IconStatusRow(statusIconFor(state.firstRule, $composer),
                    ComposableLambdaKt.rememberComposableLambda(1878244960, true, new UsernameRuleText(state, 0), $composer, 0), $composer, 48);
            IconStatusRow(statusIconFor(state.secondRule, $composer),
                    ComposableLambdaKt.rememberComposableLambda(-1214787689, true, new UsernameRuleText(state, 1), $composer, 0), $composer, 48);
            $composer.endNode();
            modifier = Modifier.Companion;
        } else {
            $composer.skipToGroupEnd();
        }
        Modifier modifier2 = modifier;
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusRestartLambda(state, warningText, modifier2, $changed, 7));
        }
    }

    /**
     * The background is derived from color with factor 0.17, and the icon tint is color itself.
     */
    public static final RuleBadge createIconTint(int resId, long color) {
        return new RuleBadge(r02.b(color, 0.17F), color, resId, null);
    }

    /**
     * Maps a rule state to its badge. Unchecked reuses the check icon with neutral colours.
     */
    public static final RuleBadge statusIconFor(ValidationError2 status, Composer composer) {
        switch (status) {
            case Unchecked:
                {
                    composer.startReplaceGroup(-133138021);
                    // Arguments run background, tint, icon, the same order createIconTint uses.
                    RuleBadge ruleBadge = new RuleBadge(aq.a(composer).n, aq.a(composer).d, DrawableResourceIds._ic_check_14, null);
                    composer.endReplaceGroup();
                    return ruleBadge;
                }
            case Satisfied:
                {
                    composer.startReplaceGroup(-133132095);
                    long statusGood = aq.a(composer).f;
                    RuleBadge ruleBadge = createIconTint(DrawableResourceIds._ic_check_14, statusGood);
                    composer.endReplaceGroup();
                    return ruleBadge;
                }
            case Violated:
                {
                    composer.startReplaceGroup(-133129025);
                    long statusBad = aq.a(composer).l;
                    RuleBadge ruleBadge = createIconTint(DrawableResourceIds._ic_cross_16, statusBad);
                    composer.endReplaceGroup();
                    return ruleBadge;
                }
            default:
                composer.startReplaceGroup(-133139439);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final long statusColor(ValidationError2 status, Composer composer) {
        // Only Violated gets the error colour. Unchecked and Satisfied share field c.
        if (status == ValidationError2.Violated) {
            composer.startReplaceGroup(-1431656110);
            long error = aq.a(composer).l;
            composer.endReplaceGroup();
            return error;
        }
        composer.startReplaceGroup(-1431623219);
        long normal = aq.a(composer).c;
        composer.endReplaceGroup();
        return normal;
    }
}
