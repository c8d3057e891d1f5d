/*
 * Draws a chats-and-tags settings screen with Jetpack Compose. ChatsAndTagsContent lays out a
 * full-size column that holds a header with a back action and a padded content column. The content
 * column holds ChatSectionsContent, a show-tags switch, an optional message-background switch and
 * a tag list, which is either an empty message or a bordered LazyColumn. Each function packs one
 * three-bit slot of flags per argument into an int and passes shifted slices of it to the children
 * whose parameters line up. State comes in through one ChatsAndTagsState, user actions leave
 * through callbacks, and each function ends by storing a restarter built from its arguments in the
 * scope that current.Z() returns.
 */
package unnamed;

import io.ralravio.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChatsAndTagsScreen {
    /**
     * Both constants are 8-unit rounded corner shapes from CornerShapes.rounded. The code uses
     * them as the shape of bordered, filled boxes: ItemSpacing for switch rows and the sections
     * box, SectionSpacing for the tag list.
     */
    public static final DpValue ItemSpacing;
    public static final DpValue SectionSpacing;

    static {
        DpUnits.Units units = DpUnits.UNITS;
        ItemSpacing = CornerShapes.rounded(8.0F);
        SectionSpacing = CornerShapes.rounded(8.0F);
    }

    /**
     * State and all six callbacks must be non-null; the getClass calls below throw
     * NullPointerException on a null one before anything is drawn. The modifier argument is read
     * only on the skipped branch, where it is handed to ContentRestarter.
     */
    public static final void ChatsAndTagsContent(ChatsAndTagsState state, Function0 onBack, Function1 onShowSectionsChange,
            Function0 onOpenSections, Function1 onShowTagsChange, Function1 onMessageBackgroundChange, Function1 onTagClick,
            Modifier modifier, androidx.compose.runtime.a composer, int changed) {
        state.getClass();
        onBack.getClass();
        onShowSectionsChange.getClass();
        onOpenSections.getClass();
        onShowTagsChange.getClass();
        onMessageBackgroundChange.getClass();
        onTagClick.getClass();
        androidx.compose.runtime.c current = composer.h(-565753294);
        NodeApplier applier = current.a_4;
        // Each parameter owns a three-bit slot starting at bit 1. State sits in bits 1 to 3 (4 or
        // 2), onBack in bits 4 to 6 (32 or 16), and so on up to onTagClick in bits 19 to 21
        // (1048576 or 524288); a slot gets the higher value when its check returns true. changed
        // is OR'ed in whole, and 0xc00000 fills bits 22 and 23, the modifier slot.
        int dirty = changed | (current.I(state) ? 4 : 2) | (current.v(onBack) ? 32 : 16)
                | (current.v(onShowSectionsChange) ? 256 : 128) | (current.v(onOpenSections) ? 2048 : 1024)
                | (current.v(onShowTagsChange) ? 16384 : 8192) | (current.v(onMessageBackgroundChange) ? 131072 : 65536)
                | (current.v(onTagClick) ? 1048576 : 524288) | 0xc00000;
        Modifier usedModifier;
        // 0x492493 keeps bit 0 and the lower bit of every slot, and 4793490 (0x492492) is that
        // pattern with bit 0 clear and every lower bit set. With changed 0 and all seven checks
        // false, the masked value equals 0x492492, so the second argument is false; any true
        // check, or a set bit 0, makes it true.
        if (current.p(dirty & 1, (0x492493 & dirty) != 4793490)) {
            GroupKey groupKey = androidx.compose.runtime.b.a_4;
            BorderElement fillSize = SizeModifiers.fillMaxSize;
            // The outer column fills the whole screen with the theme's background2 colour under
            // BasicShapes.DEFAULT and stacks its children from the top.
            long background = AppTheme.INSTANCE.getColors(current, 0).background2;
            ShapeValue rectangle = BasicShapes.DEFAULT;
            Modifier screenModifier = AppUtils.withColor(fillSize, background, rectangle);
            Arrangements.Vertical verticalArrangement = Arrangements.TOP;
            Alignment.CONSTANTS.getClass();
            BiasAlignments.HorizontalBias columnAlignment = Alignment.AlignmentConstants.Top;
            ColumnMeasurePolicy screenPolicy = LayoutFactory.columnMeasurePolicy(verticalArrangement, columnAlignment, current, 0);
            int hashCode = Long.hashCode(current.T);
            LocalValues locals = current.S();
            Modifier screenMaterialized = ModifierMaterializer.materialize(screenModifier, current);
            ComposeNode.COMPANION.getClass();
            NodeFactory factory = ComposeNode.Setters.create;
            // A null applier sends control to ModifierExt.invalidApplier; the throw null after it
            // raises NullPointerException if that call returns, so the node setup below never runs
            // without an applier.
            if (applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            current.z();
            if (current.S) {
                current.w(factory);
            } else {
                current.o();
            }
            NodeSetter setMeasurePolicy = ComposeNode.Setters.setMeasurePolicy;
            // Measure policy, locals, key hash, verifyAttached and modifier are applied to the
            // node in this order; every other node in this file repeats the same order.
            CompositionUtil.set(setMeasurePolicy, current, screenPolicy);
            NodeSetter setLocals = ComposeNode.Setters.setLocals;
            CompositionUtil.set(setLocals, current, locals);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = ComposeNode.Setters.setKeyHash;
            CompositionUtil.set(setKeyHash, current, keyHash);
            NodeAction verifyAttached = ComposeNode.Setters.verifyAttached;
            CompositionUtil.apply(verifyAttached, current);
            NodeSetter setModifier = ComposeNode.Setters.setModifier;
            CompositionUtil.set(setModifier, current, screenMaterialized);
            String title = EnumEntriesFactory.stringResource(current, R.string.profile_chats_and_tags);
            long barColor = AppTheme.INSTANCE.getColors(current, 0).background2;
            Modifier empty = Modifier.Companion.INSTANCE;
            // Header receives dirty & 0x70, the onBack slot. onBack is Header's second parameter
            // as well, so its flags need no shift, and the bar uses the same background2 colour as
            // the screen.
            TopAppBars.Header(title, onBack, AppUtils.withColor(empty, barColor, rectangle), 0, null, current, dirty & 0x70, 24);
            Modifier fillWidth = SizeModifiers.fillMaxWidth;
            // The content column takes full width and weight 1, so it takes the height left under
            // the header. It then gets padding 16 and 12, and its children are spaced 16 apart.
            Modifier weighted = fillWidth.then(new WeightElement(1.0F, true));
            DpUnits.Units units = DpUnits.UNITS;
            Modifier contentModifier = ModifierExt.padding(weighted, 16.0F, 12.0F);
            ColumnMeasurePolicy contentPolicy = LayoutFactory.columnMeasurePolicy(Arrangements.spacedBy(16.0F), columnAlignment, current, 6);
            int contentHash = Long.hashCode(current.T);
            LocalValues contentLocals = current.S();
            Modifier contentMaterialized = ModifierMaterializer.materialize(contentModifier, current);
            if (applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            current.z();
            if (current.S) {
                current.w(factory);
            } else {
                current.o();
            }
            CompositionUtil.set(setMeasurePolicy, current, contentPolicy);
            CompositionUtil.set(setLocals, current, contentLocals);
            NodeHelpers.setKeyHash(contentHash, current, setKeyHash, current, verifyAttached);
            CompositionUtil.set(setModifier, current, contentMaterialized);
            // stateFlags keeps bits 1 to 3, state's slot, which ChatSectionsContent also uses for
            // state, so it passes through unshifted.
            int stateFlags = dirty & 0xe;
            int shifted = dirty >> 3;
            // dirty >> 3 moves onShowSectionsChange from bits 7–9 down to 4–6 and onOpenSections
            // from bits 10–12 down to 7–9, the second and third slots of ChatSectionsContent. For
            // example, a reported 256 becomes 32.
            ChatSectionsContent(state, onShowSectionsChange, onOpenSections, current, stateFlags | shifted & 0x70 | shifted & 0x380);
            // onShowTagsChange sits in bits 13 to 15; shifting by 6 lands it in bits 7 to 9,
            // SwitchRow's third slot, so 16384 becomes 256.
            SwitchRow(EnumEntriesFactory.stringResource(current, R.string.profile_show_tags), state.showTags, onShowTagsChange, null,
                    current, dirty >> 6 & 0x380);
            // The message-background switch is drawn only when state.messageBackgroundAvailable is
            // true. Each branch opens and closes its own keyed pair, the empty one included, and
            // dirty >> 9 moves onMessageBackgroundChange from 131072 to 256 in SwitchRow's third
            // slot.
            if (state.messageBackgroundAvailable) {
                current.J(924642693);
                SwitchRow(EnumEntriesFactory.stringResource(current, R.string.profile_message_background_mode),
                        state.messageBackgroundMode, onMessageBackgroundChange, null, current, dirty >> 9 & 0x380);
                current.X(false);
            } else {
                current.J(924910812);
                current.X(false);
            }
            // The tag list heading uses labelStyle in the secondText colour and is shown whether
            // or not there are any tags.
            String tagListTitle = EnumEntriesFactory.stringResource(current, R.string.chats_and_tags_tag_list);
            AppTheme.INSTANCE.getClass();
            TextStyleValue labelStyle = TextStyles.labelStyle;
            Labels.Text(tagListTitle, null, AppTheme.INSTANCE.getColors(current, 0).secondText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, labelStyle, current, 0, 0, 131066);
            // With no tags, EmptyStates.Message is shown with zero padding in place of the
            // bordered box, so no LazyColumn is created for an empty state.tags.
            if (state.tags.isEmpty()) {
                current.J(925171956);
                EmptyStates.Message(EnumEntriesFactory.stringResource(current, R.string.manage_tags_empty), null,
                        ModifierExt.paddingValues(0.0F), false, current, 384, 10);
                current.X(false);
            } else {
                current.J(925422839);
                long outline = AppTheme.INSTANCE.getColors(current, 0).separator;
                DpValue listShape = ChatsAndTagsScreen.SectionSpacing;
                // The list box takes full width, a 1-unit border in the separator colour and a
                // background2 fill, both shaped by SectionSpacing.
                Modifier listModifier = AppUtils.withColor(Borders.border(fillWidth, 1.0F, outline, listShape),
                        AppTheme.INSTANCE.getColors(current, 0).background2, listShape);
                ColumnMeasurePolicy listPolicy = LayoutFactory.columnMeasurePolicy(verticalArrangement, columnAlignment, current, 0);
                int listHash = Long.hashCode(current.T);
                LocalValues listLocals = current.S();
                Modifier listMaterialized = ModifierMaterializer.materialize(listModifier, current);
                if (applier == null) {
                    ModifierExt.invalidApplier();
                    throw null;
                }
                current.z();
                if (current.S) {
                    current.w(factory);
                } else {
                    current.o();
                }
                CompositionUtil.set(setMeasurePolicy, current, listPolicy);
                CompositionUtil.set(setLocals, current, listLocals);
                NodeHelpers.setKeyHash(listHash, current, setKeyHash, current, verifyAttached);
                CompositionUtil.set(setModifier, current, listMaterialized);
                // invalid is 1 when onTagClick reported its higher value (1048576 in bits 19 to
                // 21) or state reported 4 in stateFlags. In that case, or when current.u() returns
                // the a_2.a marker, a new MultiLambda over state and onTagClick is built and
                // passed to current.q. Otherwise the object from current.u() is reused as the
                // LazyColumn content.
                int invalid = ((dirty & 0x380000) == 1048576 ? 1 : 0) | (stateFlags != 4 ? 0 : 1);
                Object content = current.u();
                if (invalid != 0 || content == androidx.compose.runtime.a.a_2.a) {
                    content = new MultiLambda(16, state, onTagClick);
                    current.q(content);
                }
                LazyLists.LazyColumn(fillWidth, null, null, false, null, null, null, false, null, (Function1) content, current, 6, 510);
                current.X(true);
                current.X(false);
            }
            current.X(true);
            current.X(true);
            usedModifier = empty;
        } else {
            // On the skipped branch nothing is drawn, and the caller's modifier, not the empty
            // one, goes to the restarter.
            current.B();
            usedModifier = modifier;
        }
        // ContentRestarter gets every argument plus the original changed value rather than dirty.
        // It is stored in scope.d only when current.Z() returns a non-null scope.
        androidx.compose.runtime.f scope = current.Z();
        if (scope != null) {
            scope.d = new ContentRestarter(state, onBack, onShowSectionsChange, onOpenSections, onShowTagsChange,
                    onMessageBackgroundChange, onTagClick, usedModifier, changed);
        }
    }

    public static final void ChatSectionsContent(ChatsAndTagsState state, Function1<? super Boolean, Unit> onShowSectionsChange,
            Function0<Unit> onOpenSections, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c current = composer.h(1086821111);
        NodeApplier applier = current.a_4;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? current.I(state) : current.v(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= current.v(onShowSectionsChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= current.v(onOpenSections) ? 256 : 128;
        }
        androidx.compose.runtime.f scope;
        ChatSectionsRestarter restarter;
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 (0x92) means all three slots hold their lower
        // value with bit 0 clear. That is the only case in which the second argument is false.
        if (current.p(dirty & 1, (dirty & 0x93) != 146)) {
            GroupKey groupKey = androidx.compose.runtime.b.a_4;
            // Unless both showSections and hasSections are true, only a plain SwitchRow is drawn.
            // The method then returns early, storing a ChatSectionsRestarter built with last
            // argument 0 instead of the 1 used at the end.
            if (!state.showSections || !state.hasSections) {
                current.J(2024457059);
                // dirty << 3 & 0x380 moves onShowSectionsChange from bits 4–6 up to 7–9,
                // SwitchRow's third slot; 32 becomes 256.
                SwitchRow(EnumEntriesFactory.stringResource(current, R.string.profile_show_sections), state.showSections,
                        onShowSectionsChange, null, current, dirty << 3 & 0x380);
                current.X(false);
                scope = current.Z();
                if (scope != null) {
                    restarter = new ChatSectionsRestarter(state, onShowSectionsChange, onOpenSections, changed, 0);
                    scope.d = restarter;
                    return;
                }
                return;
            }
            current.J(2024680011);
            current.X(false);
            // With sections shown and present, a bordered box shaped by ItemSpacing holds three
            // children: a compact switch, a 0.5 divider and a row that calls onOpenSections when
            // clicked.
            BorderElement fillWidth = SizeModifiers.fillMaxWidth;
            DpUnits.Units units = DpUnits.UNITS;
            long outline = AppTheme.INSTANCE.getColors(current, 0).separator;
            DpValue shape = ChatsAndTagsScreen.ItemSpacing;
            Modifier boxModifier = AppUtils.withColor(Borders.border(fillWidth, 1.0F, outline, shape),
                    AppTheme.INSTANCE.getColors(current, 0).background2, shape);
            Arrangements.Vertical verticalArrangement = Arrangements.TOP;
            Alignment.CONSTANTS.getClass();
            ColumnMeasurePolicy columnPolicy = LayoutFactory.columnMeasurePolicy(verticalArrangement,
                    Alignment.AlignmentConstants.Top, current, 0);
            int hashCode = Long.hashCode(current.T);
            LocalValues locals = current.S();
            Modifier boxMaterialized = ModifierMaterializer.materialize(boxModifier, current);
            ComposeNode.COMPANION.getClass();
            NodeFactory factory = ComposeNode.Setters.create;
            if (applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            current.z();
            if (current.S) {
                current.w(factory);
            } else {
                current.o();
            }
            NodeSetter setMeasurePolicy = ComposeNode.Setters.setMeasurePolicy;
            CompositionUtil.set(setMeasurePolicy, current, columnPolicy);
            NodeSetter setLocals = ComposeNode.Setters.setLocals;
            CompositionUtil.set(setLocals, current, locals);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = ComposeNode.Setters.setKeyHash;
            CompositionUtil.set(setKeyHash, current, keyHash);
            NodeAction verifyAttached = ComposeNode.Setters.verifyAttached;
            CompositionUtil.apply(verifyAttached, current);
            NodeSetter setModifier = ComposeNode.Setters.setModifier;
            CompositionUtil.set(setModifier, current, boxMaterialized);
            // SwitchRowCompact takes the same shifted flags as SwitchRow in the other branch,
            // because its third parameter is also the callback.
            SwitchRowCompact(EnumEntriesFactory.stringResource(current, R.string.profile_show_sections), state.showSections,
                    onShowSectionsChange, current, dirty << 3 & 0x380);
            Dividers.Divider(null, 0.5F, AppTheme.INSTANCE.getColors(current, 0).separator, current, 48, 1);
            // The whole row is made clickable with onOpenSections and then padded 16 and 12. Its
            // children are spaced 8 apart and centred vertically, and the title's weight of 1
            // pushes the count and arrow to the end.
            Modifier rowModifier = ModifierExt.padding(Clickables.clickable(fillWidth, false, null, null, onOpenSections, 15), 16.0F, 12.0F);
            BiasAlignments.VerticalBias centerVertically = Alignment.AlignmentConstants.CenterVertically;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(8.0F), centerVertically, current, 54);
            int rowHash = Long.hashCode(current.T);
            LocalValues rowLocals = current.S();
            Modifier rowMaterialized = ModifierMaterializer.materialize(rowModifier, current);
            if (applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            current.z();
            if (current.S) {
                current.w(factory);
            } else {
                current.o();
            }
            CompositionUtil.set(setMeasurePolicy, current, rowPolicy);
            CompositionUtil.set(setLocals, current, rowLocals);
            NodeHelpers.setKeyHash(rowHash, current, setKeyHash, current, verifyAttached);
            CompositionUtil.set(setModifier, current, rowMaterialized);
            String sectionsTitle = EnumEntriesFactory.stringResource(current, R.string.chat_sections_title);
            AppTheme.INSTANCE.getClass();
            TextStyleValue bodyStyle = TextStyles.bodyStyle;
            long textColor = AppTheme.INSTANCE.getColors(current, 0).mainText;
            Labels.Text(sectionsTitle, new WeightElement(1.0F, true), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, current, 0, 0, 131064);
            // A spinner appears before the count only while state.sectionsLoading is true; the
            // count itself, String.valueOf(state.sectionCount), is always shown.
            if (state.sectionsLoading) {
                current.J(-145301925);
                ProgressIndicators.Spinner(null, current, 0);
            } else {
                current.J(-209382767);
            }
            current.X(false);
            Labels.Text(String.valueOf(state.sectionCount), null, AppTheme.INSTANCE.getColors(current, 0).secondText, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, bodyStyle, current, 0, 0, 131066);
            // The trailing arrow is a 20-unit icon tinted with secondText, with no content
            // description.
            PainterValue arrow = Painters.painterResource(DrawableIds._ic_arrow_right_24, 0, current);
            long tint = AppTheme.INSTANCE.getColors(current, 0).secondText;
            IconViews.Icon(arrow, null, SizeModifiers.size(Modifier.Companion.INSTANCE, 20.0F), tint, current, 440, 0);
            current.X(true);
            current.X(true);
        } else {
            current.B();
        }
        scope = current.Z();
        if (scope == null) {
            return;
        }
        restarter = new ChatSectionsRestarter(state, onShowSectionsChange, onOpenSections, changed, 1);
        scope.d = restarter;
    }

    /**
     * Draws a full-width bordered row with a weighted label and a Switch. The modifier parameter
     * is read only on the skipped branch, where it goes to SwitchRowRestarter.
     */
    public static final void SwitchRow(String text, boolean checked, Function1 onCheckedChange, Modifier modifier,
            androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c current = composer.h(-1898845064);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (current.I(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= current.a(checked) ? 32 : 16;
        }
        // 0xc00 fills bits 10 and 11, the modifier slot, so the mask 0x493 below always sees bit
        // 10 set. 1170 (0x492) then matches only when text, checked and onCheckedChange all gave
        // their lower value and bit 0 is clear.
        int flags = ((changed & 0x180) == 0 ? dirty | (current.v(onCheckedChange) ? 256 : 128) : dirty) | 0xc00;
        Modifier usedModifier;
        if (current.p(flags & 1, (flags & 0x493) != 1170)) {
            GroupKey groupKey = androidx.compose.runtime.b.a_4;
            BorderElement fillWidth = SizeModifiers.fillMaxWidth;
            DpUnits.Units units = DpUnits.UNITS;
            long outline = AppTheme.INSTANCE.getColors(current, 0).separator;
            DpValue shape = ChatsAndTagsScreen.ItemSpacing;
            // The row gets a 1-unit separator-coloured border and a background2 fill, both shaped
            // by ItemSpacing, then padding 16 and 8; its children are spaced 12 apart and centred
            // vertically.
            Modifier rowModifier = ModifierExt.padding(AppUtils.withColor(Borders.border(fillWidth, 1.0F, outline, shape),
                    AppTheme.INSTANCE.getColors(current, 0).background2, shape), 16.0F, 8.0F);
            Alignment.CONSTANTS.getClass();
            BiasAlignments.VerticalBias centerVertically = Alignment.AlignmentConstants.CenterVertically;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(12.0F), centerVertically, current, 54);
            int hashCode = Long.hashCode(current.T);
            LocalValues locals = current.S();
            Modifier rowMaterialized = ModifierMaterializer.materialize(rowModifier, current);
            ComposeNode.COMPANION.getClass();
            NodeFactory factory = ComposeNode.Setters.create;
            if (current.a_4 == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            current.z();
            if (current.S) {
                current.w(factory);
            } else {
                current.o();
            }
            CompositionUtil.set(ComposeNode.Setters.setMeasurePolicy, current, rowPolicy);
            CompositionUtil.set(ComposeNode.Setters.setLocals, current, locals);
            Integer keyHash = hashCode;
            CompositionUtil.set(ComposeNode.Setters.setKeyHash, current, keyHash);
            CompositionUtil.apply(ComposeNode.Setters.verifyAttached, current);
            CompositionUtil.set(ComposeNode.Setters.setModifier, current, rowMaterialized);
            AppTheme.INSTANCE.getClass();
            TextStyleValue bodyStyle = TextStyles.bodyStyle;
            long textColor = AppTheme.INSTANCE.getColors(current, 0).mainText;
            Labels.Text(text, new WeightElement(1.0F, true), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    current, flags & 0xe, 0, 131064);
            // flags >> 3 & 0x7e moves checked from bits 4–6 and onCheckedChange from bits 7–9 down
            // to bits 1–6, Switch's first two slots. Text's own bits 1 to 3 went to Text as flags
            // & 0xe.
            Switches.Switch(checked, onCheckedChange, null, current, flags >> 3 & 0x7e);
            current.X(true);
            usedModifier = Modifier.Companion.INSTANCE;
        } else {
            current.B();
            usedModifier = modifier;
        }
        androidx.compose.runtime.f scope = current.Z();
        if (scope != null) {
            scope.d = new SwitchRowRestarter(text, checked, onCheckedChange, usedModifier, changed, 0);
        }
    }

    /**
     * Draws the same row as SwitchRow, but with no border, no fill and no modifier parameter;
     * ChatSectionsContent uses it inside a box that draws its own border. Its restarter is
     * ToggleRestarter with last argument 2.
     */
    public static final void SwitchRowCompact(String text, boolean checked, Function1<? super Boolean, Unit> onCheckedChange,
            androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c current = composer.h(-783879967);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (current.I(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= current.a(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= current.v(onCheckedChange) ? 256 : 128;
        }
        if (current.p(dirty & 1, (dirty & 0x93) != 146)) {
            GroupKey groupKey = androidx.compose.runtime.b.a_4;
            BorderElement fillWidth = SizeModifiers.fillMaxWidth;
            DpUnits.Units units = DpUnits.UNITS;
            Modifier rowModifier = ModifierExt.padding(fillWidth, 16.0F, 8.0F);
            Alignment.CONSTANTS.getClass();
            BiasAlignments.VerticalBias centerVertically = Alignment.AlignmentConstants.CenterVertically;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(12.0F), centerVertically, current, 54);
            int hashCode = Long.hashCode(current.T);
            LocalValues locals = current.S();
            Modifier rowMaterialized = ModifierMaterializer.materialize(rowModifier, current);
            ComposeNode.COMPANION.getClass();
            NodeFactory factory = ComposeNode.Setters.create;
            if (current.a_4 == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            current.z();
            if (current.S) {
                current.w(factory);
            } else {
                current.o();
            }
            CompositionUtil.set(ComposeNode.Setters.setMeasurePolicy, current, rowPolicy);
            CompositionUtil.set(ComposeNode.Setters.setLocals, current, locals);
            Integer keyHash = hashCode;
            CompositionUtil.set(ComposeNode.Setters.setKeyHash, current, keyHash);
            CompositionUtil.apply(ComposeNode.Setters.verifyAttached, current);
            CompositionUtil.set(ComposeNode.Setters.setModifier, current, rowMaterialized);
            AppTheme.INSTANCE.getClass();
            TextStyleValue bodyStyle = TextStyles.bodyStyle;
            long textColor = AppTheme.INSTANCE.getColors(current, 0).mainText;
            Labels.Text(text, new WeightElement(1.0F, true), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    current, dirty & 0xe, 0, 131064);
            Switches.Switch(checked, onCheckedChange, null, current, dirty >> 3 & 0x7e);
            current.X(true);
        } else {
            current.B();
        }
        androidx.compose.runtime.f scope = current.Z();
        if (scope != null) {
            scope.d = new ToggleRestarter(text, checked, onCheckedChange, changed, 2);
        }
    }
}
