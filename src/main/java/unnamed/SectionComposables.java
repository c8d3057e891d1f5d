/*
 * Draws the screen for one chat section and the smaller pieces it is built from. SectionItem lays
 * out a full-size box. The box holds either the picker or a column made of a top bar, a 2-unit
 * progress strip and a body picked by the section's mode. Dialogs and a bottom-centred message
 * host are drawn after either branch. The other functions render rows, titles, a name editor with
 * a trimmed-length counter, a scrolling card and a switch row, and CreateButton, CustomContent and
 * DefaultContent place their content in SectionCard. Each function folds per-parameter bits into a
 * dirty int and either builds its nodes or calls impl.B(). It then gives the scope returned by
 * impl.Z(), if any, an object built from its own arguments and the original changed value.
 */
package unnamed;

import io.ralravio.R;
import androidx.compose.runtime.a$a_2$a;

import io.ralravio.feature.chatsections.section.PickerContent;
import io.ralravio.feature.chatsections.section.SectionDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionComposables {
    /**
     * Minimum row height, shared by SectionRow and SwitchRow through Sizes.heightAtLeast with full
     * width.
     */
    public static final float RowMinHeight = 56.0F;
    /**
     * Avatar size that SectionRow passes to Avatars.avatar.
     */
    public static final float IconSize = 36.0F;

    /**
     * Builds the root box, then the picker or the mode-driven column, then dialogs and the message
     * host. Dialogs and the message are therefore rendered whether or not a picker is open.
     */
    public static final void SectionItem(SectionState section, SectionActions callbacks, UiModifier modifier, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c impl = composer.h(1504965159);
        NodeApplier applier = impl.a_4;
        // Each parameter has a 3-bit slot: section puts 4 or 2 in bits 1–2 and callbacks puts 32
        // or 16 in bits 4–5. The modifier slot is always forced to 0x180, so modifier is never
        // checked here. Example: with changed 0 and both checks false, dirty is 2|16|0x180 =
        // 0x192.
        int dirty = changed | (impl.I(section) ? 4 : 2) | (impl.I(callbacks) ? 32 : 16) | 0x180;
        UiModifier appliedModifier;
        // The second argument is false only when dirty & 0x93 equals 146: section gave 2,
        // callbacks gave 16 and bit 0 is clear. Example: 0x192 & 0x93 = 0x92 = 146, so the else
        // branch runs. Bit 7 is always set by the forced 0x180.
        if (impl.p(dirty & 1, (dirty & 0x93) != 146)) {
            FillModifier fillSize = Sizes.FILL_SIZE;
            long background = AppTheme.INSTANCE.getColors(impl, 0).background;
            ShapeKind rectangle = Shapes.RECTANGLE;
            // The root draws the theme background in a rectangle over the full size, so the picker
            // and the column both sit on it.
            UiModifier rootModifier = Backgrounds.background(fillSize, background, rectangle);
            Align2D topStart = Alignments.Values.TOP_START;
            MeasureRule rootRule = Boxes.measureRule(topStart, false);
            // The key hash comes from impl.T. Every node in this file takes its hash the same way,
            // right before its locals and materialized modifier.
            int hashCode = Long.hashCode(impl.T);
            LocalsMap locals = impl.S();
            UiModifier rootMaterialized = Modifiers.materialize(rootModifier, impl);
            NodeFactory factory = UiNodes.Slots.CONSTRUCTOR;
            // With impl.a_4 null the method stops before any node is touched. If
            // LayoutTools.invalidApplier returns, throw null raises a NullPointerException.
            if (applier == null) {
                LayoutTools.invalidApplier();
                throw null;
            }
            impl.z();
            if (impl.S) {
                impl.w(factory);
            } else {
                impl.o();
            }
            // Measure rule, locals, key hash, the ON_ATTACH init and the modifier are set in this
            // fixed order. Every node built in this file repeats that order.
            NodeSetter setMeasureRule = UiNodes.Slots.SET_MEASURE_RULE;
            NodeUpdates.set(setMeasureRule, impl, rootRule);
            NodeSetter setLocals = UiNodes.Slots.SET_LOCALS;
            NodeUpdates.set(setLocals, impl, locals);
            NodeSetter setKeyHash = UiNodes.Slots.SET_KEY_HASH;
            NodeUpdates.set(setKeyHash, impl, Integer.valueOf(hashCode));
            NodeInit onAttach = UiNodes.Slots.ON_ATTACH;
            NodeUpdates.init(onAttach, impl);
            NodeSetter setModifier = UiNodes.Slots.SET_MODIFIER;
            NodeUpdates.set(setModifier, impl, rootMaterialized);
            PickerState picker = section.picker;
            UiModifier.Companion empty = UiModifier.Companion.INSTANCE;
            if (picker != null) {
                // An open picker replaces the whole section content
                impl.J(1825027149);
                // dirty << 3 & 0x380 moves the callbacks bits (0x70) into the third slot, because
                // callbacks is Picker's third argument. Example: 32 becomes 256. The section bits
                // shift to 0x38 and are dropped, since Picker's first argument is the picker, not
                // the section.
                PickerContent.Picker(picker, section.inProgress, callbacks, null, impl, dirty << 3 & 0x380);
                impl.X(false);
            } else {
                impl.J(1825162061);
                // The inner column uses fillSize (materialized just below), so it takes the whole
                // root box.
                ColumnRule columnRule = Columns.measureRule(Arrangements.TOP, Alignments.Values.START, impl, 0);
                int columnHash = Long.hashCode(impl.T);
                LocalsMap columnLocals = impl.S();
                UiModifier columnMaterialized = Modifiers.materialize(fillSize, impl);
                if (applier == null) {
                    LayoutTools.invalidApplier();
                    throw null;
                }
                impl.z();
                if (impl.S) {
                    impl.w(factory);
                } else {
                    impl.o();
                }
                NodeUpdates.set(setMeasureRule, impl, columnRule);
                NodeUpdates.set(setLocals, impl, columnLocals);
                // NodeHashes.setKeyHash takes the place of the separate key-hash set and ON_ATTACH
                // init used for the root node.
                NodeHashes.setKeyHash(columnHash, impl, setKeyHash, impl, onAttach);
                NodeUpdates.set(setModifier, impl, columnMaterialized);
                TextSource titleSource = section.title;
                String resolvedTitle;
                // With no title source, resolvedTitle stays null and the top bar gets "" from the
                // line below.
                if (titleSource == null) {
                    impl.J(72180625);
                    impl.X(false);
                    resolvedTitle = null;
                } else {
                    impl.J(833612400);
                    resolvedTitle = SectionWidgets.resolve(titleSource, impl);
                    impl.X(false);
                }
                String title = resolvedTitle == null ? "" : resolvedTitle;
                // The top bar repeats the theme background and wires callbacks.onBack as its back
                // action.
                TopBars.topBar(title, callbacks.onBack, Backgrounds.background(empty, AppTheme.INSTANCE.getColors(impl, 0).background, rectangle), 0, null, impl, 0, 24);
                // A 2-unit-tall box holds the progress line, so the line is shown in every mode,
                // including LOADING.
                UiModifier progressModifier = Sizes.height(empty, 2.0F);
                MeasureRule progressRule = Boxes.measureRule(topStart, false);
                int progressHash = Long.hashCode(impl.T);
                LocalsMap progressLocals = impl.S();
                UiModifier progressMaterialized = Modifiers.materialize(progressModifier, impl);
                if (applier == null) {
                    LayoutTools.invalidApplier();
                    throw null;
                }
                impl.z();
                if (impl.S) {
                    impl.w(factory);
                } else {
                    impl.o();
                }
                NodeUpdates.set(setMeasureRule, impl, progressRule);
                NodeUpdates.set(setLocals, impl, progressLocals);
                NodeHashes.setKeyHash(progressHash, impl, setKeyHash, impl, onAttach);
                NodeUpdates.set(setModifier, impl, progressMaterialized);
                // The progress line takes section.inProgress directly, so it follows the same flag
                // that CreateButton uses to block submission.
                SectionWidgets.progressLine(section.inProgress, null, impl, 0);
                impl.X(true);
                SectionMode mode = section.mode;
                // LOADING adds nothing below the progress line, and GONE shows GoneState. CUSTOM,
                // DEFAULT and CREATE get weight 1 so they take the height the bar and strip leave.
                // A null mode throws a NullPointerException from the switch, and any mode not
                // listed reaches GroupErrors.unexpectedBranch.
                switch (mode) {
                    case LOADING:
                        {
                            impl.J(833625035);
                            impl.X(false);
                            break;
                        }
                    case GONE:
                        {
                            impl.J(833626612);
                            GoneState(impl, 0);
                            impl.X(false);
                            break;
                        }
                    case CUSTOM:
                        {
                            impl.J(833628576);
                            // dirty & 0x7e passes the section and callbacks slots (bits 1–6) as
                            // they are and leaves the modifier slot at zero. The callee's (changed
                            // & 0x180) == 0 test then checks the new weight modifier itself.
                            CustomContent(section, callbacks, ColumnWeights.weight(empty, 1.0F), impl, dirty & 0x7e);
                            impl.X(false);
                            break;
                        }
                    case DEFAULT:
                        {
                            impl.J(833631937);
                            DefaultContent(section, callbacks, ColumnWeights.weight(empty, 1.0F), impl, dirty & 0x7e);
                            impl.X(false);
                            break;
                        }
                    case CREATE:
                        {
                            impl.J(833635296);
                            CreateButton(section, callbacks, ColumnWeights.weight(empty, 1.0F), impl, dirty & 0x7e);
                            impl.X(false);
                            break;
                        }
                    default:
                        throw GroupErrors.unexpectedBranch(impl, 833623348, false);
                }
                impl.X(true);
                impl.X(false);
            }
            // dirty & 0x70 keeps only the callbacks bits, which match Dialogs' second slot. The
            // first slot stays zero because section.dialog is not the section whose bits were
            // computed here.
            SectionDialogs.Dialogs(section.dialog, callbacks, impl, dirty & 0x70);
            MessageState message = section.message;
            Function0<Unit> onMessageShown = callbacks.onMessageShown;
            Function1<Integer, Unit> onMessageAction = callbacks.onMessageAction;
            Align2D bottomCenter = Alignments.Values.BOTTOM_CENTER;
            // The message host is aligned bottom-centre inside the root box, so it overlays
            // whatever the branch above drew.
            SectionWidgets.messageHost(message, onMessageShown, onMessageAction, BoxAligns.INSTANCE.align(empty, bottomCenter), impl, 0);
            impl.X(true);
            // The main branch reports the empty modifier rather than the argument. The argument is
            // only passed on in the skipping branch.
            appliedModifier = empty;
        } else {
            impl.B();
            appliedModifier = modifier;
        }
        androidx.compose.runtime.f scope = impl.Z();
        if (scope != null) {
            // The original changed value, not dirty, goes into the restart object, so the bit
            // checks are redone from scratch.
            scope.d = new ThreeArgRestart(section, callbacks, appliedModifier, changed, 9);
        }
    }

    /**
     * Draws one caption line for a section row, with its text and accent picked from the row's
     * state.
     */
    public static final void SectionTitle(SectionRowState sectionRow, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c impl = composer.h(1589628348);
        // The mask 3 test below is false only when sectionRow's slot read 2 and bit 0 is clear.
        int dirty = (impl.I(sectionRow) ? 4 : 2) | changed;
        if (impl.p(dirty & 1, (dirty & 3) != 2)) {
            TextSource containingSection = sectionRow.containingSection;
            SectionKind sectionKind = sectionRow.kind;
            Duo labelAndHighlight;
            // A containing section wins over isFavorite. Example: a row that is both in a section
            // and a favorite shows the "in section" text with the main colour. A favorite not in a
            // section gets the kind label wrapped in the favorite format. Otherwise the plain kind
            // label is shown, and only the first case is highlighted.
            if (containingSection != null) {
                impl.J(-1375509263);
                String label = Texts.formatted(R.string.chat_section_picker_in_section, new Object[]{SectionWidgets.resolve(containingSection, impl)}, impl);
                Boolean highlighted = Boolean.TRUE;
                labelAndHighlight = new Duo<>(label, highlighted);
                impl.X(false);
            } else if (sectionRow.isFavorite) {
                impl.J(-1375505619);
                String label = Texts.formatted(R.string.chat_section_kind_favorite, new Object[]{Texts.string(impl, SectionKinds.labelId(sectionKind))}, impl);
                Boolean highlighted = Boolean.FALSE;
                labelAndHighlight = new Duo<>(label, highlighted);
                impl.X(false);
            } else {
                impl.J(-1375501512);
                String label = Texts.string(impl, SectionKinds.labelId(sectionKind));
                Boolean highlighted = Boolean.FALSE;
                labelAndHighlight = new Duo<>(label, highlighted);
                impl.X(false);
            }
            String label = (String) labelAndHighlight.first();
            boolean highlighted = (Boolean) labelAndHighlight.second();
            TypeStyle caption = TypeScale.CAPTION;
            long color;
            // A highlighted label uses the theme's main colour; all others use secondText.
            if (highlighted) {
                impl.J(-1375495422);
                color = AppTheme.INSTANCE.getColors(impl, 0).main;
            } else {
                impl.J(-1375494522);
                color = AppTheme.INSTANCE.getColors(impl, 0).secondText;
            }
            impl.X(false);
            // The caption is limited to one line and ends with an ellipsis when it overflows.
            TextLabels.label(label, null, color, 0L, null, null, 0L, null, 0L, Overflow.ELLIPSIS, false, 1, 0, null, caption, impl, 0, 24960, 110586);
        } else {
            impl.B();
        }
        androidx.compose.runtime.f scope = impl.Z();
        if (scope != null) {
            scope.d = new OneArgRestart(sectionRow, changed, 17);
        }
    }

    /**
     * Draws a caption with the chat count and then a group whose content is a remembered
     * SectionListLambda over the section and callbacks.
     */
    public static final void ChatsHeader(SectionState section, SectionActions callbacks, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c impl = composer.h(-420661387);
        int dirty = (impl.I(section) ? 4 : 2) | changed | (impl.I(callbacks) ? 32 : 16);
        if (impl.p(dirty & 1, (dirty & 0x13) != 18)) {
            // The count is section.chats.size(), boxed into the format arguments. An empty list
            // shows 0.
            String title = Texts.formatted(R.string.chat_section_chats_header, new Object[]{section.chats.size()}, impl);
            TypeStyle caption = TypeScale.CAPTION;
            TextLabels.label(title, null, AppTheme.INSTANCE.getColors(impl, 0).secondText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, caption, impl, 0, 0, 131066);
            // Lambdas.remember is keyed by a fixed int and wraps a new SectionListLambda that
            // captures the current section and callbacks.
            SectionWidgets.group(null, Lambdas.remember(-768532434, new SectionListLambda(0, section, callbacks), impl), impl, 48, 1);
        } else {
            impl.B();
        }
        androidx.compose.runtime.f scope = impl.Z();
        if (scope != null) {
            scope.d = new SectionLambda(section, callbacks, changed, 2);
        }
    }

    /**
     * Stacks a weighted SectionCard above a full-width primary button that submits through
     * callbacks.onCreate.
     */
    public static final void CreateButton(SectionState section, SectionActions callbacks, UiModifier modifier, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c impl = composer.h(1418484474);
        int dirty;
        // The section is checked only when the caller left bits 1–2 empty. Bit 8 of changed picks
        // impl.v over impl.I for that check.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.I(section) : impl.v(section)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.I(callbacks) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.I(modifier) ? 256 : 128;
        }
        if (impl.p(dirty & 1, (dirty & 0x93) != 146)) {
            FillModifier fillWidth = Sizes.FILL_WIDTH;
            UiModifier columnModifier = modifier.then(fillWidth);
            Arrangements.VerticalSpec top = Arrangements.TOP;
            ColumnRule columnRule = Columns.measureRule(top, Alignments.Values.START, impl, 0);
            int hashCode = Long.hashCode(impl.T);
            LocalsMap locals = impl.S();
            UiModifier materialized = Modifiers.materialize(columnModifier, impl);
            NodeFactory factory = UiNodes.Slots.CONSTRUCTOR;
            if (impl.a_4 == null) {
                LayoutTools.invalidApplier();
                throw null;
            }
            impl.z();
            if (impl.S) {
                impl.w(factory);
            } else {
                impl.o();
            }
            NodeUpdates.set(UiNodes.Slots.SET_MEASURE_RULE, impl, columnRule);
            NodeUpdates.set(UiNodes.Slots.SET_LOCALS, impl, locals);
            NodeUpdates.set(UiNodes.Slots.SET_KEY_HASH, impl, Integer.valueOf(hashCode));
            NodeUpdates.init(UiNodes.Slots.ON_ATTACH, impl);
            NodeUpdates.set(UiNodes.Slots.SET_MODIFIER, impl, materialized);
            // The card's weight 1 makes it take the column height the button leaves, keeping the
            // button below it.
            SectionCard(new WeightModifier(1.0F, true), Lambdas.remember(1116977044, new SectionLambda(section, callbacks, 3), impl), impl, 48);
            String label = Texts.string(impl, R.string.chat_section_create);
            // The button is enabled only when canSubmit is true and nothing is in progress.
            // Example: canSubmit true and inProgress true gives a disabled button shown as
            // creating.
            boolean okToCreate = section.canSubmit && !section.inProgress;
            boolean isCreating = section.inProgress;
            Function0<Unit> onCreate = callbacks.onCreate;
            // The button gets 16 units of padding on all sides over the full width.
            Buttons.primary(label, LayoutTools.paddingAll(fillWidth, 16.0F), okToCreate, isCreating, null, onCreate, impl, 48, 16);
            impl.X(true);
        } else {
            impl.B();
        }
        androidx.compose.runtime.f scope = impl.Z();
        if (scope != null) {
            scope.d = new SectionModifierRestart(section, callbacks, modifier, changed, 1);
        }
    }

    /**
     * Wraps SectionCard around a remembered SectionLambda tagged 0. Apart from the tag and keys,
     * this mirrors DefaultContent.
     */
    public static final void CustomContent(SectionState section, SectionActions callbacks, UiModifier modifier, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c impl = composer.h(1500391215);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.I(section) : impl.v(section)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.I(callbacks) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.I(modifier) ? 256 : 128;
        }
        if (impl.p(dirty & 1, (dirty & 0x93) != 146)) {
            // dirty >> 6 & 0xe moves the modifier bits (7–9) into slot 0, because modifier is
            // SectionCard's first argument. Example: 256 becomes 4. The fixed 0x30 fills the
            // content slot, so SectionCard skips its own content check.
            SectionCard(modifier, Lambdas.remember(1825978111, new SectionLambda(section, callbacks, 0), impl), impl, dirty >> 6 & 0xe | 0x30);
        } else {
            impl.B();
        }
        androidx.compose.runtime.f scope = impl.Z();
        if (scope != null) {
            scope.d = new SectionModifierRestart(section, callbacks, modifier, changed, 0);
        }
    }

    /**
     * Same as CustomContent, but the card content is a SectionLambda tagged 4 under its own
     * remember key.
     */
    public static final void DefaultContent(SectionState section, SectionActions callbacks, UiModifier modifier, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c impl = composer.h(408890979);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.I(section) : impl.v(section)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.I(callbacks) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.I(modifier) ? 256 : 128;
        }
        if (impl.p(dirty & 1, (dirty & 0x93) != 146)) {
            // The shift and the fixed 0x30 work as in CustomContent: the modifier bits become
            // SectionCard's slot 0.
            SectionCard(modifier, Lambdas.remember(1912150163, new SectionLambda(section, callbacks, 4), impl), impl, dirty >> 6 & 0xe | 0x30);
        } else {
            impl.B();
        }
        androidx.compose.runtime.f scope = impl.Z();
        if (scope != null) {
            scope.d = new SectionModifierRestart(section, callbacks, modifier, changed, 2);
        }
    }

    /**
     * Draws a centred text in a full-size box padded by 24 units. It takes no inputs beyond the
     * theme and a string resource.
     */
    public static final void GoneState(androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c impl = composer.h(-1679034450);
        // With no parameters, only changed itself feeds the test: its second argument is false
        // only when changed is 0.
        if (impl.p(changed & 1, changed != 0)) {
            FillModifier fillSize = Sizes.FILL_SIZE;
            UiModifier boxModifier = LayoutTools.paddingAll(fillSize, 24.0F);
            MeasureRule boxRule = Boxes.measureRule(Alignments.Values.CENTER, false);
            int hashCode = Long.hashCode(impl.T);
            LocalsMap locals = impl.S();
            UiModifier materialized = Modifiers.materialize(boxModifier, impl);
            NodeFactory factory = UiNodes.Slots.CONSTRUCTOR;
            if (impl.a_4 == null) {
                LayoutTools.invalidApplier();
                throw null;
            }
            impl.z();
            if (impl.S) {
                impl.w(factory);
            } else {
                impl.o();
            }
            NodeUpdates.set(UiNodes.Slots.SET_MEASURE_RULE, impl, boxRule);
            NodeUpdates.set(UiNodes.Slots.SET_LOCALS, impl, locals);
            NodeUpdates.set(UiNodes.Slots.SET_KEY_HASH, impl, Integer.valueOf(hashCode));
            NodeUpdates.init(UiNodes.Slots.ON_ATTACH, impl);
            NodeUpdates.set(UiNodes.Slots.SET_MODIFIER, impl, materialized);
            String label = Texts.string(impl, R.string.chat_section_gone);
            TypeStyle body = TypeScale.BODY;
            TextLabels.label(label, null, AppTheme.INSTANCE.getColors(impl, 0).secondText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body, impl, 0, 0, 131066);
            impl.X(true);
        } else {
            impl.B();
        }
        androidx.compose.runtime.f scope = impl.Z();
        if (scope != null) {
            scope.d = new NoArgRestart(changed, 19);
        }
    }

    /**
     * Draws a text in the caption style and secondText colour.
     */
    public static final void SecondaryText(String text, UiModifier modifier, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c impl = composer.h(1807991019);
        // The modifier slot is forced to 0x30, so only the text is checked. In the main branch the
        // empty modifier replaces the argument.
        int dirty = changed | (impl.I(text) ? 4 : 2) | 0x30;
        UiModifier appliedModifier;
        if (impl.p(dirty & 1, (dirty & 0x13) != 18)) {
            TypeStyle caption = TypeScale.CAPTION;
            long color = AppTheme.INSTANCE.getColors(impl, 0).secondText;
            appliedModifier = UiModifier.Companion.INSTANCE;
            // dirty & 0x7e passes the text and modifier slots on as the label's first two
            // parameters, in the same order.
            TextLabels.label(text, appliedModifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, caption, impl, dirty & 0x7e, 0, 131064);
        } else {
            impl.B();
            appliedModifier = modifier;
        }
        androidx.compose.runtime.f scope = impl.Z();
        if (scope != null) {
            scope.d = new TwoArgRestart(text, appliedModifier, changed, 3);
        }
    }

    /**
     * Lays out a clickable row: avatar, 12-unit spacer, weighted column with the title and
     * SectionTitle, then an icon button that runs onClick.
     */
    public static final void SectionRow(SectionRowState sectionRow, boolean enabled, Function0<Unit> onClick, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c impl = composer.h(1985773344);
        NodeApplier applier = impl.a_4;
        // sectionRow uses impl.I, enabled uses impl.a and onClick uses impl.v. Each sets the high
        // or low value of its own slot (4/2, 32/16, 256/128).
        int dirty = changed | (impl.I(sectionRow) ? 4 : 2) | (impl.a(enabled) ? 32 : 16) | (impl.v(onClick) ? 256 : 128);
        if (impl.p(dirty & 1, (dirty & 0x93) != 146)) {
            // TitleText.clean may yield null, which becomes "" so the title label and the button
            // content always get a string.
            String cleanedTitle = TitleText.clean(sectionRow.title);
            String displayTitle = cleanedTitle == null ? "" : cleanedTitle;
            UiModifier minHeight = Sizes.heightAtLeast(Sizes.FILL_WIDTH, SectionComposables.RowMinHeight, 0.0F, 2);
            // Only the start edge gets 12 units of padding; the trailing arguments leave the other
            // edges at their defaults.
            UiModifier rowModifier = LayoutTools.paddingDefaults(minHeight, 12.0F, 0.0F, 0.0F, 0.0F, 14);
            Align2D.Vertical centerVertically = Alignments.Values.CENTER_VERTICALLY;
            RowRule rowRule = Rows.measureRule(Arrangements.START, centerVertically, impl, 48);
            int hashCode = Long.hashCode(impl.T);
            LocalsMap locals = impl.S();
            UiModifier rowMaterialized = Modifiers.materialize(rowModifier, impl);
            NodeFactory factory = UiNodes.Slots.CONSTRUCTOR;
            if (applier == null) {
                LayoutTools.invalidApplier();
                throw null;
            }
            impl.z();
            if (impl.S) {
                impl.w(factory);
            } else {
                impl.o();
            }
            NodeSetter setMeasureRule = UiNodes.Slots.SET_MEASURE_RULE;
            NodeUpdates.set(setMeasureRule, impl, rowRule);
            NodeSetter setLocals = UiNodes.Slots.SET_LOCALS;
            NodeUpdates.set(setLocals, impl, locals);
            NodeSetter setKeyHash = UiNodes.Slots.SET_KEY_HASH;
            NodeUpdates.set(setKeyHash, impl, Integer.valueOf(hashCode));
            NodeInit onAttach = UiNodes.Slots.ON_ATTACH;
            NodeUpdates.init(onAttach, impl);
            NodeSetter setModifier = UiNodes.Slots.SET_MODIFIER;
            NodeUpdates.set(setModifier, impl, rowMaterialized);
            Avatars.avatar(sectionRow.icon, null, null, IconSize, 0.0F, 0.0F, impl, 3120, 52);
            Texts.spacer(Sizes.width(UiModifier.Companion.INSTANCE, 12.0F), impl);
            // The weighted column takes the width the avatar, spacer and button leave, which keeps
            // long titles from pushing the button off the row.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnRule columnRule = Columns.measureRule(Arrangements.TOP, Alignments.Values.START, impl, 0);
            int columnHash = Long.hashCode(impl.T);
            LocalsMap columnLocals = impl.S();
            UiModifier columnMaterialized = Modifiers.materialize(weight, impl);
            if (applier == null) {
                LayoutTools.invalidApplier();
                throw null;
            }
            impl.z();
            if (impl.S) {
                impl.w(factory);
            } else {
                impl.o();
            }
            NodeUpdates.set(setMeasureRule, impl, columnRule);
            NodeUpdates.set(setLocals, impl, columnLocals);
            NodeHashes.setKeyHash(columnHash, impl, setKeyHash, impl, onAttach);
            NodeUpdates.set(setModifier, impl, columnMaterialized);
            TypeStyle body = TypeScale.BODY;
            long titleColor = AppTheme.INSTANCE.getColors(impl, 0).mainText;
            // The title is capped at one line with an ellipsis, like the caption beneath it.
            TextLabels.label(displayTitle, null, titleColor, 0L, null, null, 0L, null, 0L, Overflow.ELLIPSIS, false, 1, 0, null, body, impl, 0, 24960, 110586);
            // dirty & 0xe forwards just the sectionRow slot, since SectionTitle's only argument is
            // the same row.
            SectionTitle(sectionRow, impl, dirty & 0xe);
            impl.X(true);
            // dirty >> 6 & 0xe moves onClick's bits into slot 0, and dirty << 3 & 0x380 moves
            // enabled's bits (4–6) into slot 2. These match the positions of onClick and enabled
            // in iconButton.
            IconButtons.iconButton(onClick, null, enabled, null, null, Lambdas.remember(1735306462, new StringContentLambda(displayTitle, 2), impl), impl,
                    dirty >> 6 & 0xe | 0x180000 | dirty << 3 & 0x380, 58);
            impl.X(true);
        } else {
            impl.B();
        }
        androidx.compose.runtime.f scope = impl.Z();
        if (scope != null) {
            scope.d = new ClickRowRestart(sectionRow, enabled, onClick, changed, 3);
        }
    }

    /**
     * Builds a 4-unit-spaced column: a text field for the name, then a row with a hint or error on
     * the left and a trimmed-length counter on the right.
     */
    public static final void NameEditor(String name, String nameError, String suggestedName, Function1<? super String, Unit> onNameChange, Function0<Unit> onClear,
            androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c impl = composer.h(-1469718119);
        NodeApplier applier = impl.a_4;
        // Four slots are always computed, at 4/2, 32/16, 256/128 and 2048/1024. onClear's slot
        // (16384/8192) is checked only when the caller left 0x6000 empty.
        int dirty = (impl.I(name) ? 4 : 2) | changed | (impl.I(nameError) ? 32 : 16) | (impl.I(suggestedName) ? 256 : 128) | (impl.v(onNameChange) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirty |= impl.v(onClear) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0 and the low bit of each of the five slots. The test is false only at
        // 9362 = 2|16|128|1024|8192, meaning every slot read low and bit 0 is clear.
        if (impl.p(dirty & 1, (dirty & 0x2493) != 9362)) {
            FocusControl focus = (FocusControl) impl.j(Locals.FOCUS);
            Arrangements.SpacedSpec columnSpacing = Arrangements.spaced(4.0F);
            ColumnRule columnRule = Columns.measureRule(columnSpacing, Alignments.Values.START, impl, 6);
            int hashCode = Long.hashCode(impl.T);
            LocalsMap locals = impl.S();
            UiModifier.Companion empty = UiModifier.Companion.INSTANCE;
            UiModifier columnMaterialized = Modifiers.materialize(empty, impl);
            NodeFactory factory = UiNodes.Slots.CONSTRUCTOR;
            if (applier == null) {
                LayoutTools.invalidApplier();
                throw null;
            }
            impl.z();
            if (impl.S) {
                impl.w(factory);
            } else {
                impl.o();
            }
            NodeSetter setMeasureRule = UiNodes.Slots.SET_MEASURE_RULE;
            NodeUpdates.set(setMeasureRule, impl, columnRule);
            NodeSetter setLocals = UiNodes.Slots.SET_LOCALS;
            NodeUpdates.set(setLocals, impl, locals);
            NodeSetter setKeyHash = UiNodes.Slots.SET_KEY_HASH;
            NodeUpdates.set(setKeyHash, impl, Integer.valueOf(hashCode));
            NodeInit onAttach = UiNodes.Slots.ON_ATTACH;
            NodeUpdates.init(onAttach, impl);
            NodeSetter setModifier = UiNodes.Slots.SET_MODIFIER;
            NodeUpdates.set(setModifier, impl, columnMaterialized);
            String placeholder = Texts.string(impl, R.string.chat_section_name_placeholder);
            // Any non-null error, even an empty string, marks the field as in error.
            boolean isError = nameError != null;
            a$a_2$a emptyMarker = androidx.compose.runtime.a.a_2.a;
            Function1 onTrailingClick;
            // With no onClear the field gets no trailing click handler. Otherwise an ActionAdapter
            // around onClear is stored through impl.q.
            if (onClear == null) {
                impl.J(-1940173769);
                impl.X(false);
                onTrailingClick = null;
            } else {
                impl.J(-1940173768);
                boolean clearChanged = impl.I(onClear);
                Object rememberedClear = impl.u();
                // The adapter is rebuilt only when impl.I(onClear) reports true or the stored
                // value is the marker androidx.compose.runtime.a.a_2.a. Otherwise the stored one
                // is reused.
                if (clearChanged || rememberedClear == emptyMarker) {
                    rememberedClear = new ActionAdapter(7, onClear);
                    impl.q(rememberedClear);
                }
                onTrailingClick = (Function1) rememberedClear;
                impl.X(false);
            }
            int done = ImeActions.DONE;
            // The keyboard is set to the DONE IME action; the other fields keep the constructor
            // defaults.
            KeyboardSetup keyboardSetup = new KeyboardSetup(0, null, 0, done, null, null, null, 119, null);
            boolean focusChanged = impl.v(focus);
            Object rememberedDone = impl.u();
            // The done handler wraps the focus control read from Locals.FOCUS and is rebuilt only
            // when that control differs or nothing has been stored yet.
            if (focusChanged || rememberedDone == emptyMarker) {
                rememberedDone = new FocusLambda(focus, 5);
                impl.q(rememberedDone);
            }
            Function1 onDone = (Function1) rememberedDone;
            KeyActions keyActions = new KeyActions(onDone, null, null, null, null, null, 62, null);
            // dirty & 0xe passes name's slot as is, and dirty >> 6 & 0x70 moves onNameChange's
            // bits (10–12) into slot 1, its position here. Example: 2048 becomes 32. The fixed
            // 0x180 covers the constant width modifier.
            TextFields.textField(name, onNameChange, Sizes.FILL_WIDTH, null, placeholder, null, isError, false, null, null, onTrailingClick, keyboardSetup, keyActions, false, impl,
                    dirty & 0xe | 0x180 | dirty >> 6 & 0x70, 384, 18344);
            RowRule rowRule = Rows.measureRule(Arrangements.spaced(8.0F), Alignments.Values.TOP, impl, 6);
            int rowHash = Long.hashCode(impl.T);
            LocalsMap rowLocals = impl.S();
            UiModifier rowMaterialized = Modifiers.materialize(empty, impl);
            if (applier == null) {
                LayoutTools.invalidApplier();
                throw null;
            }
            impl.z();
            if (impl.S) {
                impl.w(factory);
            } else {
                impl.o();
            }
            NodeUpdates.set(setMeasureRule, impl, rowRule);
            NodeUpdates.set(setLocals, impl, rowLocals);
            NodeHashes.setKeyHash(rowHash, impl, setKeyHash, impl, onAttach);
            NodeUpdates.set(setModifier, impl, rowMaterialized);
            // The error replaces the suggestion when present
            String msg = nameError == null ? suggestedName : nameError;
            TypeStyle caption = TypeScale.CAPTION;
            long msgColor;
            // The message is red exactly when an error is shown; a suggestion alone uses
            // secondText.
            if (nameError != null) {
                impl.J(-388207562);
                msgColor = AppTheme.INSTANCE.getColors(impl, 0).red;
            } else {
                impl.J(-388206755);
                msgColor = AppTheme.INSTANCE.getColors(impl, 0).secondText;
            }
            impl.X(false);
            // Weight 1 lets the message take the free width, which pushes the counter to the row's
            // end.
            TextLabels.label(msg, new WeightModifier(1.0F, true), msgColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, caption, impl, 0, 0, 131064);
            // The counter counts the trimmed name against 50. Example: "  abc " shows 3 of 50.
            String counter = Texts.formatted(R.string.chat_section_name_counter, new Object[]{StringUtils.trim(name).toString().length(), 50}, impl);
            long counterColor;
            // The counter turns red only above 50; a trimmed length of exactly 50 keeps
            // secondText.
            if (StringUtils.trim(name).toString().length() > 50) {
                impl.J(-388194954);
                counterColor = AppTheme.INSTANCE.getColors(impl, 0).red;
            } else {
                impl.J(-388194147);
                counterColor = AppTheme.INSTANCE.getColors(impl, 0).secondText;
            }
            impl.X(false);
            TextLabels.label(counter, null, counterColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, caption, impl, 0, 0, 131066);
            impl.X(true);
            impl.X(true);
        } else {
            impl.B();
        }
        androidx.compose.runtime.f scope = impl.Z();
        if (scope != null) {
            scope.d = new FiveArgRestart(name, nameError, suggestedName, onNameChange, onClear, changed);
        }
    }

    /**
     * Builds a vertically scrolling full-width column with 12-unit spacing and 16×12 padding, then
     * calls content to fill it.
     */
    public static final void SectionCard(UiModifier modifier, Function2 content, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c impl = composer.h(370586268);
        int dirty;
        // Each slot is filled only when the caller left it empty, so callers that pass 0x30, such
        // as CustomContent and DefaultContent, skip the content check.
        if ((changed & 6) == 0) {
            dirty = (impl.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.v(content) ? 32 : 16;
        }
        if (impl.p(dirty & 1, (dirty & 0x13) != 18)) {
            // The scroll is applied before the padding, so the padding sits inside the scroll
            // area. The scroll state comes from Scrolls.rememberState.
            UiModifier scrolled = Scrolls.vertical(modifier.then(Sizes.FILL_WIDTH), Scrolls.rememberState(impl), 14);
            UiModifier padded = LayoutTools.paddingSymmetric(scrolled, 16.0F, 12.0F);
            Arrangements.SpacedSpec verticalArrangement = Arrangements.spaced(12.0F);
            ColumnRule columnRule = Columns.measureRule(verticalArrangement, Alignments.Values.START, impl, 6);
            int hashCode = Long.hashCode(impl.T);
            LocalsMap locals = impl.S();
            UiModifier materialized = Modifiers.materialize(padded, impl);
            NodeFactory factory = UiNodes.Slots.CONSTRUCTOR;
            if (impl.a_4 == null) {
                LayoutTools.invalidApplier();
                throw null;
            }
            impl.z();
            if (impl.S) {
                impl.w(factory);
            } else {
                impl.o();
            }
            NodeUpdates.set(UiNodes.Slots.SET_MEASURE_RULE, impl, columnRule);
            NodeUpdates.set(UiNodes.Slots.SET_LOCALS, impl, locals);
            NodeUpdates.set(UiNodes.Slots.SET_KEY_HASH, impl, Integer.valueOf(hashCode));
            NodeUpdates.init(UiNodes.Slots.ON_ATTACH, impl);
            NodeUpdates.set(UiNodes.Slots.SET_MODIFIER, impl, materialized);
            // dirty >> 3 & 0xe moves the content slot (bits 4–6) into slot 0 of the value passed
            // to content. Example: 32 becomes 4.
            content.invoke(impl, Integer.valueOf(dirty >> 3 & 0xe));
            impl.X(true);
        } else {
            impl.B();
        }
        androidx.compose.runtime.f scope = impl.Z();
        if (scope != null) {
            scope.d = new CardRestart(modifier, content, changed, 3, (byte) 0);
        }
    }

    /**
     * Shows a group built from section.details, or draws nothing when details are null.
     */
    public static final void DetailsGroup(SectionState section, SectionActions callbacks, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c impl = composer.h(905219252);
        int dirty = (impl.I(section) ? 4 : 2) | changed | (impl.I(callbacks) ? 32 : 16);
        androidx.compose.runtime.f scope;
        SectionLambda restart;
        if (impl.p(dirty & 1, (dirty & 0x13) != 18)) {
            SectionDetails details = section.details;
            // On null details the method returns early, and its restart object carries tag 5
            // instead of the 1 used after drawing the group.
            if (details == null) {
                scope = impl.Z();
                if (scope != null) {
                    restart = new SectionLambda(section, callbacks, changed, 5);
                    scope.d = restart;
                    return;
                }
                return;
            }
            // The group's content is a remembered SectionDetailsLambda that captures the section,
            // the callbacks and the non-null details.
            SectionWidgets.group(null, Lambdas.remember(1608592173, new SectionDetailsLambda(section, callbacks, details, 0), impl), impl, 48, 1);
        } else {
            impl.B();
        }
        scope = impl.Z();
        if (scope == null) {
            return;
        }
        restart = new SectionLambda(section, callbacks, changed, 1);
        scope.d = restart;
    }

    /**
     * Lays out a row with a weighted text column (title plus optional subtitle) and a toggle bound
     * to checked and onCheckedChange.
     */
    public static final void SwitchRow(String title, String subtitle, boolean checked, Function1<? super Boolean, Unit> onCheckedChange,
            androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c impl = composer.h(1432198501);
        NodeApplier applier = impl.a_4;
        int titleDirty = changed | (impl.I(title) ? 4 : 2);
        // The subtitle slot is checked only when the caller left 0x30 empty. The title, checked
        // and onCheckedChange slots are always computed.
        int dirty = ((changed & 0x30) == 0 ? titleDirty | (impl.I(subtitle) ? 32 : 16) : titleDirty) | (impl.a(checked) ? 256 : 128) | (impl.v(onCheckedChange) ? 2048 : 1024);
        // 0x493 is bit 0 plus the low bit of each of the four slots. The test is false only at
        // 1170 = 2|16|128|1024.
        if (impl.p(dirty & 1, (dirty & 0x493) != 1170)) {
            UiModifier minHeight = Sizes.heightAtLeast(Sizes.FILL_WIDTH, SectionComposables.RowMinHeight, 0.0F, 2);
            UiModifier rowModifier = LayoutTools.paddingSymmetric(minHeight, 16.0F, 8.0F);
            Align2D.Vertical centerVertically = Alignments.Values.CENTER_VERTICALLY;
            RowRule rowRule = Rows.measureRule(Arrangements.spaced(12.0F), centerVertically, impl, 54);
            int hashCode = Long.hashCode(impl.T);
            LocalsMap locals = impl.S();
            UiModifier rowMaterialized = Modifiers.materialize(rowModifier, impl);
            NodeFactory factory = UiNodes.Slots.CONSTRUCTOR;
            if (applier == null) {
                LayoutTools.invalidApplier();
                throw null;
            }
            impl.z();
            if (impl.S) {
                impl.w(factory);
            } else {
                impl.o();
            }
            NodeSetter setMeasureRule = UiNodes.Slots.SET_MEASURE_RULE;
            NodeUpdates.set(setMeasureRule, impl, rowRule);
            NodeSetter setLocals = UiNodes.Slots.SET_LOCALS;
            NodeUpdates.set(setLocals, impl, locals);
            NodeSetter setKeyHash = UiNodes.Slots.SET_KEY_HASH;
            NodeUpdates.set(setKeyHash, impl, Integer.valueOf(hashCode));
            NodeInit onAttach = UiNodes.Slots.ON_ATTACH;
            NodeUpdates.init(onAttach, impl);
            NodeSetter setModifier = UiNodes.Slots.SET_MODIFIER;
            NodeUpdates.set(setModifier, impl, rowMaterialized);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnRule columnRule = Columns.measureRule(Arrangements.TOP, Alignments.Values.START, impl, 0);
            int columnHash = Long.hashCode(impl.T);
            LocalsMap columnLocals = impl.S();
            UiModifier columnMaterialized = Modifiers.materialize(weight, impl);
            if (applier == null) {
                LayoutTools.invalidApplier();
                throw null;
            }
            impl.z();
            if (impl.S) {
                impl.w(factory);
            } else {
                impl.o();
            }
            NodeUpdates.set(setMeasureRule, impl, columnRule);
            NodeUpdates.set(setLocals, impl, columnLocals);
            NodeHashes.setKeyHash(columnHash, impl, setKeyHash, impl, onAttach);
            NodeUpdates.set(setModifier, impl, columnMaterialized);
            TypeStyle body = TypeScale.BODY;
            // dirty & 0xe forwards the title slot, because the title is the label's first
            // argument.
            TextLabels.label(title, null, AppTheme.INSTANCE.getColors(impl, 0).mainText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body, impl, dirty & 0xe, 0, 131066);
            // A null subtitle draws nothing, so the title sits alone in the column.
            if (subtitle == null) {
                impl.J(-2139802312);
                impl.X(false);
            } else {
                impl.J(-2139802311);
                TypeStyle caption = TypeScale.CAPTION;
                TextLabels.label(subtitle, null, AppTheme.INSTANCE.getColors(impl, 0).secondText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, caption, impl, 0, 0, 131066);
                impl.X(false);
            }
            impl.X(true);
            // dirty >> 6 & 0x7e moves the checked and onCheckedChange slots (bits 7–12) into slots
            // 0 and 1, their positions in toggle. Example: 256 becomes 4 and 2048 becomes 32.
            Switches.toggle(checked, onCheckedChange, null, impl, dirty >> 6 & 0x7e);
            impl.X(true);
        } else {
            impl.B();
        }
        androidx.compose.runtime.f scope = impl.Z();
        if (scope != null) {
            scope.d = new FourArgRestart(title, subtitle, checked, onCheckedChange, changed);
        }
    }
}
