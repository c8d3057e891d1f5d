package unnamed;

import io.ralravio.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChatsAndTagsScreen {
    public static final DpValue ItemSpacing;
    public static final DpValue SectionSpacing;

    static {
        DpUnits.Units units = DpUnits.UNITS;
        // Despite their names, both values are 8 dp rounded shapes, used below as border and
        // background shapes.
        ItemSpacing = ComposeInterop.roundedCornerShape(8.0F);
        SectionSpacing = ComposeInterop.roundedCornerShape(8.0F);
    }

    /**
     * Composes the whole screen: the header, the section controls, the tag and message background
     * switches, and the tag list.
     */
    public static final void ChatsAndTagsContent(ChatsAndTagsState state, Function0 onBack, Function1 onShowSectionsChange,
            Function0 onOpenSections, Function1 onShowTagsChange, Function1 onMessageBackgroundChange, Function1 onTagClick,
            Modifier modifier, Composer composer, int changed) {
        // These getClass calls throw NullPointerException on any null argument before composition
        // begins.
        state.getClass();
        onBack.getClass();
        onShowSectionsChange.getClass();
        onOpenSections.getClass();
        onShowTagsChange.getClass();
        onMessageBackgroundChange.getClass();
        onTagClick.getClass();
        Composer current = composer.startRestartGroup(-565753294);
        NodeApplier applier = current.getApplier();
        // Each parameter has a 3-bit slot starting at bit 1, where 4 means changed and 2 means
        // same. state sits at bits 1-3, onBack at 4-6 (32/16), and onTagClick at 19-21
        // (1048576/524288). 0xc00000 fills the modifier slot at bits 22-24 so it is never
        // compared.
        int dirty = changed | (current.changed(state) ? 4 : 2) | (current.changedInstance(onBack) ? 32 : 16)
                | (current.changedInstance(onShowSectionsChange) ? 256 : 128) | (current.changedInstance(onOpenSections) ? 2048 : 1024)
                | (current.changedInstance(onShowTagsChange) ? 16384 : 8192) | (current.changedInstance(onMessageBackgroundChange) ? 131072 : 65536)
                | (current.changedInstance(onTagClick) ? 1048576 : 524288) | 0xc00000;
        Modifier usedModifier;
        // 0x492493 keeps bit 0 plus the low bit of all eight slots. The second argument is false
        // only when every slot reports same and bit 0 is clear, that is, when the masked value
        // equals 4793490 (0x492492).
        if (current.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            BorderElement fillSize = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            long background = AppTheme.INSTANCE.getColors(current, 0).background2;
            ShapeValue rectangle = BasicShapes.DEFAULT;
            Modifier screenModifier = AppUtils.withColor(fillSize, background, rectangle);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.CONSTANTS.getClass();
            BiasAlignments.HorizontalBias columnAlignment = Alignment.AlignmentConstants.Top;
            MeasurePolicy screenPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, columnAlignment, current, 0);
            int hashCode = Long.hashCode(current.getCompositeKeyHashCode());
            LocalValues locals = current.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier screenMaterialized = ComposedModifierKt.materializeModifier(current, screenModifier);
            ComposeNode.COMPANION.getClass();
            NodeFactory factory = ComposeNode.Setters.create;
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(factory);
            } else {
                current.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(current, screenPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(current, locals, setLocals);
            Integer keyHash = hashCode;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(current, keyHash, setKeyHash);
            NodeAction verifyAttached = ComposeNode.Setters.verifyAttached;
            ComposeInterop.reconcile(current, verifyAttached);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(current, screenMaterialized, setModifier);
            String title = StringResources_androidKt.stringResource(R.string.profile_chats_and_tags, current, 0);
            long barColor = AppTheme.INSTANCE.getColors(current, 0).background2;
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            // onBack is the second argument in both signatures, so its slot bits 4-6 (0x70) pass
            // through unshifted.
            TopAppBars.Header(title, onBack, AppUtils.withColor(empty, barColor, rectangle), 0, null, current, dirty & 0x70, 24);
            androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            // A weight of 1 with fill lets the content column take all the height left under the
            // header.
            Modifier weighted = fillWidth.then(new WeightElement(1.0F, true));
            DpUnits.Units units = DpUnits.UNITS;
            androidx.compose.ui.Modifier contentModifier = ComposeInterop.padding(weighted, 16.0F, 12.0F);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(ComposeInterop.spacedBy(16.0F), columnAlignment, current, 6);
            int contentHash = Long.hashCode(current.getCompositeKeyHashCode());
            LocalValues contentLocals = current.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier contentMaterialized = ComposedModifierKt.materializeModifier(current, contentModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(factory);
            } else {
                current.useNode();
            }
            // Setters run in the same order as for the outer column: measure policy, locals, key
            // hash with attach check, then modifier.
            ComposeInterop.set(current, contentPolicy, setMeasurePolicy);
            ComposeInterop.set(current, contentLocals, setLocals);
            ComposeInterop.set(current, Integer.valueOf(contentHash), setKeyHash);
            ComposeInterop.reconcile(current, verifyAttached);
            ComposeInterop.set(current, contentMaterialized, setModifier);
            // state keeps bits 1-3. Shifting by 3 moves onShowSectionsChange from bits 7-9 to 4-6
            // (0x70) and onOpenSections from 10-12 to 7-9 (0x380), matching their second and third
            // argument positions.
            int stateFlags = dirty & 0xe;
            int shifted = dirty >> 3;
            ChatSectionsContent(state, onShowSectionsChange, onOpenSections, current, stateFlags | shifted & 0x70 | shifted & 0x380);
            // onShowTagsChange sits at bits 13-15, and shifting by 6 lands it at 7-9 (0x380),
            // SwitchRow's third slot. The text and checked slots stay 0, so they are compared in
            // the callee.
            SwitchRow(StringResources_androidKt.stringResource(R.string.profile_show_tags, current, 0), state.showTags, onShowTagsChange, null,
                    current, dirty >> 6 & 0x380);
            // The message background switch appears only when state.messageBackgroundAvailable is
            // true.
            if (state.messageBackgroundAvailable) {
                current.startReplaceGroup(924642693);
                // onMessageBackgroundChange sits at bits 16-18, and shifting by 9 moves it to 7-9.
                SwitchRow(StringResources_androidKt.stringResource(R.string.profile_message_background_mode, current, 0),
                        state.messageBackgroundMode, onMessageBackgroundChange, null, current, dirty >> 9 & 0x380);
                current.endReplaceGroup();
            } else {
                current.startReplaceGroup(924910812);
                current.endReplaceGroup();
            }
            String tagListTitle = StringResources_androidKt.stringResource(R.string.chats_and_tags_tag_list, current, 0);
            AppTheme.INSTANCE.getClass();
            TextStyleValue labelStyle = TextStyles.labelStyle;
            ComposeInterop.Text(tagListTitle, null, AppTheme.INSTANCE.getColors(current, 0).secondText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, current, 0, 0, 131066);
            // An empty tag list shows a message in place of the bordered list.
            if (state.tags.isEmpty()) {
                current.startReplaceGroup(925171956);
                EmptyStates.Message(StringResources_androidKt.stringResource(R.string.manage_tags_empty, current, 0), null,
                        ModifierExt.paddingValues(0.0F), false, current, 384, 10);
                current.endReplaceGroup();
            } else {
                current.startReplaceGroup(925422839);
                long outline = AppTheme.INSTANCE.getColors(current, 0).separator;
                DpValue listShape = ChatsAndTagsScreen.SectionSpacing;
                Modifier listModifier = AppUtils.withColor(ComposeInterop.border(fillWidth, 1.0F, outline, listShape),
                        AppTheme.INSTANCE.getColors(current, 0).background2, listShape);
                MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, columnAlignment, current, 0);
                int listHash = Long.hashCode(current.getCompositeKeyHashCode());
                LocalValues listLocals = current.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier listMaterialized = ComposedModifierKt.materializeModifier(current, listModifier);
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                current.startReusableNode();
                if (current.getInserting()) {
                    current.createNode(factory);
                } else {
                    current.useNode();
                }
                ComposeInterop.set(current, listPolicy, setMeasurePolicy);
                ComposeInterop.set(current, listLocals, setLocals);
                ComposeInterop.set(current, Integer.valueOf(listHash), setKeyHash);
                ComposeInterop.reconcile(current, verifyAttached);
                ComposeInterop.set(current, listMaterialized, setModifier);
                // invalid is set when onTagClick's slot (0x380000, bits 19-21) reads 1048576,
                // meaning changed, or when state's slot reads 4. Otherwise the value from u() is
                // reused.
                int invalid = ((dirty & 0x380000) == 1048576 ? 1 : 0) | (stateFlags != 4 ? 0 : 1);
                Object content = current.rememberedValue();
                if (invalid != 0 || content == Composer.Companion.getEmpty()) {
                    // The lambda captures state and onTagClick, which is why exactly those two
                    // slots decide whether it is rebuilt.
                    content = new MultiLambda(16, state, onTagClick);
                    current.updateRememberedValue(content);
                }
                LazyLists.LazyColumn(fillWidth, null, null, false, null, null, null, false, null, (Function1) content, current, 6, 510);
                current.endNode();
                current.endReplaceGroup();
            }
            current.endNode();
            current.endNode();
            usedModifier = empty;
        } else {
            current.skipToGroupEnd();
            usedModifier = modifier;
        }
        // The restarter gets the caller's original changed flags, not dirty, so a restart runs all
        // comparisons again.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRestarter(state, onBack, onShowSectionsChange, onOpenSections, onShowTagsChange,
                    onMessageBackgroundChange, onTagClick, usedModifier, changed));
        }
    }

    /**
     * Shows a single bordered switch when sections are off or none exist. Otherwise it shows a box
     * holding a compact switch, a divider, and a clickable row with the section count.
     */
    public static final void ChatSectionsContent(ChatsAndTagsState state, Function1<? super Boolean, Unit> onShowSectionsChange,
            Function0<Unit> onOpenSections, Composer composer, int changed) {
        Composer current = composer.startRestartGroup(1086821111);
        NodeApplier applier = current.getApplier();
        int dirty;
        // A slot that is already nonzero in changed is taken as is, and only empty slots are
        // compared here. When bit 3 (8) is set, state is checked with v instead of I.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? current.changed(state) : current.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= current.changedInstance(onShowSectionsChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= current.changedInstance(onOpenSections) ? 256 : 128;
        }
        ScopeUpdateScope scope;
        ChatSectionsRestarter restarter;
        // 0x93 keeps bit 0 and the low bit of the three slots. A result of 146 (0x92) means all
        // three reported same with bit 0 clear.
        if (current.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // This branch installs its own restarter (last argument 0) and returns early, so the
            // one at the end (last argument 1) is not reached.
            if (!state.showSections || !state.hasSections) {
                current.startReplaceGroup(2024457059);
                // dirty << 3 moves onShowSectionsChange from bits 4-6 to 7-9, the third-argument
                // slot of SwitchRow.
                SwitchRow(StringResources_androidKt.stringResource(R.string.profile_show_sections, current, 0), state.showSections,
                        onShowSectionsChange, null, current, dirty << 3 & 0x380);
                current.endReplaceGroup();
                scope = current.endRestartGroup();
                if (scope != null) {
                    restarter = new ChatSectionsRestarter(state, onShowSectionsChange, onOpenSections, changed, 0);
                    scope.updateScope(restarter);
                    return;
                }
                return;
            }
            current.startReplaceGroup(2024680011);
            current.endReplaceGroup();
            BorderElement fillWidth = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            DpUnits.Units units = DpUnits.UNITS;
            long outline = AppTheme.INSTANCE.getColors(current, 0).separator;
            DpValue shape = ChatsAndTagsScreen.ItemSpacing;
            Modifier boxModifier = AppUtils.withColor(ComposeInterop.border(fillWidth, 1.0F, outline, shape),
                    AppTheme.INSTANCE.getColors(current, 0).background2, shape);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.CONSTANTS.getClass();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.AlignmentConstants.Top, current, 0);
            int hashCode = Long.hashCode(current.getCompositeKeyHashCode());
            LocalValues locals = current.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = ComposedModifierKt.materializeModifier(current, boxModifier);
            ComposeNode.COMPANION.getClass();
            NodeFactory factory = ComposeNode.Setters.create;
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(factory);
            } else {
                current.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(current, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(current, locals, setLocals);
            Integer keyHash = hashCode;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(current, keyHash, setKeyHash);
            NodeAction verifyAttached = ComposeNode.Setters.verifyAttached;
            ComposeInterop.reconcile(current, verifyAttached);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(current, boxMaterialized, setModifier);
            // The same shift places onShowSectionsChange in SwitchRowCompact's third slot.
            SwitchRowCompact(StringResources_androidKt.stringResource(R.string.profile_show_sections, current, 0), state.showSections,
                    onShowSectionsChange, current, dirty << 3 & 0x380);
            Dividers.Divider(null, 0.5F, AppTheme.INSTANCE.getColors(current, 0).separator, current, 48, 1);
            // Padding is applied after clickable, so the padded area also responds to taps that
            // call onOpenSections.
            androidx.compose.ui.Modifier rowModifier = ComposeInterop.padding(ComposeInterop.clickable(fillWidth, false, null, null, onOpenSections, 15), 16.0F, 12.0F);
            BiasAlignments.VerticalBias centerVertically = Alignment.AlignmentConstants.CenterVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeInterop.spacedBy(8.0F), centerVertically, current, 54);
            int rowHash = Long.hashCode(current.getCompositeKeyHashCode());
            LocalValues rowLocals = current.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = ComposedModifierKt.materializeModifier(current, rowModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(factory);
            } else {
                current.useNode();
            }
            ComposeInterop.set(current, rowPolicy, setMeasurePolicy);
            ComposeInterop.set(current, rowLocals, setLocals);
            ComposeInterop.set(current, Integer.valueOf(rowHash), setKeyHash);
            ComposeInterop.reconcile(current, verifyAttached);
            ComposeInterop.set(current, rowMaterialized, setModifier);
            String sectionsTitle = StringResources_androidKt.stringResource(R.string.chat_sections_title, current, 0);
            AppTheme.INSTANCE.getClass();
            TextStyleValue bodyStyle = TextStyles.bodyStyle;
            long textColor = AppTheme.INSTANCE.getColors(current, 0).mainText;
            // A weight of 1 on the title pushes the spinner, count and arrow to the row's end.
            ComposeInterop.Text(sectionsTitle, new WeightElement(1.0F, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, current, 0, 0, 131064);
            // The spinner shows only while sections load. The count and arrow follow in either
            // case.
            if (state.sectionsLoading) {
                current.startReplaceGroup(-145301925);
                ProgressIndicators.Spinner(null, current, 0);
            } else {
                current.startReplaceGroup(-209382767);
            }
            current.endReplaceGroup();
            ComposeInterop.Text(String.valueOf(state.sectionCount), null, AppTheme.INSTANCE.getColors(current, 0).secondText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, current, 0, 0, 131066);
            androidx.compose.ui.graphics.painter.Painter arrow = PainterResources_androidKt.painterResource(DrawableIds._ic_arrow_right_24, current, 0);
            long tint = AppTheme.INSTANCE.getColors(current, 0).secondText;
            ComposeInterop.Icon(arrow, null, ComposeInterop.size(androidx.compose.ui.Modifier.Companion, 20.0F), tint, current, 440, 0);
            current.endNode();
            current.endNode();
        } else {
            current.skipToGroupEnd();
        }
        scope = current.endRestartGroup();
        if (scope == null) {
            return;
        }
        restarter = new ChatSectionsRestarter(state, onShowSectionsChange, onOpenSections, changed, 1);
        scope.updateScope(restarter);
    }

    /**
     * Bordered row with a label and a switch. Only text, checked and onCheckedChange are compared,
     * because 0xc00 fills the modifier slot at bits 10-12.
     */
    public static final void SwitchRow(String text, boolean checked, Function1 onCheckedChange, Modifier modifier,
            Composer composer, int changed) {
        Composer current = composer.startRestartGroup(-1898845064);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (current.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // checked occupies bits 4-6 and onCheckedChange occupies 7-9.
            dirty |= current.changed(checked) ? 32 : 16;
        }
        int flags = ((changed & 0x180) == 0 ? dirty | (current.changedInstance(onCheckedChange) ? 256 : 128) : dirty) | 0xc00;
        Modifier usedModifier;
        // 0x493 keeps bit 0 and the low bit of the four slots. A result of 1170 (0x492) means all
        // four reported same with bit 0 clear.
        if (current.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            BorderElement fillWidth = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            DpUnits.Units units = DpUnits.UNITS;
            long outline = AppTheme.INSTANCE.getColors(current, 0).separator;
            DpValue shape = ChatsAndTagsScreen.ItemSpacing;
            androidx.compose.ui.Modifier rowModifier = ComposeInterop.padding(AppUtils.withColor(ComposeInterop.border(fillWidth, 1.0F, outline, shape),
                    AppTheme.INSTANCE.getColors(current, 0).background2, shape), 16.0F, 8.0F);
            Alignment.CONSTANTS.getClass();
            BiasAlignments.VerticalBias centerVertically = Alignment.AlignmentConstants.CenterVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeInterop.spacedBy(12.0F), centerVertically, current, 54);
            int hashCode = Long.hashCode(current.getCompositeKeyHashCode());
            LocalValues locals = current.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = ComposedModifierKt.materializeModifier(current, rowModifier);
            ComposeNode.COMPANION.getClass();
            NodeFactory factory = ComposeNode.Setters.create;
            if (current.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(factory);
            } else {
                current.useNode();
            }
            ComposeInterop.set(current, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(current, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHash = hashCode;
            ComposeInterop.set(current, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(current, ComposeNode.Setters.verifyAttached);
            ComposeInterop.set(current, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
            AppTheme.INSTANCE.getClass();
            TextStyleValue bodyStyle = TextStyles.bodyStyle;
            long textColor = AppTheme.INSTANCE.getColors(current, 0).mainText;
            // flags & 0xe passes text's slot through unchanged, since text is also Text's first
            // argument.
            ComposeInterop.Text(text, new WeightElement(1.0F, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, current, flags & 0xe, 0, 131064);
            // Shifting by 3 and masking 0x7e moves checked to bits 1-3 and onCheckedChange to 4-6,
            // Switch's first two slots.
            Switches.Switch(checked, onCheckedChange, null, current, flags >> 3 & 0x7e);
            current.endNode();
            usedModifier = androidx.compose.ui.Modifier.Companion;
        } else {
            current.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchRowRestarter(text, checked, onCheckedChange, usedModifier, changed, 0));
        }
    }

    /**
     * Same as SwitchRow but without border, background or a modifier parameter, for use inside the
     * sections box.
     */
    public static final void SwitchRowCompact(String text, boolean checked, Function1<? super Boolean, Unit> onCheckedChange,
            Composer composer, int changed) {
        Composer current = composer.startRestartGroup(-783879967);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (current.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= current.changed(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= current.changedInstance(onCheckedChange) ? 256 : 128;
        }
        // Same skip test as ChatSectionsContent: 0x93 masked against 146.
        if (current.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            BorderElement fillWidth = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            DpUnits.Units units = DpUnits.UNITS;
            androidx.compose.ui.Modifier rowModifier = ComposeInterop.padding(fillWidth, 16.0F, 8.0F);
            Alignment.CONSTANTS.getClass();
            BiasAlignments.VerticalBias centerVertically = Alignment.AlignmentConstants.CenterVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeInterop.spacedBy(12.0F), centerVertically, current, 54);
            int hashCode = Long.hashCode(current.getCompositeKeyHashCode());
            LocalValues locals = current.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = ComposedModifierKt.materializeModifier(current, rowModifier);
            ComposeNode.COMPANION.getClass();
            NodeFactory factory = ComposeNode.Setters.create;
            if (current.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(factory);
            } else {
                current.useNode();
            }
            ComposeInterop.set(current, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(current, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHash = hashCode;
            ComposeInterop.set(current, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(current, ComposeNode.Setters.verifyAttached);
            ComposeInterop.set(current, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
            AppTheme.INSTANCE.getClass();
            TextStyleValue bodyStyle = TextStyles.bodyStyle;
            long textColor = AppTheme.INSTANCE.getColors(current, 0).mainText;
            ComposeInterop.Text(text, new WeightElement(1.0F, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, current, dirty & 0xe, 0, 131064);
            Switches.Switch(checked, onCheckedChange, null, current, dirty >> 3 & 0x7e);
            current.endNode();
        } else {
            current.skipToGroupEnd();
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleRestarter(text, checked, onCheckedChange, changed, 2));
        }
    }
}
