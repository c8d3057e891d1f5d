/*
 * Draws a unique-name change screen and its parts with the Compose runtime.
 * ChangeUniqueNameContent builds a column holding a yn.a header and then, depending on
 * state.twoStepRequired, either TwoStepEmailField or UsernameEditFields. UsernameEditFields adds
 * UsernameStatusNotes, which stacks IconStatusRow lines for an optional change-status warning and
 * two rule results; statusIconFor and createIconTint turn each status into a RuleBadge of colors
 * and an icon. RuleCharacterHints splits a rule string around its placeholders and hands the
 * pieces to RuleCharactersContent. Each composable opens a group on the given composer, packs
 * per-parameter change flags into $dirty, calls B() instead of drawing when the p test fails, and
 * finally stores a restart lambda with its arguments on the scope from Z().
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

public final class UsernameFieldComposables {
    public static final lc9 spacing4dp;
    public static final lc9 spacing2dp;
    public static final Regex placeholderPattern;
    public static final List<String> allowedCharacters;

    static {
        d73.a dpCompanion = d73.b;
        // mc9.a builds the lc9 shapes from 4 and 2. The code below passes each one to both ju6.g
        // and og0.a, so the fill and the og0.a layer follow the same outline.
        spacing4dp = mc9.a(4.0F);
        spacing2dp = mc9.a(2.0F);
        // Matches one positional placeholder: a percent sign, a single digit, a dollar sign and s,
        // as in %1$s. A two-digit index such as %10$s does not match, so it would stay inside the
        // split text.
        placeholderPattern = new Regex("%\\d\\$s");
        // Plain labels written with en dashes; they are display text, not character ranges.
        allowedCharacters = CollectionsKt.listOf(new String[]{"a–z", "0–9", "_"});
    }

    /**
     * Shows the character rule text split around its placeholders. The pieces and two
     * state-dependent colors go to RuleCharactersContent, laid out by w34.a with 4 between items
     * in both directions.
     */
    public static final void RuleCharacterHints(ValidationError2 state, androidx.compose.runtime.a composer, int $changed) {
        androidx.compose.runtime.c $composer = composer.h(464234874);
        // state is tracked by its ordinal through d: 4 marks it changed and 2 unchanged. With
        // $changed 0 and an unchanged state, $dirty & 3 is 2, so p gets false and the else branch
        // calls B() instead of drawing.
        int $dirty = ($composer.d(state.ordinal()) ? 4 : 2) | $changed;
        if ($composer.p($dirty & 1, ($dirty & 3) != 2)) {
            mc7 runtimeMarker = androidx.compose.runtime.b.a_4;
            String rule = ks2.J($composer, StringResourceIds7.profile_username_rule_characters);
            boolean ruleChanged = $composer.I(rule);
            Object cached = $composer.u();
            // Split the rule text around its placeholders only when the text changes
            if (ruleChanged || cached == androidx.compose.runtime.a.a_2.a) {
                // Example: "Use %1$s, %2$s or %3$s" splits into "Use ", ", ", " or " and a
                // trailing empty string. Limit 0 leaves the number of pieces unbounded.
                cached = placeholderPattern.split(rule, 0);
                $composer.q(cached);
            }
            // The cached value was stored by q on the pass where the rule text last changed, so it
            // always matches the current rule.
            List words = (List) cached;
            long statusColor = statusColor(state, $composer);
            long chipBg;
            // Violated uses color l for both the chip background and, through statusColor, the
            // text. Every other state uses g and c. Each branch opens its own group key before
            // reading the theme.
            if (state == ValidationError2.Violated) {
                $composer.J(226745829);
                chipBg = aq.a($composer).l;
                $composer.X(false);
            } else {
                $composer.J(226786594);
                chipBg = aq.a($composer).g;
                $composer.X(false);
            }
            ar.e arrangement = ar.a;
            d73.a dpCompanion = d73.b;
            ar.g horizontalArrangement = ar.e(4.0F);
            ar.g verticalArrangement = ar.e(4.0F);
            ea.a_4.getClass();
            w34.a(null, horizontalArrangement, verticalArrangement, ea.a.l, 0, 0,
                    b52.b(1322609397, new RuleCharactersContent(words, statusColor, chipBg), $composer), $composer,
                    1576368, 49);
        } else {
            $composer.B();
        }
        // Z() closes the group and may return null. When it returns a scope, a lambda capturing
        // state and $changed is stored in d, so the function can be run again with the same
        // inputs.
        androidx.compose.runtime.f scope = $composer.Z();
        if (scope != null) {
            scope.d = new ValueRestartLambda(state, $changed, 13);
        }
    }

    /**
     * Builds a full-size column filled with theme color o. It holds a yn.a header (the title text,
     * onBack, and an action lambda holding onCancel and state), then a padded content column whose
     * body is chosen by state.twoStepRequired.
     */
    public static final void ChangeUniqueNameContent(ChatState state, Function0 onBack, Function1 onChange, Function0 onDone, Function1 onSubmit,
            Function0 onCancel, ln6 modifier, androidx.compose.runtime.a composer, int $changed) {
        // getClass on a null argument throws NullPointerException, so these six lines reject null
        // before the composer is touched. modifier is not checked.
        state.getClass();
        onBack.getClass();
        onChange.getClass();
        onDone.getClass();
        onSubmit.getClass();
        onCancel.getClass();
        androidx.compose.runtime.c $composer = composer.h(1163262468);
        mq applier = $composer.a_4;
        // Each parameter owns three bits of $dirty, starting at bit 1: state 1-3, onBack 4-6,
        // onChange 7-9, and so on. A later slot is compared only when the caller left its low two
        // bits clear; otherwise the caller's flags are kept.
        int $dirty = ($composer.v(state) ? 4 : 2) | $changed;
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.v(onBack) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.v(onChange) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.v(onDone) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.v(onSubmit) ? 16384 : 8192;
        }
        // 0x180000 sets bits 19 and 20, filling the modifier slot with a fixed value, so modifier
        // never counts as changed.
        int $dirty2 = ((0x30000 & $changed) == 0 ? $dirty | ($composer.v(onCancel) ? 131072 : 65536) : $dirty) | 0x180000;
        ln6 modifier2;
        // 0x92493 keeps bit 0 and the lowest bit of each of the seven slots. 599186 is 0x92492,
        // the value when every slot reads unchanged (2 rather than 4) and bit 0 is clear. Example:
        // a new onDone adds 2048 instead of 1024, bit 10 is missing, and the body runs.
        if ($composer.p($dirty2 & 1, (0x92493 & $dirty2) != 599186)) {
            mc7 runtimeMarker = androidx.compose.runtime.b.a_4;
            ln6 background = ju6.g(v3a.c, aq.a($composer).o, ry8.a);
            ar.k verticalArrangement = ar.c;
            ea.a_4.getClass();
            xb0.a horizontalAlignment = ea.a.n;
            x12 columnPolicy = v12.a(verticalArrangement, horizontalAlignment, $composer, 0);
            int hashCode = Long.hashCode($composer.T);
            dq7 localMap = $composer.S();
            ln6 materialized = n92.c(background, $composer);
            i92.G.getClass();
            Function0 constructor = i92.a.b;
            // If a_4 is null, cd.F runs, and throw null raises a NullPointerException should cd.F
            // return.
            if (applier == null) {
                cd.F();
                throw null;
            }
            // Emit the outer layout node, creating it on first composition
            $composer.z();
            if ($composer.S) {
                $composer.w(constructor);
            } else {
                $composer.o();
            }
            Function2 setMeasurePolicy = i92.a.f;
            // Writes, in this order, the column policy, the local map from S(), the hash of T as
            // the key, the h hook, and then the materialized modifier onto the current node.
            khb.b(setMeasurePolicy, $composer, columnPolicy);
            Function2 setLocalMap = i92.a.e;
            khb.b(setLocalMap, $composer, localMap);
            Integer compositeKey = hashCode;
            Function2 setCompositeKey = i92.a.g;
            khb.b(setCompositeKey, $composer, compositeKey);
            Function1 applyKey = i92.a.h;
            khb.a(applyKey, $composer);
            Function2 setModifier = i92.a.d;
            khb.b(setModifier, $composer, materialized);
            // $dirty2 & 0x70 forwards onBack's flags into yn.a's second slot, the one onBack
            // occupies there. 0x6000 gives the fifth argument, the b52 lambda, a fixed value.
            yn.a(ks2.J($composer, StringResourceIds7.change_uniquename_title), onBack, null, 0,
                    b52.b(-1809324501, new LambdaDispatcher(7, onCancel, state), $composer), $composer,
                    $dirty2 & 0x70 | 0x6000, 12);
            ri9 insets = ii9.a($composer);
            ln6.a companion = ln6.a.b;
            ln6 insetsPadding = ii9.c(companion, insets, 14);
            d73.a dpCompanion = d73.b;
            // Padding from the ii9.a insets (14 is ii9.c's third argument) is applied before
            // cd.L's 12 and 16. The inner column then stacks its children with 8 between them.
            ln6 padded = cd.L(insetsPadding, 12.0F, 16.0F);
            x12 contentPolicy = v12.a(ar.e(8.0F), horizontalAlignment, $composer, 6);
            int hashCode2 = Long.hashCode($composer.T);
            dq7 localMap2 = $composer.S();
            ln6 materialized2 = n92.c(padded, $composer);
            if (applier == null) {
                cd.F();
                throw null;
            }
            $composer.z();
            if ($composer.S) {
                $composer.w(constructor);
            } else {
                $composer.o();
            }
            khb.b(setMeasurePolicy, $composer, contentPolicy);
            khb.b(setLocalMap, $composer, localMap2);
            // me2.h takes the key, the composer, the key setter and the h hook in one call, where
            // the outer node used two separate calls.
            me2.h(hashCode2, $composer, setCompositeKey, $composer, applyKey);
            khb.b(setModifier, $composer, materialized2);
            if (state.twoStepRequired) {
                $composer.J(490001970);
                int shifted = $dirty2 >> 9;
                TwoStepEmailField(state, onSubmit, onCancel, $composer, $dirty2 & 0xe | 8 | shifted & 0x70 | shifted & 0x380);
                $composer.X(false);
            } else {
                $composer.J(490223589);
                // Shifting by 3 moves onChange (bits 7-9) and onDone (bits 10-12) into bits 4-6
                // and 7-9. Shifting by 6 moves onCancel (bits 16-18) into bits 10-12, so each
                // callback keeps its flags in UsernameEditFields.
                int shifted = $dirty2 >> 3;
                UsernameEditFields(state, onChange, onDone, onCancel, $composer,
                        $dirty2 & 0xe | 8 | shifted & 0x70 | shifted & 0x380 | $dirty2 >> 6 & 0x1c00);
                $composer.X(false);
            }
            // These two X(true) calls close the inner column node and then the outer one. Dropping
            // either would leave the node nesting unbalanced.
            $composer.X(true);
            $composer.X(true);
            modifier2 = companion;
        } else {
            $composer.B();
            modifier2 = modifier;
        }
        androidx.compose.runtime.f scope = $composer.Z();
        if (scope != null) {
            scope.d = new UniqueNameRestartLambda(state, onBack, onChange, onDone, onSubmit, onCancel, modifier2, $changed);
        }
    }

    /**
     * Draws text over a background filled with theme color n, with a 0.5 og0.a layer in color r,
     * both shaped by spacing2dp. It uses text style bq.h and the given text color.
     */
    public static final void CaptionText(String text, long color, androidx.compose.runtime.a composer, int $changed) {
        androidx.compose.runtime.c $composer = composer.h(370016994);
        // text sits in bits 1-3 (compared with I) and color in bits 4-6 (compared with e). The
        // body is skipped when both read unchanged (2 and 16) and bit 0 is clear, because $dirty &
        // 0x13 is then 18.
        int $dirty = $changed | ($composer.I(text) ? 4 : 2) | ($composer.e(color) ? 32 : 16);
        if ($composer.p($dirty & 1, ($dirty & 0x13) != 18)) {
            mc7 runtimeMarker = androidx.compose.runtime.b.a_4;
            aq.a.getClass();
            eza textStyle = bq.h;
            long fill = aq.a($composer).n;
            ln6.a companion = ln6.a.b;
            lc9 shape = UsernameFieldComposables.spacing2dp;
            ln6 background = ju6.g(companion, fill, shape);
            d73.a dpCompanion = d73.b;
            // color is qxa.b's third argument, so $dirty << 3 & 0x380 lifts its flags from bits
            // 4-6 to bits 7-9, while text keeps bits 1-3.
            qxa.b(text, cd.M(og0.a(background, 0.5F, aq.a($composer).r, shape), 4.0F, 0.0F, 2), color, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, textStyle, $composer, $dirty & 0xe | $dirty << 3 & 0x380, 0,
                    131064);
        } else {
            $composer.B();
        }
        androidx.compose.runtime.f scope = $composer.Z();
        if (scope != null) {
            scope.d = new CaptionRestartLambda($changed, 0, color, text);
        }
    }

    /**
     * Lays out a full-width row with 8 between items. The first item is a 16-sized box filled with
     * appearance.background that holds a 10-sized icon tinted with appearance.tint; whatever text
     * draws follows it.
     */
    public static final void IconStatusRow(RuleBadge appearance, Function2 text, androidx.compose.runtime.a composer, int $changed) {
        androidx.compose.runtime.c $composer = composer.h(782618045);
        mq applier = $composer.a_4;
        // Only appearance is compared. text's slot comes from the caller, and every caller here
        // passes 48, whose bit 4 satisfies the 18 test. Skipping therefore depends on appearance
        // and bit 0 alone.
        int $dirty = ($composer.I(appearance) ? 4 : 2) | $changed;
        if ($composer.p($dirty & 1, ($dirty & 0x13) != 18)) {
            mc7 runtimeMarker = androidx.compose.runtime.b.a_4;
            sx3 fillMaxWidth = v3a.a_4;
            ar.e arrangement = ar.a;
            d73.a dpCompanion = d73.b;
            ar.g horizontalArrangement = ar.e(8.0F);
            ea.a_4.getClass();
            bd9 rowPolicy = ad9.a(horizontalArrangement, ea.a.k, $composer, 6);
            int hashCode = Long.hashCode($composer.T);
            dq7 localMap = $composer.S();
            ln6 materialized = n92.c(fillMaxWidth, $composer);
            i92.G.getClass();
            Function0 constructor = i92.a.b;
            if (applier == null) {
                cd.F();
                throw null;
            }
            $composer.z();
            if ($composer.S) {
                $composer.w(constructor);
            } else {
                $composer.o();
            }
            Function2 setMeasurePolicy = i92.a.f;
            khb.b(setMeasurePolicy, $composer, rowPolicy);
            Function2 setLocalMap = i92.a.e;
            khb.b(setLocalMap, $composer, localMap);
            Integer compositeKey = hashCode;
            Function2 setCompositeKey = i92.a.g;
            khb.b(setCompositeKey, $composer, compositeKey);
            Function1 applyKey = i92.a.h;
            khb.a(applyKey, $composer);
            Function2 setModifier = i92.a.d;
            khb.b(setModifier, $composer, materialized);
            ln6.a companion = ln6.a.b;
            ln6 badgeBackground = ju6.g(v3a.i(companion, 16.0F), appearance.background, spacing2dp);
            lb6 boxPolicy = ai0.d(ea.a.f, false);
            int hashCode2 = Long.hashCode($composer.T);
            dq7 localMap2 = $composer.S();
            ln6 materialized2 = n92.c(badgeBackground, $composer);
            if (applier == null) {
                cd.F();
                throw null;
            }
            $composer.z();
            if ($composer.S) {
                $composer.w(constructor);
            } else {
                $composer.o();
            }
            khb.b(setMeasurePolicy, $composer, boxPolicy);
            khb.b(setLocalMap, $composer, localMap2);
            me2.h(hashCode2, $composer, setCompositeKey, $composer, applyKey);
            khb.b(setModifier, $composer, materialized2);
            vj7 painter = zj7.a(appearance.icon, 0, $composer);
            long tint = appearance.tint;
            bw4.b(painter, null, v3a.i(companion, 10.0F), tint, $composer, 440, 0);
            // This X(true) closes the box before text is invoked, so the text becomes the row's
            // second child instead of sitting inside the badge.
            $composer.X(true);
            text.invoke($composer, Integer.valueOf(6));
            $composer.X(true);
        } else {
            $composer.B();
        }
        androidx.compose.runtime.f scope = $composer.Z();
        if (scope != null) {
            scope.d = new LambdaDispatcher(appearance, text, $changed, 8);
        }
    }

    /**
     * Shows one text field for the two-step value, with label and placeholder from string
     * resources. A present twoStepError supplies both the error text and the error flag, and the
     * field stops being editable once twoStepSubmitted is true.
     */
    public static final void TwoStepEmailField(ChatState state, Function1<? super String, Unit> onChange, Function0<Unit> onDone,
            androidx.compose.runtime.a composer, int $changed) {
        androidx.compose.runtime.c $composer = composer.h(-136002345);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.I(state) : $composer.v(state)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.v(onChange) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.v(onDone) ? 256 : 128;
        }
        // 0x93 tests bit 0 and the low bit of the state, onChange and onDone slots. 146 (0x92)
        // means all three are unchanged.
        if ($composer.p($dirty & 1, ($dirty & 0x93) != 146)) {
            mc7 runtimeMarker = androidx.compose.runtime.b.a_4;
            // Resources come from the Context read through j(dd.b); FieldError.resolve needs them
            // to turn the error into text.
            Resources resources = ((Context) $composer.j(dd.b)).getResources();
            String value = state.twoStepValue;
            FieldError fieldError = state.twoStepError;
            sx3 fillMaxWidth = v3a.a_4;
            String label = ks2.J($composer, StringResourceIds7.email_confirm_two_step_label);
            String placeholder = ks2.J($composer, StringResourceIds7.email_confirm_two_step_placeholder);
            String errorText;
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
            // 256 is the changed code in onDone's slot (bits 7-9). The keyboard action is rebuilt
            // when onDone differs or when the stored slot still holds the empty sentinel a_2.a;
            // otherwise the stored KeyboardActionLambda is reused.
            boolean onDoneChanged = ($dirty & 0x380) == 256;
            Object cached = $composer.u();
            if (onDoneChanged || cached == androidx.compose.runtime.a.a_2.a) {
                cached = new KeyboardActionLambda(1, onDone);
                $composer.q(cached);
            }
            Function1 onKeyboardDone = (Function1) cached;
            // onChange's flags pass into f55.a's second slot, and 0x180 gives the third argument,
            // fillMaxWidth, a fixed value.
            f55.a(value, onChange, fillMaxWidth, label, placeholder, errorText, isError, editable, null, null, null,
                    keyboardOptions, new fk5(onKeyboardDone, null, null, null, null, null, 62, null), false, $composer,
                    $dirty & 0x70 | 0x180, 384, 20224);
        } else {
            $composer.B();
        }
        androidx.compose.runtime.f scope = $composer.Z();
        if (scope != null) {
            scope.d = new TripleRestartLambda((Object) state, (Object) onChange, (Object) onDone, $changed, 11);
        }
    }

    /**
     * Stacks, with 8 between them, the username text field, UsernameStatusNotes for the status and
     * rule lines, and a hint text in theme color e.
     */
    public static final void UsernameEditFields(ChatState state, Function1<? super String, Unit> onChange, Function0<Unit> onDone,
            Function0<Unit> onCancel, androidx.compose.runtime.a composer, int $changed) {
        androidx.compose.runtime.c $composer = composer.h(-1710051264);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.I(state) : $composer.v(state)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.v(onChange) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.v(onDone) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.v(onCancel) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the low bit of all four slots. 1170 is 0x492, reached only when
        // state, onChange, onDone and onCancel all read unchanged.
        if ($composer.p($dirty & 1, ($dirty & 0x493) != 1170)) {
            mc7 runtimeMarker = androidx.compose.runtime.b.a_4;
            ar.e arrangement = ar.a;
            d73.a dpCompanion = d73.b;
            ar.g verticalArrangement = ar.e(8.0F);
            ea.a_4.getClass();
            x12 columnPolicy = v12.a(verticalArrangement, ea.a.n, $composer, 6);
            int hashCode = Long.hashCode($composer.T);
            dq7 localMap = $composer.S();
            ln6 materialized = n92.c(ln6.a.b, $composer);
            i92.G.getClass();
            Function0 constructor = i92.a.b;
            if ($composer.a_4 == null) {
                cd.F();
                throw null;
            }
            $composer.z();
            if ($composer.S) {
                $composer.w(constructor);
            } else {
                $composer.o();
            }
            khb.b(i92.a.f, $composer, columnPolicy);
            khb.b(i92.a.e, $composer, localMap);
            Integer compositeKey = hashCode;
            khb.b(i92.a.g, $composer, compositeKey);
            khb.a(i92.a.h, $composer);
            khb.b(i92.a.d, $composer, materialized);
            String username = state.username;
            sx3 fillMaxWidth = v3a.a_4;
            String label = ks2.J($composer, StringResourceIds7.change_uniquename_title);
            String placeholder = ks2.J($composer, StringResourceIds7.profile_username_placeholder);
            Function2 trailing;
            // The trailing content is only shown once something has been typed
            if (state.username.length() == 0) {
                // Both branches open and close a group with their own key, so the empty and
                // non-empty cases occupy different groups. Only the non-empty branch wraps onDone
                // in a ContentLambda as trailing content.
                $composer.J(1611604424);
                $composer.X(false);
                trailing = null;
            } else {
                $composer.J(1611659790);
                trailing = b52.b(-1554988602, new ContentLambda(onDone, 0, (byte) 0), $composer);
                $composer.X(false);
            }
            Object defaultOptions = jk5.h;
            hk5.b.getClass();
            Boolean autoCorrectEnabled = Boolean.FALSE;
            m05.b.getClass();
            int imeAction = m05.j;
            jk5 keyboardOptions = new jk5(0, autoCorrectEnabled, 0, imeAction, null, null, null, 116, null);
            // 2048 is the changed code in onCancel's slot (bits 10-12). The cached keyboard action
            // is rebuilt only then or when the slot is empty.
            boolean onCancelChanged = ($dirty & 0x1c00) == 2048;
            Object cached = $composer.u();
            if (onCancelChanged || cached == androidx.compose.runtime.a.a_2.a) {
                // The keyboard done action wraps onCancel; onDone is reached only through the
                // trailing content.
                cached = new KeyboardActionLambda(2, onCancel);
                $composer.q(cached);
            }
            Function1 onKeyboardDone = (Function1) cached;
            f55.a(username, onChange, fillMaxWidth, label, placeholder, null, false, false, null, trailing, null,
                    keyboardOptions, new fk5(onKeyboardDone, null, null, null, null, null, 62, null), false, $composer,
                    $dirty & 0x70 | 0x180, 384, 19424);
            // $changed 0 leaves every slot uncertain, so UsernameStatusNotes compares its inputs
            // itself. null is passed for modifier.
            UsernameStatusNotes(state.rules, state.changeStatus, null, $composer, 0);
            String hintText = ks2.J($composer, StringResourceIds7.profile_username_note);
            aq.a.getClass();
            eza textStyle = bq.h;
            qxa.b(hintText, null, aq.a($composer).e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle,
                    $composer, 0, 0, 131066);
            $composer.X(true);
        } else {
            $composer.B();
        }
        androidx.compose.runtime.f scope = $composer.Z();
        if (scope != null) {
            scope.d = new QuadRestartLambda(state, onChange, onDone, onCancel, $changed, 5);
        }
    }

    public static final void UsernameStatusNotes(ValidationState state, ChangeStatus warningText, ln6 modifier,
            androidx.compose.runtime.a composer, int $changed) {
        androidx.compose.runtime.c $composer = composer.h(1169037496);
        // warningText is tracked by ordinal, with -1 for null, so a switch between null and a
        // value is detected. 0x180 fixes the modifier slot, leaving state and warningText to
        // decide skipping.
        int $dirty = ($composer.v(state) ? 4 : 2) | $changed
                | ($composer.d(warningText == null ? -1 : warningText.ordinal()) ? 32 : 16) | 0x180;
        if ($composer.p($dirty & 1, ($dirty & 0x93) != 146)) {
            mc7 runtimeMarker = androidx.compose.runtime.b.a_4;
            sx3 fillMaxWidth = v3a.a_4;
            long fill = aq.a($composer).o;
            lc9 shape = UsernameFieldComposables.spacing4dp;
            ln6 background = ju6.g(fillMaxWidth, fill, shape);
            d73.a dpCompanion = d73.b;
            ln6 padded = cd.K(og0.a(background, 1.0F, aq.a($composer).r, shape), 8.0F);
            ar.g verticalArrangement = ar.e(10.0F);
            ea.a_4.getClass();
            x12 columnPolicy = v12.a(verticalArrangement, ea.a.n, $composer, 6);
            int hashCode = Long.hashCode($composer.T);
            dq7 localMap = $composer.S();
            ln6 materialized = n92.c(padded, $composer);
            i92.G.getClass();
            Function0 constructor = i92.a.b;
            if ($composer.a_4 == null) {
                cd.F();
                throw null;
            }
            $composer.z();
            if ($composer.S) {
                $composer.w(constructor);
            } else {
                $composer.o();
            }
            khb.b(i92.a.f, $composer, columnPolicy);
            khb.b(i92.a.e, $composer, localMap);
            Integer compositeKey = hashCode;
            khb.b(i92.a.g, $composer, compositeKey);
            khb.a(i92.a.h, $composer);
            khb.b(i92.a.d, $composer, materialized);
            // The warning row is drawn only for a non-null status. The else branch opens and
            // closes its own empty group, so the two cases keep different group keys.
            if (warningText != null) {
                $composer.J(312866547);
                long color;
                // Taken pairs color l with the cross icon and the taken message. ChangeNotAllowed
                // pairs color g with the warning triangle and the already-changed message.
                switch (warningText) {
                    case Taken:
                        $composer.J(1949757457);
                        color = aq.a($composer).l;
                        $composer.X(false);
                        break;
                    case ChangeNotAllowed:
                        $composer.J(1949759796);
                        color = aq.a($composer).g;
                        $composer.X(false);
                        break;
                    default:
                        // Any other constant reaches these defaults. The color switch throws
                        // whatever ic6.k returns, and the two later switches throw
                        // NoWhenBranchMatchedException.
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
                // 48 gives IconStatusRow's text slot the fixed flags that let it skip on
                // appearance alone.
                IconStatusRow(createIconTint(icon, color), b52.b(-1999601733, new TextComposable(messageRes, color), $composer),
                        $composer, 48);
                $composer.X(false);
            } else {
                $composer.J(313728564);
                $composer.X(false);
            }
            // Two rule rows always follow, one per rule status. Each row's UsernameRuleText picks
            // its rule by index 0 or 1.
            IconStatusRow(statusIconFor(state.firstRule, $composer),
                    b52.b(1878244960, new UsernameRuleText(state, 0), $composer), $composer, 48);
            IconStatusRow(statusIconFor(state.secondRule, $composer),
                    b52.b(-1214787689, new UsernameRuleText(state, 1), $composer), $composer, 48);
            $composer.X(true);
            modifier = ln6.a.b;
        } else {
            $composer.B();
        }
        ln6 modifier2 = modifier;
        androidx.compose.runtime.f scope = $composer.Z();
        if (scope != null) {
            scope.d = new StatusRestartLambda(state, warningText, modifier2, $changed, 7);
        }
    }

    /**
     * Builds a RuleBadge from three values: a first color that r02.b derives from color and 0.17,
     * color itself as the second argument, and resId as the third. Example: the Violated case in
     * statusIconFor passes the cross icon and theme color l.
     */
    public static final RuleBadge createIconTint(int resId, long color) {
        return new RuleBadge(r02.b(color, 0.17F), color, resId, null);
    }

    /**
     * Maps a rule status to its badge inside a group keyed per case. Unchecked uses theme colors n
     * and d directly with the check icon. Satisfied goes through createIconTint with color f and
     * the check icon, and Violated with color l and the cross icon.
     */
    public static final RuleBadge statusIconFor(ValidationError2 status, androidx.compose.runtime.a composer) {
        mc7 runtimeMarker = androidx.compose.runtime.b.a_4;
        switch (status) {
            case Unchecked:
                {
                    composer.J(-133138021);
                    RuleBadge ruleBadge = new RuleBadge(aq.a(composer).n, aq.a(composer).d, DrawableResourceIds._ic_check_14, null);
                    composer.D();
                    return ruleBadge;
                }
            case Satisfied:
                {
                    composer.J(-133132095);
                    long statusGood = aq.a(composer).f;
                    RuleBadge ruleBadge = createIconTint(DrawableResourceIds._ic_check_14, statusGood);
                    composer.D();
                    return ruleBadge;
                }
            case Violated:
                {
                    composer.J(-133129025);
                    long statusBad = aq.a(composer).l;
                    RuleBadge ruleBadge = createIconTint(DrawableResourceIds._ic_cross_16, statusBad);
                    composer.D();
                    return ruleBadge;
                }
            // The default path still opens and closes a group before throwing, so J and D stay
            // paired.
            default:
                composer.J(-133139439);
                composer.D();
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns theme color l for Violated and c for every other status, each read inside its own
     * group.
     */
    public static final long statusColor(ValidationError2 status, androidx.compose.runtime.a composer) {
        mc7 runtimeMarker = androidx.compose.runtime.b.a_4;
        if (status == ValidationError2.Violated) {
            composer.J(-1431656110);
            long error = aq.a(composer).l;
            composer.D();
            return error;
        }
        composer.J(-1431623219);
        long normal = aq.a(composer).c;
        composer.D();
        return normal;
    }
}
