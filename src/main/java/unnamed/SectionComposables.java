package unnamed;

import io.ralravio.R;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import io.ralravio.feature.chatsections.section.PickerContent;
import io.ralravio.feature.chatsections.section.SectionDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SectionComposables {
    /**
     * Minimum height shared by SectionRow and SwitchRow.
     */
    public static final float RowMinHeight = 56.0F;
    /**
     * Avatar size used in SectionRow.
     */
    public static final float IconSize = 36.0F;

    public static final void SectionItem(SectionState section, SectionActions callbacks, UiModifier modifier, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(1504965159);
        NodeApplier applier = impl.getApplier();
        // Each parameter owns a 3-bit slot in dirty: section in bits 1-3 (4 or 2), callbacks in
        // bits 4-6 (32 or 16) and modifier in bits 7-9. The modifier slot is always forced to
        // 0x180, whatever the caller passed in.
        int dirty = changed | (impl.changed(section) ? 4 : 2) | (impl.changed(callbacks) ? 32 : 16) | 0x180;
        UiModifier appliedModifier;
        // Mask 0x93 keeps bit 0 and the low bit of each of the three slots. The value 146 (0x92)
        // means the slots hold 2, 16 and 128 and bit 0 is clear. The forced modifier slot always
        // yields 128, so only the section and callbacks slots decide which branch runs.
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            long background = AppTheme.INSTANCE.getColors(impl, 0).background;
            ShapeKind rectangle = Shapes.RECTANGLE;
            Modifier rootModifier = ComposeInterop.background(fillSize, background, rectangle);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy rootRule = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            LocalsMap locals = impl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(impl, rootModifier);
            NodeFactory factory = UiNodes.Slots.CONSTRUCTOR;
            // If invalidApplier returns normally, throw null still ends the call with a
            // NullPointerException.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasureRule = UiNodes.Slots.SET_MEASURE_RULE;
            ComposeInterop.set(impl, rootRule, setMeasureRule);
            NodeSetter setLocals = UiNodes.Slots.SET_LOCALS;
            ComposeInterop.set(impl, locals, setLocals);
            NodeSetter setKeyHash = UiNodes.Slots.SET_KEY_HASH;
            ComposeInterop.set(impl, Integer.valueOf(hashCode), setKeyHash);
            NodeInit onAttach = UiNodes.Slots.ON_ATTACH;
            ComposeInterop.reconcile(impl, onAttach);
            NodeSetter setModifier = UiNodes.Slots.SET_MODIFIER;
            ComposeInterop.set(impl, rootMaterialized, setModifier);
            PickerState picker = section.picker;
            Modifier.Companion empty = Modifier.Companion;
            if (picker != null) {
                // An open picker replaces the whole section content
                impl.startReplaceGroup(1825027149);
                // Shifting left by 3 and masking with 0x380 moves the callbacks slot (bits 4-6)
                // into the third slot, because callbacks is Picker's third argument. For example,
                // 32 becomes 256. The section slot is dropped, since Picker receives
                // section.picker instead.
                PickerContent.Picker(picker, section.inProgress, callbacks, null, impl, dirty << 3 & 0x380);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1825162061);
                ColumnRule columnRule = Columns.measureRule(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
                int columnHash = Long.hashCode(impl.getCompositeKeyHashCode());
                LocalsMap columnLocals = impl.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(impl, fillSize);
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                ComposeInterop.set(impl, columnRule, setMeasureRule);
                ComposeInterop.set(impl, columnLocals, setLocals);
                ComposeInterop.set(impl, Integer.valueOf(columnHash), setKeyHash);
                ComposeInterop.reconcile(impl, onAttach);
                ComposeInterop.set(impl, columnMaterialized, setModifier);
                TextSource titleSource = section.title;
                String resolvedTitle;
                if (titleSource == null) {
                    impl.startReplaceGroup(72180625);
                    impl.endReplaceGroup();
                    resolvedTitle = null;
                } else {
                    impl.startReplaceGroup(833612400);
                    resolvedTitle = SectionWidgets.resolve(titleSource, impl);
                    impl.endReplaceGroup();
                }
                // A missing title, or one that resolves to null, shows as an empty string.
                String title = resolvedTitle == null ? "" : resolvedTitle;
                TopBars.topBar(title, callbacks.onBack, ComposeInterop.background(empty, AppTheme.INSTANCE.getColors(impl, 0).background, rectangle), 0, null, impl, 0, 24);
                // The progress line sits in a box of fixed height 2, so the space it takes does
                // not depend on inProgress.
                Modifier progressModifier = ComposeInterop.height(empty, 2.0F);
                MeasurePolicy progressRule = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int progressHash = Long.hashCode(impl.getCompositeKeyHashCode());
                LocalsMap progressLocals = impl.getCurrentCompositionLocalMap();
                Modifier progressMaterialized = ComposedModifierKt.materializeModifier(impl, progressModifier);
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                ComposeInterop.set(impl, progressRule, setMeasureRule);
                ComposeInterop.set(impl, progressLocals, setLocals);
                ComposeInterop.set(impl, Integer.valueOf(progressHash), setKeyHash);
                ComposeInterop.reconcile(impl, onAttach);
                ComposeInterop.set(impl, progressMaterialized, setModifier);
                SectionWidgets.progressLine(section.inProgress, null, impl, 0);
                impl.endNode();
                SectionMode mode = section.mode;
                // LOADING adds nothing below the progress line. Any mode outside these five cases
                // throws.
                switch (mode) {
                    case LOADING:
                        {
                            impl.startReplaceGroup(833625035);
                            impl.endReplaceGroup();
                            break;
                        }
                    case GONE:
                        {
                            impl.startReplaceGroup(833626612);
                            GoneState(impl, 0);
                            impl.endReplaceGroup();
                            break;
                        }
                    case CUSTOM:
                        {
                            impl.startReplaceGroup(833628576);
                            // Masking dirty with 0x7e forwards the section and callbacks slots
                            // unchanged, because each mode's content takes them as its first and
                            // second arguments. Weight 1 gives that content the column height left
                            // below the top bar and the progress line.
                            CustomContent(section, callbacks, ColumnWeights.weight(empty, 1.0F), impl, dirty & 0x7e);
                            impl.endReplaceGroup();
                            break;
                        }
                    case DEFAULT:
                        {
                            impl.startReplaceGroup(833631937);
                            DefaultContent(section, callbacks, ColumnWeights.weight(empty, 1.0F), impl, dirty & 0x7e);
                            impl.endReplaceGroup();
                            break;
                        }
                    case CREATE:
                        {
                            impl.startReplaceGroup(833635296);
                            CreateButton(section, callbacks, ColumnWeights.weight(empty, 1.0F), impl, dirty & 0x7e);
                            impl.endReplaceGroup();
                            break;
                        }
                    default:
                        throw GroupErrors.unexpectedBranch(impl, 833623348, false);
                }
                impl.endNode();
                impl.endReplaceGroup();
            }
            // Dialogs and the message host come after both the picker branch and the column
            // branch, so they are present whether or not a picker is open. Masking with 0x70 keeps
            // the callbacks slot, which is also Dialogs' second argument.
            SectionDialogs.Dialogs(section.dialog, callbacks, impl, dirty & 0x70);
            MessageState message = section.message;
            Function0<Unit> onMessageShown = callbacks.onMessageShown;
            Function1<Integer, Unit> onMessageAction = callbacks.onMessageAction;
            Alignment bottomCenter = Alignment.Companion.getBottomCenter();
            // The message host is aligned to the bottom centre of the root box, independent of the
            // column's content.
            SectionWidgets.messageHost(message, onMessageShown, onMessageAction, BoxAligns.INSTANCE.align(empty, bottomCenter), impl, 0);
            impl.endNode();
            // The modifier argument is never applied in this branch. The root always fills the
            // size, and the empty modifier is what gets captured below.
            appliedModifier = empty;
        } else {
            impl.skipToGroupEnd();
            // Only the branch that skips the body keeps the caller's modifier among the captured
            // arguments.
            appliedModifier = modifier;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The captured value is the caller's original changed, not the computed dirty,
            // together with the same arguments.
            scope.updateScope(new ThreeArgRestart(section, callbacks, appliedModifier, changed, 9));
        }
    }

    public static final void SectionTitle(SectionRowState sectionRow, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(1589628348);
        int dirty = (impl.changed(sectionRow) ? 4 : 2) | changed;
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            TextSource containingSection = sectionRow.containingSection;
            SectionKind sectionKind = sectionRow.kind;
            Duo labelAndHighlight;
            // A containing section takes priority over isFavorite, and only that case is
            // highlighted in the accent colour. A favourite row wraps the kind label in the
            // favourite format. Any other row shows the kind label alone.
            if (containingSection != null) {
                impl.startReplaceGroup(-1375509263);
                String label = StringResources_androidKt.stringResource(R.string.chat_section_picker_in_section, new Object[]{SectionWidgets.resolve(containingSection, impl)}, impl, 0);
                Boolean highlighted = Boolean.TRUE;
                labelAndHighlight = new Duo<>(label, highlighted);
                impl.endReplaceGroup();
            } else if (sectionRow.isFavorite) {
                impl.startReplaceGroup(-1375505619);
                String label = StringResources_androidKt.stringResource(R.string.chat_section_kind_favorite, new Object[]{StringsKt.substring(impl, SectionKinds.labelId(sectionKind))}, impl, 0);
                Boolean highlighted = Boolean.FALSE;
                labelAndHighlight = new Duo<>(label, highlighted);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1375501512);
                String label = StringsKt.substring(impl, SectionKinds.labelId(sectionKind));
                Boolean highlighted = Boolean.FALSE;
                labelAndHighlight = new Duo<>(label, highlighted);
                impl.endReplaceGroup();
            }
            String label = (String) labelAndHighlight.first();
            boolean highlighted = (Boolean) labelAndHighlight.second();
            TypeStyle caption = TypeScale.CAPTION;
            long color;
            if (highlighted) {
                impl.startReplaceGroup(-1375495422);
                color = AppTheme.INSTANCE.getColors(impl, 0).main;
            } else {
                impl.startReplaceGroup(-1375494522);
                color = AppTheme.INSTANCE.getColors(impl, 0).secondText;
            }
            impl.endReplaceGroup();
            // The label is limited to one line and ends with an ellipsis when too long.
            TextLabels.label(label, null, color, 0L, null, null, 0L, null, 0L, ComposeInterop.ellipsis(), false, 1, 0, null, caption, impl, 0, 24960, 110586);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OneArgRestart(sectionRow, changed, 17));
        }
    }

    public static final void ChatsHeader(SectionState section, SectionActions callbacks, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(-420661387);
        int dirty = (impl.changed(section) ? 4 : 2) | changed | (impl.changed(callbacks) ? 32 : 16);
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The header is formatted with the number of chats in the section. An empty list
            // yields a count of 0.
            String title = StringResources_androidKt.stringResource(R.string.chat_section_chats_header, new Object[]{section.chats.size()}, impl, 0);
            TypeStyle caption = TypeScale.CAPTION;
            TextLabels.label(title, null, AppTheme.INSTANCE.getColors(impl, 0).secondText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, caption, impl, 0, 0, 131066);
            SectionWidgets.group(null, ComposableLambdaKt.rememberComposableLambda(-768532434, true, new SectionListLambda(0, section, callbacks), impl, 0), impl, 48, 1);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionLambda(section, callbacks, changed, 2));
        }
    }

    public static final void CreateButton(SectionState section, SectionActions callbacks, UiModifier modifier, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(1418484474);
        int dirty;
        // A slot the caller already set is kept as it is. Bit 3 of the section slot chooses which
        // of the two checks computes it.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(section) : impl.changedInstance(section)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(callbacks) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(modifier) ? 256 : 128;
        }
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            UiModifier columnModifier = modifier.then(fillWidth);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            ColumnRule columnRule = Columns.measureRule(top, Alignment.Companion.getStart(), impl, 0);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            LocalsMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
            NodeFactory factory = UiNodes.Slots.CONSTRUCTOR;
            if (impl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeInterop.set(impl, columnRule, UiNodes.Slots.SET_MEASURE_RULE);
            ComposeInterop.set(impl, locals, UiNodes.Slots.SET_LOCALS);
            ComposeInterop.set(impl, Integer.valueOf(hashCode), UiNodes.Slots.SET_KEY_HASH);
            ComposeInterop.reconcile(impl, UiNodes.Slots.ON_ATTACH);
            ComposeInterop.set(impl, materialized, UiNodes.Slots.SET_MODIFIER);
            // The card takes weight 1 of the column, so the create button below it stays at the
            // bottom of the available height.
            SectionCard(new WeightModifier(1.0F, true), ComposableLambdaKt.rememberComposableLambda(1116977044, true, new SectionLambda(section, callbacks, 3), impl, 0), impl, 48);
            String label = StringsKt.substring(impl, R.string.chat_section_create);
            // Creating is allowed only when the section can be submitted and no request is in
            // progress. For example, canSubmit true with inProgress true still disables the
            // button.
            boolean okToCreate = section.canSubmit && !section.inProgress;
            boolean isCreating = section.inProgress;
            Function0<Unit> onCreate = callbacks.onCreate;
            Buttons.primary(label, ComposeInterop.padding(fillWidth, 16.0F), okToCreate, isCreating, null, onCreate, impl, 48, 16);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionModifierRestart(section, callbacks, modifier, changed, 1));
        }
    }

    public static final void CustomContent(SectionState section, SectionActions callbacks, UiModifier modifier, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(1500391215);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(section) : impl.changedInstance(section)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(callbacks) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(modifier) ? 256 : 128;
        }
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Shifting right by 6 and masking with 0xe moves the modifier slot (bits 7-9) into the
            // first slot, SectionCard's modifier position. The fixed 0x30 fills the content slot.
            SectionCard(modifier, ComposableLambdaKt.rememberComposableLambda(1825978111, true, new SectionLambda(section, callbacks, 0), impl, 0), impl, dirty >> 6 & 0xe | 0x30);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionModifierRestart(section, callbacks, modifier, changed, 0));
        }
    }

    public static final void DefaultContent(SectionState section, SectionActions callbacks, UiModifier modifier, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(408890979);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(section) : impl.changedInstance(section)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(callbacks) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(modifier) ? 256 : 128;
        }
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Same flag mapping as CustomContent. Only the remembered lambda and its tag differ.
            SectionCard(modifier, ComposableLambdaKt.rememberComposableLambda(1912150163, true, new SectionLambda(section, callbacks, 4), impl, 0), impl, dirty >> 6 & 0xe | 0x30);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionModifierRestart(section, callbacks, modifier, changed, 2));
        }
    }

    public static final void GoneState(Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(-1679034450);
        // Having no parameters, the condition is false only when changed is exactly 0.
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier boxModifier = ComposeInterop.padding(fillSize, 24.0F);
            MeasurePolicy boxRule = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            LocalsMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, boxModifier);
            NodeFactory factory = UiNodes.Slots.CONSTRUCTOR;
            if (impl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeInterop.set(impl, boxRule, UiNodes.Slots.SET_MEASURE_RULE);
            ComposeInterop.set(impl, locals, UiNodes.Slots.SET_LOCALS);
            ComposeInterop.set(impl, Integer.valueOf(hashCode), UiNodes.Slots.SET_KEY_HASH);
            ComposeInterop.reconcile(impl, UiNodes.Slots.ON_ATTACH);
            ComposeInterop.set(impl, materialized, UiNodes.Slots.SET_MODIFIER);
            String label = StringsKt.substring(impl, R.string.chat_section_gone);
            TypeStyle body = TypeScale.BODY;
            TextLabels.label(label, null, AppTheme.INSTANCE.getColors(impl, 0).secondText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body, impl, 0, 0, 131066);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NoArgRestart(changed, 19));
        }
    }

    public static final void SecondaryText(String text, UiModifier modifier, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(1807991019);
        // The modifier slot is forced to 0x30. Only the text slot is computed.
        int dirty = changed | (impl.changed(text) ? 4 : 2) | 0x30;
        UiModifier appliedModifier;
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            TypeStyle caption = TypeScale.CAPTION;
            long color = AppTheme.INSTANCE.getColors(impl, 0).secondText;
            appliedModifier = Modifier.Companion;
            // The body always uses the empty modifier and ignores the argument. Masking with 0x7e
            // forwards the text slot and the forced 0x30, in the same positions as label's first
            // two arguments.
            TextLabels.label(text, appliedModifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, caption, impl, dirty & 0x7e, 0, 131064);
        } else {
            impl.skipToGroupEnd();
            appliedModifier = modifier;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TwoArgRestart(text, appliedModifier, changed, 3));
        }
    }

    public static final void SectionRow(SectionRowState sectionRow, boolean enabled, Function0<Unit> onClick, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(1985773344);
        NodeApplier applier = impl.getApplier();
        // Slots: sectionRow in bits 1-3, enabled in bits 4-6 (32 or 16), onClick in bits 7-9 (256
        // or 128).
        int dirty = changed | (impl.changed(sectionRow) ? 4 : 2) | (impl.changed(enabled) ? 32 : 16) | (impl.changedInstance(onClick) ? 256 : 128);
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // A title that cleans to null is shown as an empty string. The same string is passed
            // to the icon button's content.
            String cleanedTitle = TitleText.clean(sectionRow.title);
            String displayTitle = cleanedTitle == null ? "" : cleanedTitle;
            // Rows are at least RowMinHeight tall and fill the width, so a short title still gives
            // a 56-high row.
            Modifier minHeight = ComposeInterop.heightIn(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), SectionComposables.RowMinHeight, 0.0F, 2);
            UiModifier rowModifier = LayoutTools.paddingDefaults(minHeight, 12.0F, 0.0F, 0.0F, 0.0F, 14);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowRule = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, impl, 48);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            LocalsMap locals = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            NodeFactory factory = UiNodes.Slots.CONSTRUCTOR;
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasureRule = UiNodes.Slots.SET_MEASURE_RULE;
            ComposeInterop.set(impl, rowRule, setMeasureRule);
            NodeSetter setLocals = UiNodes.Slots.SET_LOCALS;
            ComposeInterop.set(impl, locals, setLocals);
            NodeSetter setKeyHash = UiNodes.Slots.SET_KEY_HASH;
            ComposeInterop.set(impl, Integer.valueOf(hashCode), setKeyHash);
            NodeInit onAttach = UiNodes.Slots.ON_ATTACH;
            ComposeInterop.reconcile(impl, onAttach);
            NodeSetter setModifier = UiNodes.Slots.SET_MODIFIER;
            ComposeInterop.set(impl, rowMaterialized, setModifier);
            Avatars.avatar(sectionRow.icon, null, null, IconSize, 0.0F, 0.0F, impl, 3120, 52);
            SpacerKt.Spacer(ComposeInterop.width(Modifier.Companion, 12.0F), impl, 0);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnRule columnRule = Columns.measureRule(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
            int columnHash = Long.hashCode(impl.getCompositeKeyHashCode());
            LocalsMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(impl, weight);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeInterop.set(impl, columnRule, setMeasureRule);
            ComposeInterop.set(impl, columnLocals, setLocals);
            ComposeInterop.set(impl, Integer.valueOf(columnHash), setKeyHash);
            ComposeInterop.reconcile(impl, onAttach);
            ComposeInterop.set(impl, columnMaterialized, setModifier);
            TypeStyle body = TypeScale.BODY;
            long titleColor = AppTheme.INSTANCE.getColors(impl, 0).mainText;
            TextLabels.label(displayTitle, null, titleColor, 0L, null, null, 0L, null, 0L, ComposeInterop.ellipsis(), false, 1, 0, null, body, impl, 0, 24960, 110586);
            // Masking with 0xe forwards only the sectionRow slot, the first argument of both
            // composables.
            SectionTitle(sectionRow, impl, dirty & 0xe);
            impl.endNode();
            // Shifting right by 6 and masking with 0xe moves onClick's slot into the first slot.
            // Shifting left by 3 and masking with 0x380 moves enabled's slot into the third slot.
            // Both match the argument order of iconButton.
            IconButtons.iconButton(onClick, null, enabled, null, null, ComposableLambdaKt.rememberComposableLambda(1735306462, true, new StringContentLambda(displayTitle, 2), impl, 0), impl,
                    dirty >> 6 & 0xe | 0x180000 | dirty << 3 & 0x380, 58);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClickRowRestart(sectionRow, enabled, onClick, changed, 3));
        }
    }

    public static final void NameEditor(String name, String nameError, String suggestedName, Function1<? super String, Unit> onNameChange, Function0<Unit> onClear,
            Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(-1469718119);
        NodeApplier applier = impl.getApplier();
        // Five slots of three bits each: name, nameError, suggestedName, onNameChange and onClear.
        // The onClear slot (bits 14-16) is only computed when the caller left it at zero.
        int dirty = (impl.changed(name) ? 4 : 2) | changed | (impl.changed(nameError) ? 32 : 16) | (impl.changed(suggestedName) ? 256 : 128) | (impl.changedInstance(onNameChange) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedInstance(onClear) ? 16384 : 8192;
        }
        // Mask 0x2493 checks bit 0 plus the low bit of all five slots. The value 9362 (0x2492)
        // means every slot holds its lower value.
        if (impl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            FocusControl focus = (FocusControl) impl.consume(Locals.FOCUS);
            Arrangement.HorizontalOrVertical columnSpacing = ComposeInterop.spacedBy(4.0F);
            ColumnRule columnRule = Columns.measureRule(columnSpacing, Alignment.Companion.getStart(), impl, 6);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            LocalsMap locals = impl.getCurrentCompositionLocalMap();
            Modifier.Companion empty = Modifier.Companion;
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(impl, empty);
            NodeFactory factory = UiNodes.Slots.CONSTRUCTOR;
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasureRule = UiNodes.Slots.SET_MEASURE_RULE;
            ComposeInterop.set(impl, columnRule, setMeasureRule);
            NodeSetter setLocals = UiNodes.Slots.SET_LOCALS;
            ComposeInterop.set(impl, locals, setLocals);
            NodeSetter setKeyHash = UiNodes.Slots.SET_KEY_HASH;
            ComposeInterop.set(impl, Integer.valueOf(hashCode), setKeyHash);
            NodeInit onAttach = UiNodes.Slots.ON_ATTACH;
            ComposeInterop.reconcile(impl, onAttach);
            NodeSetter setModifier = UiNodes.Slots.SET_MODIFIER;
            ComposeInterop.set(impl, columnMaterialized, setModifier);
            String placeholder = StringsKt.substring(impl, R.string.chat_section_name_placeholder);
            // The field is marked as an error only when nameError is set. A name that runs over
            // the length limit turns the counter red but does not set isError.
            boolean isError = nameError != null;
            Object emptyMarker = Composer.Companion.getEmpty();
            Function1 onTrailingClick;
            // With no onClear, the field gets no trailing action.
            if (onClear == null) {
                impl.startReplaceGroup(-1940173769);
                impl.endReplaceGroup();
                onTrailingClick = null;
            } else {
                impl.startReplaceGroup(-1940173768);
                boolean clearChanged = impl.changed(onClear);
                Object rememberedClear = impl.rememberedValue();
                // The adapter is rebuilt only when the check on onClear reports a change, or when
                // the stored slot still holds emptyMarker. Otherwise the stored adapter is reused.
                if (clearChanged || rememberedClear == emptyMarker) {
                    rememberedClear = new ActionAdapter(7, onClear);
                    impl.updateRememberedValue(rememberedClear);
                }
                onTrailingClick = (Function1) rememberedClear;
                impl.endReplaceGroup();
            }
            int done = ImeActions.DONE;
            KeyboardSetup keyboardSetup = new KeyboardSetup(0, null, 0, done, null, null, null, 119, null);
            boolean focusChanged = impl.changedInstance(focus);
            Object rememberedDone = impl.rememberedValue();
            // The Done key action depends only on focus. It is rebuilt only when focus changes or
            // nothing has been stored yet.
            if (focusChanged || rememberedDone == emptyMarker) {
                rememberedDone = new FocusLambda(focus, 5);
                impl.updateRememberedValue(rememberedDone);
            }
            Function1 onDone = (Function1) rememberedDone;
            KeyActions keyActions = new KeyActions(onDone, null, null, null, null, null, 62, null);
            // name's slot stays first. 0x180 fills the third slot for the constant FILL_WIDTH.
            // Shifting right by 6 and masking with 0x70 moves onNameChange's slot (bits 10-12)
            // into the second slot, matching its position in textField.
            TextFields.textField(name, onNameChange, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, placeholder, null, isError, false, null, null, onTrailingClick, keyboardSetup, keyActions, false, impl,
                    dirty & 0xe | 0x180 | dirty >> 6 & 0x70, 384, 18344);
            RowRule rowRule = Rows.measureRule(ComposeInterop.spacedBy(8.0F), Alignments.Values.TOP, impl, 6);
            int rowHash = Long.hashCode(impl.getCompositeKeyHashCode());
            LocalsMap rowLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, empty);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeInterop.set(impl, rowRule, setMeasureRule);
            ComposeInterop.set(impl, rowLocals, setLocals);
            ComposeInterop.set(impl, Integer.valueOf(rowHash), setKeyHash);
            ComposeInterop.reconcile(impl, onAttach);
            ComposeInterop.set(impl, rowMaterialized, setModifier);
            // The error replaces the suggestion when present
            String msg = nameError == null ? suggestedName : nameError;
            TypeStyle caption = TypeScale.CAPTION;
            long msgColor;
            if (nameError != null) {
                impl.startReplaceGroup(-388207562);
                msgColor = AppTheme.INSTANCE.getColors(impl, 0).red;
            } else {
                impl.startReplaceGroup(-388206755);
                msgColor = AppTheme.INSTANCE.getColors(impl, 0).secondText;
            }
            impl.endReplaceGroup();
            TextLabels.label(msg, new WeightModifier(1.0F, true), msgColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, caption, impl, 0, 0, 131064);
            // The counter measures the trimmed name against 50. For example, "  Team  " counts as
            // 4 of 50. Length is String.length, so it counts UTF-16 units.
            String counter = StringResources_androidKt.stringResource(R.string.chat_section_name_counter, new Object[]{StringUtils.trim(name).toString().length(), 50}, impl, 0);
            long counterColor;
            // A trimmed length of exactly 50 keeps the normal colour. At 51 the counter switches
            // to the error colour.
            if (StringUtils.trim(name).toString().length() > 50) {
                impl.startReplaceGroup(-388194954);
                counterColor = AppTheme.INSTANCE.getColors(impl, 0).red;
            } else {
                impl.startReplaceGroup(-388194147);
                counterColor = AppTheme.INSTANCE.getColors(impl, 0).secondText;
            }
            impl.endReplaceGroup();
            TextLabels.label(counter, null, counterColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, caption, impl, 0, 0, 131066);
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FiveArgRestart(name, nameError, suggestedName, onNameChange, onClear, changed));
        }
    }

    public static final void SectionCard(UiModifier modifier, Function2 content, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(370586268);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(content) ? 32 : 16;
        }
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // FILL_WIDTH is applied after the caller's modifier, so the card always spans the full
            // width and scrolls vertically inside whatever height the caller gives it.
            Modifier scrolled = ScrollKt.verticalScroll(modifier.then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)), ScrollKt.rememberScrollState(0, impl, 0, 1), true, null, false);
            // Padding is 16 and 12 around the scrolled area, with 12 between children.
            Modifier padded = ComposeInterop.padding(scrolled, 16.0F, 12.0F);
            Arrangement.HorizontalOrVertical verticalArrangement = ComposeInterop.spacedBy(12.0F);
            ColumnRule columnRule = Columns.measureRule(verticalArrangement, Alignment.Companion.getStart(), impl, 6);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            LocalsMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, padded);
            NodeFactory factory = UiNodes.Slots.CONSTRUCTOR;
            if (impl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeInterop.set(impl, columnRule, UiNodes.Slots.SET_MEASURE_RULE);
            ComposeInterop.set(impl, locals, UiNodes.Slots.SET_LOCALS);
            ComposeInterop.set(impl, Integer.valueOf(hashCode), UiNodes.Slots.SET_KEY_HASH);
            ComposeInterop.reconcile(impl, UiNodes.Slots.ON_ATTACH);
            ComposeInterop.set(impl, materialized, UiNodes.Slots.SET_MODIFIER);
            // Shifting right by 3 and masking with 0xe hands the content slot down as the first
            // slot of the content's own flags.
            content.invoke(impl, Integer.valueOf(dirty >> 3 & 0xe));
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardRestart(modifier, content, changed, 3, (byte) 0));
        }
    }

    public static final void DetailsGroup(SectionState section, SectionActions callbacks, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(905219252);
        int dirty = (impl.changed(section) ? 4 : 2) | changed | (impl.changed(callbacks) ? 32 : 16);
        ScopeUpdateScope scope;
        SectionLambda restart;
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            SectionDetails details = section.details;
            // Without details, nothing is drawn and the method returns early. It still captures
            // its arguments, using tag 5 instead of 1.
            if (details == null) {
                scope = impl.endRestartGroup();
                if (scope != null) {
                    restart = new SectionLambda(section, callbacks, changed, 5);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            SectionWidgets.group(null, ComposableLambdaKt.rememberComposableLambda(1608592173, true, new SectionDetailsLambda(section, callbacks, details, 0), impl, 0), impl, 48, 1);
        } else {
            impl.skipToGroupEnd();
        }
        scope = impl.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new SectionLambda(section, callbacks, changed, 1);
        scope.updateScope(restart);
    }

    public static final void SwitchRow(String title, String subtitle, boolean checked, Function1<? super Boolean, Unit> onCheckedChange,
            Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(1432198501);
        NodeApplier applier = impl.getApplier();
        int titleDirty = changed | (impl.changed(title) ? 4 : 2);
        // The subtitle slot is only computed when the caller left bits 4-6 at zero. The title,
        // checked and onCheckedChange slots are always ORed in.
        int dirty = ((changed & 0x30) == 0 ? titleDirty | (impl.changed(subtitle) ? 32 : 16) : titleDirty) | (impl.changed(checked) ? 256 : 128) | (impl.changedInstance(onCheckedChange) ? 2048 : 1024);
        // Mask 0x493 covers bit 0 and the four slots. The value 1170 (0x492) means each slot holds
        // its lower value.
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier minHeight = ComposeInterop.heightIn(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), SectionComposables.RowMinHeight, 0.0F, 2);
            Modifier rowModifier = ComposeInterop.padding(minHeight, 16.0F, 8.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowRule = RowKt.rowMeasurePolicy(ComposeInterop.spacedBy(12.0F), centerVertically, impl, 54);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            LocalsMap locals = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            NodeFactory factory = UiNodes.Slots.CONSTRUCTOR;
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasureRule = UiNodes.Slots.SET_MEASURE_RULE;
            ComposeInterop.set(impl, rowRule, setMeasureRule);
            NodeSetter setLocals = UiNodes.Slots.SET_LOCALS;
            ComposeInterop.set(impl, locals, setLocals);
            NodeSetter setKeyHash = UiNodes.Slots.SET_KEY_HASH;
            ComposeInterop.set(impl, Integer.valueOf(hashCode), setKeyHash);
            NodeInit onAttach = UiNodes.Slots.ON_ATTACH;
            ComposeInterop.reconcile(impl, onAttach);
            NodeSetter setModifier = UiNodes.Slots.SET_MODIFIER;
            ComposeInterop.set(impl, rowMaterialized, setModifier);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnRule columnRule = Columns.measureRule(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
            int columnHash = Long.hashCode(impl.getCompositeKeyHashCode());
            LocalsMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(impl, weight);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeInterop.set(impl, columnRule, setMeasureRule);
            ComposeInterop.set(impl, columnLocals, setLocals);
            ComposeInterop.set(impl, Integer.valueOf(columnHash), setKeyHash);
            ComposeInterop.reconcile(impl, onAttach);
            ComposeInterop.set(impl, columnMaterialized, setModifier);
            TypeStyle body = TypeScale.BODY;
            TextLabels.label(title, null, AppTheme.INSTANCE.getColors(impl, 0).mainText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body, impl, dirty & 0xe, 0, 131066);
            // A null subtitle leaves the column with the title only.
            if (subtitle == null) {
                impl.startReplaceGroup(-2139802312);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-2139802311);
                TypeStyle caption = TypeScale.CAPTION;
                TextLabels.label(subtitle, null, AppTheme.INSTANCE.getColors(impl, 0).secondText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, caption, impl, 0, 0, 131066);
                impl.endReplaceGroup();
            }
            impl.endNode();
            // Shifting right by 6 and masking with 0x7e moves the checked and onCheckedChange
            // slots (bits 7-12) into the first two slots, matching toggle's argument order.
            Switches.toggle(checked, onCheckedChange, null, impl, dirty >> 6 & 0x7e);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FourArgRestart(title, subtitle, checked, onCheckedChange, changed));
        }
    }
}
