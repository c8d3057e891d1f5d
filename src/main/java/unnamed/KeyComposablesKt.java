package unnamed;

import io.ralravio.R;
import androidx.compose.foundation.layout.Arrangement;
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
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composables for the key form: a title row, an input field and rows of quick status choices.
 */
public final class KeyComposablesKt {

    public static final lc9 largeSpacing;

    public static final lc9 smallSpacing;

    static {
        // Both values go to ju6.g behind tinted backgrounds: largeSpacing behind the subtitle,
        // smallSpacing behind each item.
        largeSpacing = mc9.a(12.0F);
        smallSpacing = mc9.a(4.0F);
    }

    /**
     * Each parameter owns a 3-bit slot of changed, starting at bit 1: title uses bits 1-3,
     * subtitle 4-6, color 7-9, and so on up to modifier at 25-27. Within a slot, 4 marks a changed
     * argument and 2 an unchanged one. Bit 0 is the force flag.
     */
    public static final void renderKeyForm(String title, String subtitle, long color, String hint, String value, Function1 onValueChange, Function0 onClick, Function1 onSelect, Modifier modifier, Composer composer, int changed) {
        title.getClass();
        subtitle.getClass();
        hint.getClass();
        value.getClass();
        onValueChange.getClass();
        onClick.getClass();
        onSelect.getClass();
        Composer restartComposer = composer.startRestartGroup(-522618075);
        Applier applier = restartComposer.getApplier();
        int dirty;
        // A slot the caller already filled is kept. Only empty slots are filled by comparing the
        // argument here.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(color) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(hint) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(value) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onValueChange) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 1048576 : 524288;
        }
        // 100663296 is 6 << 24. It fills both check bits of the modifier slot, so modifier never
        // forces the body to run.
        int dirtyAll = ((12582912 & changed) == 0 ? dirty | (restartComposer.changedInstance(onSelect) ? 8388608 : 4194304) : dirty) | 100663296;
        Modifier usedModifier;
        // 38347922 has one bit per slot, at bits 1, 4, 7 … 25. The body is skipped only when every
        // slot reads unchanged and the force bit is clear.
        if (restartComposer.shouldExecute((dirtyAll & 38347923) != 38347922, dirtyAll & 1)) {
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier paddedModifier = ComposeInterop.padding(fillMaxWidth, 12.0F, 8.0F);
            Arrangement.HorizontalOrVertical spacing = ComposeInterop.spacedBy(8.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), restartComposer, 6);
            int compositeKeyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emitting a layout node needs an applier. Without one, this path ends in a throw.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            // Once the node is started, its measure policy, local map, hash, reuse step and
            // modifier are applied in this order. The row below and each section row repeat the
            // same order.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(restartComposer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(restartComposer, localMap, setLocalMap);
            Integer hashKey = compositeKeyHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(restartComposer, hashKey, setHash);
            Function1 reuseNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(restartComposer, reuseNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(restartComposer, materialized, setModifier);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeInterop.spacedBy(8.0F), Alignment.Companion.getCenterVertically(), restartComposer, 54);
            int rowKeyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = ComposedModifierKt.materializeModifier(restartComposer, modifierCompanion);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            ComposeInterop.set(restartComposer, rowPolicy, setMeasurePolicy);
            ComposeInterop.set(restartComposer, rowLocalMap, setLocalMap);
            // me2.h takes the hash, setHash and reuseNode that the column applied with separate
            // khb calls.
            ComposeInterop.set(restartComposer, Integer.valueOf(rowKeyHash), setHash);
            ComposeInterop.reconcile(restartComposer, reuseNode);
            ComposeInterop.set(restartComposer, rowModifier, setModifier);
            aq.a.getClass();
            eza titleStyle = bq.f;
            // dirtyAll & 0xe passes title's slot (bits 1-3) on as slot 0 of qxa.b.
            qxa.b(title, null, aq.a(restartComposer).d, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, restartComposer, dirtyAll & 0xe, 0, 131066);
            eza subtitleStyle = bq.h;
            jya.a.getClass();
            int ellipsis = jya.c;
            // dirtyAll >> 3 & 0xe moves subtitle's slot from bits 4-6 to bits 1-3. dirtyAll &
            // 0x380 keeps color's slot at bits 7-9, which is also color's position in qxa.b.
            qxa.b(subtitle, ComposeInterop.padding(ComposeInterop.background(modifierCompanion, r02.b(color, 0.17F), KeyComposablesKt.largeSpacing), 8.0F, 0.0F, 2), color, 0L, null, null, 0L, null, 0L, ellipsis,
                    false, 1, 0, null, subtitleStyle, restartComposer, dirtyAll >> 3 & 0xe | dirtyAll & 0x380, 24960, 110584);
            restartComposer.endNode();
            // the trailing action is only shown while the field has text
            Function3 trailingAction;
            if (value.length() > 0) {
                restartComposer.startReplaceGroup(1916643962);
                trailingAction = ComposableLambdaKt.rememberComposableLambda(1355488017, true, new ContentLambda(onClick, 12, (byte) 0), restartComposer, 0);
                restartComposer.endReplaceGroup();
            } else {
                // The empty branch still pairs J with X(false), so the calls match whichever
                // branch runs.
                restartComposer.startReplaceGroup(1917124803);
                restartComposer.endReplaceGroup();
                trailingAction = null;
            }
            // Shifting by 12 moves value's slot from bits 13-15 to bits 1-3, and onValueChange's
            // from bits 16-18 to bits 4-6. These match InputField's first two arguments.
            int shifted = dirtyAll >> 12;
            int valueBits = shifted & 0xe;
            // 0x180 fills slot 2 for the constant fillMaxWidth. dirtyAll << 3 & 0xe000 moves
            // hint's slot from bits 10-12 to bits 13-15, InputField's fifth argument.
            InputFieldKt.InputField(value, onValueChange, fillMaxWidth, null, hint, null, false, false, null, trailingAction, null, null, null, false, restartComposer,
                    shifted & 0x70 | (valueBits | 0x180) | 0xe000 & dirtyAll << 3, 24576, 15336);
            qxa.b(StringResources_androidKt.stringResource(StringResourceIds7.statuses_quick_choice, restartComposer, 0), null, aq.a(restartComposer).d, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, titleStyle, restartComposer, 0, 0, 131066);
            // dirtyAll >> 18 & 0x70 moves onSelect's slot from bits 22-24 to bits 4-6, the second
            // argument of renderKeySections.
            renderKeySections(value, onSelect, null, restartComposer, valueBits | dirtyAll >> 18 & 0x70);
            restartComposer.endNode();
            // The restart lambda gets this modifier, not the one passed in. The skip path keeps
            // the incoming one.
            usedModifier = modifierCompanion;
        } else {
            restartComposer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The lambda captures the original changed, not dirtyAll, so the next run recomputes
            // the slots.
            scope.updateScope(new KeyFormRestartLambda(title, subtitle, color, hint, value, onValueChange, onClick, onSelect, usedModifier, changed));
        }
    }

    /**
     * One quick status item: the label, plus a check icon while selected, with onClick attached
     * through jy1.c. Every slot is compared here and ORed onto changed, whatever the caller
     * passed.
     */
    public static final void renderKeyItem(int changed, Function0 onClick, Modifier modifier, Composer composer, String label, boolean selected) {
        Composer restartComposer = composer.startRestartGroup(-1627813329);
        int dirty = changed | (restartComposer.changed(label) ? 4 : 2) | (restartComposer.changed(selected) ? 32 : 16) | (restartComposer.changedInstance(onClick) ? 256 : 128) | (restartComposer.changed(modifier) ? 2048 : 1024);
        // 1170 holds bits 1, 4, 7 and 10, the unchanged marks of label, selected, onClick and
        // modifier.
        if (restartComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Modifier clickableModifier = jy1.c(ComposeInterop.background(modifier, r02.b(aq.a(restartComposer).a, 0.09F), smallSpacing), false, null, null, onClick, 15);
            Modifier paddedModifier = ComposeInterop.padding(v3a.f(clickableModifier, 30.0F, 0.0F, 2), 8.0F, 6.0F);
            Arrangement.HorizontalOrVertical spacing = ComposeInterop.spacedBy(8.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getCenterVertically(), restartComposer, 54);
            int compositeKeyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            ComposeInterop.set(restartComposer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer hashKey = compositeKeyHash;
            ComposeInterop.set(restartComposer, hashKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            aq.a.getClass();
            eza labelStyle = bq.f;
            long labelColor = aq.a(restartComposer).g;
            jya.a.getClass();
            int ellipsis = jya.c;
            qxa.b(label, new yn5(1.0F, true), labelColor, 0L, null, null, 0L, null, 0L, ellipsis, false, 1, 0, null, labelStyle, restartComposer, dirty & 0xe,
                    24960, 110584);
            if (selected) {
                restartComposer.startReplaceGroup(1712797944);
                gz4 checkIcon = dpb.b(R.drawable._ic_check_circle_14, 6, restartComposer);
                long iconTint = aq.a(restartComposer).f;
                bw4.a(checkIcon, null, ComposeInterop.size(Modifier.Companion, 14.0F), iconTint, restartComposer, 432, 0);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1713045231);
                restartComposer.endReplaceGroup();
            }
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRestartLambda(changed, 7, onClick, modifier, label, selected));
        }
    }

    /**
     * Lays the quick statuses out in rows and marks the one whose text matches label.
     */
    public static final void renderKeySections(String label, Function1 onSelect, Modifier modifier, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1879992540);
        Applier applier = restartComposer.getApplier();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 384 is 6 << 6. It fills the modifier slot (bits 7-9) so modifier never forces the body
        // to run. 146 covers bits 1, 4 and 7.
        int dirtyAll = ((changed & 48) == 0 ? dirty | (restartComposer.changedInstance(onSelect) ? 32 : 16) : dirty) | 384;
        Modifier usedModifier;
        if (restartComposer.shouldExecute((dirtyAll & 147) != 146, dirtyAll & 1)) {
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            Arrangement.HorizontalOrVertical spacing = ComposeInterop.spacedBy(8.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), restartComposer, 6);
            int compositeKeyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, fillMaxWidth);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            ComposeInterop.set(restartComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer hashKey = compositeKeyHash;
            ComposeInterop.set(restartComposer, hashKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            restartComposer.startReplaceGroup(1877632814);
            // quick statuses are laid out two per row
            ArrayList rows = (ArrayList) CollectionsKt.chunked(QuickStatus.getEntries(), 2);
            int size = rows.size();
            int index = 0;
            Modifier.Companion modifierCompanion;
            // modifierCompanion is assigned before the bound check, so usedModifier is set even
            // when there are no rows.
            while (true) {
                modifierCompanion = Modifier.Companion;
                if (index >= size) {
                    break;
                }
                Object row = rows.get(index);
                index++;
                List statuses = (List) row;
                Arrangement.HorizontalOrVertical rowSpacing = ComposeInterop.spacedBy(8.0F);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, Alignment.Companion.getTop(), restartComposer, 6);
                int rowKeyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(restartComposer, modifierCompanion);
                Function0 rowNodeFactory = ComposeUiNode.Companion.getConstructor();
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(rowNodeFactory);
                } else {
                    restartComposer.useNode();
                }
                ComposeInterop.set(restartComposer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.set(restartComposer, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Integer rowHashKey = rowKeyHash;
                ComposeInterop.set(restartComposer, rowHashKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeInterop.reconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeInterop.set(restartComposer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                restartComposer.startReplaceGroup(1957895428);
                for (QuickStatus status : (List<QuickStatus>) statuses) {
                    String text = StringResources_androidKt.stringResource(status.getTextRes(), restartComposer, 0);
                    // Selection compares the resolved text with label, so typed text equal to a
                    // status text also marks that item.
                    boolean isSelected = Intrinsics.areEqual(text, label);
                    // (dirtyAll & 112) == 32 means onSelect's slot reads changed. The
                    // non-short-circuit | calls I(text) on every pass. The cached DeferredAction
                    // is rebuilt when either check holds or when nothing is cached yet.
                    boolean invalid = (dirtyAll & 112) == 32 | restartComposer.changed(text);
                    Object cached = restartComposer.rememberedValue();
                    if (invalid || cached == Composer.Companion.getEmpty()) {
                        cached = new DeferredAction(onSelect, text, 10);
                        restartComposer.updateRememberedValue(cached);
                    }
                    // Passing 0 leaves every slot of renderKeyItem to be computed inside it.
                    renderKeyItem(0, (Function0) cached, new yn5(1.0F, true), restartComposer, text, isSelected);
                }
                restartComposer.endReplaceGroup();
                restartComposer.endNode();
            }
            restartComposer.endReplaceGroup();
            restartComposer.endNode();
            usedModifier = modifierCompanion;
        } else {
            restartComposer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionsRestartLambda(label, onSelect, usedModifier, changed, 12));
        }
    }
}
