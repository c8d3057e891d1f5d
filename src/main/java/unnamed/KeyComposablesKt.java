/*
 * Builds three nested composables. renderKeyForm lays out a column holding a header row (title,
 * plus subtitle drawn in color), then an InputField for value, a quick-choice heading and
 * renderKeySections. renderKeySections splits QuickStatus entries into rows and renders each
 * through renderKeyItem. It marks an item selected when its resolved text equals the current
 * value, and its click calls onSelect with that text. Each function folds its arguments into dirty
 * bits, runs its body only when something may have changed, and registers a restart lambda
 * carrying its arguments.
 */
package unnamed;

import io.ralravio.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class KeyComposablesKt {

    /**
     * Made once by mc9.a(12.0F) during class initialization and shared by every call; it is used
     * with the subtitle's color in renderKeyForm.
     */
    public static final lc9 largeSpacing;

    /**
     * Made once by mc9.a(4.0F); renderKeyItem passes it to ju6.g with the theme color and 0.09F.
     */
    public static final lc9 smallSpacing;

    static {
        d73.a dpCompanion = d73.b;
        largeSpacing = mc9.a(12.0F);
        smallSpacing = mc9.a(4.0F);
    }

    /**
     * Parameters take dirty-bit slots in declaration order, from title in slot 0 to modifier in
     * slot 8. Slot i uses bits 3i+1 to 3i+3, and bit 0 is a separate flag.
     */
    public static final void renderKeyForm(String title, String subtitle, long color, String hint, String value, Function1 onValueChange, Function0 onClick, Function1 onSelect, ln6 modifier, androidx.compose.runtime.a composer, int changed) {
        // Each getClass call throws NullPointerException on a null argument, so the seven required
        // references are checked before anything is composed; modifier and composer are not
        // checked.
        title.getClass();
        subtitle.getClass();
        hint.getClass();
        value.getClass();
        onValueChange.getClass();
        onClick.getClass();
        onSelect.getClass();
        androidx.compose.runtime.c restartComposer = composer.h(-522618075);
        mq applier = restartComposer.a_4;
        int dirty;
        // A slot already set in changed is taken as given. Otherwise the composer's check writes
        // 4<<3i when it returns true and 2<<3i when not. For example, onValueChange in slot 5
        // tests mask 196608 and writes 131072 or 65536.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.I(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.I(subtitle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.e(color) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.I(hint) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.I(value) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= restartComposer.v(onValueChange) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= restartComposer.v(onClick) ? 1048576 : 524288;
        }
        // 100663296 is 6<<24, which fills both low bits of slot 8, so modifier is never compared.
        int dirtyAll = ((12582912 & changed) == 0 ? dirty | (restartComposer.v(onSelect) ? 8388608 : 4194304) : dirty) | 100663296;
        ln6 usedModifier;
        // 38347923 keeps bit 0 and the 2<<3i bit of all nine slots. It equals 38347922 only when
        // every slot is marked unchanged and bit 0 is clear, which makes the second argument
        // false. A title written as 4 instead of 2 in slot 0 makes the masked value differ, so the
        // body runs.
        if (restartComposer.p(dirtyAll & 1, (dirtyAll & 38347923) != 38347922)) {
            mc7 runtimeMarker = androidx.compose.runtime.b.a_4;
            sx3 fillMaxWidth = v3a.a_4;
            d73.a dpCompanion = d73.b;
            ln6 paddedModifier = cd.L(fillMaxWidth, 12.0F, 8.0F);
            ar.g spacing = ar.e(8.0F);
            ea.a_4.getClass();
            x12 columnPolicy = v12.a(spacing, ea.a.n, restartComposer, 6);
            int compositeKeyHash = Long.hashCode(restartComposer.T);
            dq7 localMap = restartComposer.S();
            ln6 materialized = n92.c(paddedModifier, restartComposer);
            i92.G.getClass();
            Function0 nodeFactory = i92.a.b;
            // A null applier ends in cd.F() followed by a throw, so no node is emitted without
            // one.
            if (applier == null) {
                cd.F();
                throw null;
            }
            restartComposer.z();
            if (restartComposer.S) {
                restartComposer.w(nodeFactory);
            } else {
                restartComposer.o();
            }
            Function2 setMeasurePolicy = i92.a.f;
            khb.b(setMeasurePolicy, restartComposer, columnPolicy);
            Function2 setLocalMap = i92.a.e;
            khb.b(setLocalMap, restartComposer, localMap);
            Integer hashKey = compositeKeyHash;
            Function2 setHash = i92.a.g;
            khb.b(setHash, restartComposer, hashKey);
            Function1 reuseNode = i92.a.h;
            khb.a(reuseNode, restartComposer);
            Function2 setModifier = i92.a.d;
            khb.b(setModifier, restartComposer, materialized);
            bd9 rowPolicy = ad9.a(ar.e(8.0F), ea.a.l, restartComposer, 54);
            int rowKeyHash = Long.hashCode(restartComposer.T);
            dq7 rowLocalMap = restartComposer.S();
            ln6.a modifierCompanion = ln6.a.b;
            ln6 rowModifier = n92.c(modifierCompanion, restartComposer);
            if (applier == null) {
                cd.F();
                throw null;
            }
            restartComposer.z();
            if (restartComposer.S) {
                restartComposer.w(nodeFactory);
            } else {
                restartComposer.o();
            }
            khb.b(setMeasurePolicy, restartComposer, rowPolicy);
            khb.b(setLocalMap, restartComposer, rowLocalMap);
            me2.h(rowKeyHash, restartComposer, setHash, restartComposer, reuseNode);
            khb.b(setModifier, restartComposer, rowModifier);
            aq.a.getClass();
            eza titleStyle = bq.f;
            // dirtyAll & 0xe hands the title's slot 0 straight to qxa.b, whose first parameter is
            // also the text.
            qxa.b(title, null, aq.a(restartComposer).d, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, restartComposer, dirtyAll & 0xe, 0, 131066);
            eza subtitleStyle = bq.h;
            jya.a.getClass();
            int ellipsis = jya.c;
            // The flags shift subtitle from slot 1 to slot 0 with >>3 and keep color in slot 2
            // (0x380), matching the text and color positions of qxa.b.
            qxa.b(subtitle, cd.M(ju6.g(modifierCompanion, r02.b(color, 0.17F), KeyComposablesKt.largeSpacing), 8.0F, 0.0F, 2), color, 0L, null, null, 0L, null, 0L, ellipsis,
                    false, 1, 0, null, subtitleStyle, restartComposer, dirtyAll >> 3 & 0xe | dirtyAll & 0x380, 24960, 110584);
            restartComposer.X(true);
            // the trailing action is only shown while the field has text
            Function3 trailingAction;
            if (value.length() > 0) {
                restartComposer.J(1916643962);
                trailingAction = b52.b(1355488017, new ContentLambda(onClick, 12, (byte) 0), restartComposer);
                restartComposer.X(false);
            } else {
                restartComposer.J(1917124803);
                restartComposer.X(false);
                trailingAction = null;
            }
            // >>12 moves value from slot 4 to slot 0 and onValueChange from slot 5 to slot 1,
            // which are InputField's first two parameters. 0x180 fills slot 2 for the fillMaxWidth
            // argument. dirtyAll<<3 & 0xe000 moves hint from slot 3 to slot 4, its InputField
            // position.
            int shifted = dirtyAll >> 12;
            int valueBits = shifted & 0xe;
            InputFieldKt.InputField(value, onValueChange, fillMaxWidth, null, hint, null, false, false, null, trailingAction, null, null, null, false, restartComposer,
                    shifted & 0x70 | (valueBits | 0x180) | 0xe000 & dirtyAll << 3, 24576, 15336);
            // The heading text comes from the statuses_quick_choice string resource and reuses the
            // title's style and theme color.
            qxa.b(ks2.J(restartComposer, StringResourceIds7.statuses_quick_choice), null, aq.a(restartComposer).d, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, titleStyle, restartComposer, 0, 0, 131066);
            // value becomes the sections' label, so a quick status shows as selected while the
            // field text equals its resolved string. dirtyAll>>18 & 0x70 moves onSelect from slot
            // 7 to slot 1.
            renderKeySections(value, onSelect, null, restartComposer, valueBits | dirtyAll >> 18 & 0x70);
            restartComposer.X(true);
            // When the body ran, the restart lambda receives ln6.a.b instead of the passed
            // modifier; when the body was skipped, the passed one is kept.
            usedModifier = modifierCompanion;
        } else {
            restartComposer.B();
            usedModifier = modifier;
        }
        androidx.compose.runtime.f scope = restartComposer.Z();
        if (scope != null) {
            scope.d = new KeyFormRestartLambda(title, subtitle, color, hint, value, onValueChange, onClick, onSelect, usedModifier, changed);
        }
    }

    /**
     * Slots are label 0, selected 1, onClick 2 and modifier 3. The caller's changed bits are OR-ed
     * with fresh checks for all four slots instead of being taken as given.
     */
    public static final void renderKeyItem(int changed, Function0 onClick, ln6 modifier, androidx.compose.runtime.a composer, String label, boolean selected) {
        androidx.compose.runtime.c restartComposer = composer.h(-1627813329);
        int dirty = changed | (restartComposer.I(label) ? 4 : 2) | (restartComposer.a(selected) ? 32 : 16) | (restartComposer.v(onClick) ? 256 : 128) | (restartComposer.I(modifier) ? 2048 : 1024);
        // 1171 is bit 0 plus the 2<<3i bit of slots 0 to 3. It equals 1170 only when all four
        // slots are marked unchanged and bit 0 is clear.
        if (restartComposer.p(dirty & 1, (dirty & 1171) != 1170)) {
            mc7 runtimeMarker = androidx.compose.runtime.b.a_4;
            // The passed modifier gets ju6.g with the theme color, 0.09F and smallSpacing, and is
            // then passed to jy1.c together with onClick.
            ln6 clickableModifier = jy1.c(ju6.g(modifier, r02.b(aq.a(restartComposer).a, 0.09F), smallSpacing), false, null, null, onClick, 15);
            d73.a dpCompanion = d73.b;
            ln6 paddedModifier = cd.L(v3a.f(clickableModifier, 30.0F, 0.0F, 2), 8.0F, 6.0F);
            ar.g spacing = ar.e(8.0F);
            ea.a_4.getClass();
            bd9 rowPolicy = ad9.a(spacing, ea.a.l, restartComposer, 54);
            int compositeKeyHash = Long.hashCode(restartComposer.T);
            dq7 localMap = restartComposer.S();
            ln6 materialized = n92.c(paddedModifier, restartComposer);
            i92.G.getClass();
            Function0 nodeFactory = i92.a.b;
            if (restartComposer.a_4 == null) {
                cd.F();
                throw null;
            }
            restartComposer.z();
            if (restartComposer.S) {
                restartComposer.w(nodeFactory);
            } else {
                restartComposer.o();
            }
            khb.b(i92.a.f, restartComposer, rowPolicy);
            khb.b(i92.a.e, restartComposer, localMap);
            Integer hashKey = compositeKeyHash;
            khb.b(i92.a.g, restartComposer, hashKey);
            khb.a(i92.a.h, restartComposer);
            khb.b(i92.a.d, restartComposer, materialized);
            aq.a.getClass();
            eza labelStyle = bq.f;
            long labelColor = aq.a(restartComposer).g;
            jya.a.getClass();
            int ellipsis = jya.c;
            qxa.b(label, new yn5(1.0F, true), labelColor, 0L, null, null, 0L, null, 0L, ellipsis, false, 1, 0, null, labelStyle, restartComposer, dirty & 0xe,
                    24960, 110584);
            // The check icon, _ic_check_circle_14 at 14.0F, is emitted only for the selected item;
            // the other branch composes nothing between its markers.
            if (selected) {
                restartComposer.J(1712797944);
                gz4.b iconCompanion = gz4.k;
                gz4 checkIcon = dpb.b(R.drawable._ic_check_circle_14, 6, restartComposer);
                long iconTint = aq.a(restartComposer).f;
                bw4.a(checkIcon, null, v3a.i(ln6.a.b, 14.0F), iconTint, restartComposer, 432, 0);
                restartComposer.X(false);
            } else {
                restartComposer.J(1713045231);
                restartComposer.X(false);
            }
            restartComposer.X(true);
        } else {
            restartComposer.B();
        }
        androidx.compose.runtime.f scope = restartComposer.Z();
        if (scope != null) {
            scope.d = new ItemRestartLambda(changed, 7, onClick, modifier, label, selected);
        }
    }

    /**
     * Slots are label 0, onSelect 1 and modifier 2. 384 is 6<<6, which fills modifier's slot so it
     * is never compared.
     */
    public static final void renderKeySections(String label, Function1 onSelect, ln6 modifier, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartComposer = composer.h(-1879992540);
        mq applier = restartComposer.a_4;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.I(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyAll = ((changed & 48) == 0 ? dirty | (restartComposer.v(onSelect) ? 32 : 16) : dirty) | 384;
        ln6 usedModifier;
        // 147 is bit 0 plus the 2<<3i bit of the three slots. It equals 146 only when label and
        // onSelect are marked unchanged and bit 0 is clear.
        if (restartComposer.p(dirtyAll & 1, (dirtyAll & 147) != 146)) {
            mc7 runtimeMarker = androidx.compose.runtime.b.a_4;
            sx3 fillMaxWidth = v3a.a_4;
            ar.e arrangement = ar.a;
            d73.a dpCompanion = d73.b;
            ar.g spacing = ar.e(8.0F);
            ea.a_4.getClass();
            x12 columnPolicy = v12.a(spacing, ea.a.n, restartComposer, 6);
            int compositeKeyHash = Long.hashCode(restartComposer.T);
            dq7 localMap = restartComposer.S();
            ln6 materialized = n92.c(fillMaxWidth, restartComposer);
            i92.G.getClass();
            Function0 nodeFactory = i92.a.b;
            if (applier == null) {
                cd.F();
                throw null;
            }
            restartComposer.z();
            if (restartComposer.S) {
                restartComposer.w(nodeFactory);
            } else {
                restartComposer.o();
            }
            khb.b(i92.a.f, restartComposer, columnPolicy);
            khb.b(i92.a.e, restartComposer, localMap);
            Integer hashKey = compositeKeyHash;
            khb.b(i92.a.g, restartComposer, hashKey);
            khb.a(i92.a.h, restartComposer);
            khb.b(i92.a.d, restartComposer, materialized);
            restartComposer.J(1877632814);
            // quick statuses are laid out two per row
            ArrayList rows = (ArrayList) CollectionsKt.chunked(QuickStatus.getEntries(), 2);
            // chunked leaves a shorter last row when the count is odd; for example, five entries
            // give rows of 2, 2 and 1. With no entries the loop body never runs.
            int size = rows.size();
            int index = 0;
            ln6.a modifierCompanion;
            while (true) {
                // This is reassigned on each pass and once more before the break, so after the
                // loop it is ln6.a.b, the value handed to the restart lambda.
                modifierCompanion = ln6.a.b;
                if (index >= size) {
                    break;
                }
                Object row = rows.get(index);
                index++;
                List statuses = (List) row;
                ar.g rowSpacing = ar.e(8.0F);
                ea.a_4.getClass();
                bd9 rowPolicy = ad9.a(rowSpacing, ea.a.k, restartComposer, 6);
                mc7 rowRuntimeMarker = androidx.compose.runtime.b.a_4;
                int rowKeyHash = Long.hashCode(restartComposer.T);
                dq7 rowLocalMap = restartComposer.S();
                ln6 rowModifier = n92.c(modifierCompanion, restartComposer);
                i92.G.getClass();
                Function0 rowNodeFactory = i92.a.b;
                if (applier == null) {
                    cd.F();
                    throw null;
                }
                restartComposer.z();
                if (restartComposer.S) {
                    restartComposer.w(rowNodeFactory);
                } else {
                    restartComposer.o();
                }
                khb.b(i92.a.f, restartComposer, rowPolicy);
                khb.b(i92.a.e, restartComposer, rowLocalMap);
                Integer rowHashKey = rowKeyHash;
                khb.b(i92.a.g, restartComposer, rowHashKey);
                khb.a(i92.a.h, restartComposer);
                khb.b(i92.a.d, restartComposer, rowModifier);
                restartComposer.J(1957895428);
                for (QuickStatus status : (List<QuickStatus>) statuses) {
                    String text = ks2.J(restartComposer, status.getTextRes());
                    boolean isSelected = Intrinsics.areEqual(text, label);
                    // The click action is rebuilt when onSelect's slot holds 32 (4<<3, written
                    // when its check returned true), when the composer's check on text returns
                    // true, or on first composition. Otherwise the remembered DeferredAction is
                    // reused.
                    boolean invalid = (dirtyAll & 112) == 32 | restartComposer.I(text);
                    Object cached = restartComposer.u();
                    if (invalid || cached == androidx.compose.runtime.a.a_2.a) {
                        cached = new DeferredAction(onSelect, text, 10);
                        restartComposer.q(cached);
                    }
                    // Each item is passed changed 0, so renderKeyItem checks all of its own
                    // arguments.
                    renderKeyItem(0, (Function0) cached, new yn5(1.0F, true), restartComposer, text, isSelected);
                }
                restartComposer.X(false);
                restartComposer.X(true);
            }
            restartComposer.X(false);
            restartComposer.X(true);
            mc7 endRuntimeMarker = androidx.compose.runtime.b.a_4;
            usedModifier = modifierCompanion;
        } else {
            restartComposer.B();
            usedModifier = modifier;
        }
        androidx.compose.runtime.f scope = restartComposer.Z();
        if (scope != null) {
            scope.d = new SectionsRestartLambda(label, onSelect, usedModifier, changed, 12);
        }
    }
}
