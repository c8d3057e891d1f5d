package unnamed;

/**
 * Compose screen for editing a server endpoint: a header row and a card holding the endpoint
 * fields, then an optional manual link and a continue button pinned to the bottom.
 */
public final class EditServerScreenKt {

    public static final void EditServerScreen(EditServerState state, boolean showManualLink, Function0 onContinue,
            Function0 onManualLinkClick, Function0 onCardAction, Function1 onInputChange, Modifier modifier,
            androidx.compose.runtime.a composer, int changed) {
        // A null state or callback throws a NullPointerException here, before any composition work
        // starts.
        state.getClass();
        onContinue.getClass();
        onManualLinkClick.getClass();
        onCardAction.getClass();
        onInputChange.getClass();
        androidx.compose.runtime.c restartComposer = composer.h(762134067);
        NodeApplier applier = restartComposer.a;
        // Bit flags recording which arguments changed since the last composition
        int dirty = (restartComposer.v(state) ? 4 : 2) | changed;
        // Each argument owns a three-bit slot (showManualLink 0x30, onContinue 0x180,
        // onManualLinkClick 0xc00); when the caller already filled a slot in changed, it is kept
        // and not recomputed.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.a(showManualLink) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.v(onContinue) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.v(onManualLinkClick) ? 2048 : 1024;
        }
        // onInputChange uses slot 0x30000, and 0x180000 is set unconditionally for the modifier
        // slot.
        int flags = ((0x30000 & changed) == 0 ? dirty | (restartComposer.v(onInputChange) ? 131072 : 65536) : dirty)
                | 0x180000;
        Modifier restartModifier;
        // The second argument is false only when bit 0 is clear and bits 1, 4, 7, 10, 13, 16 and
        // 19 are all set, since 599186 is 0x92492.
        if (restartComposer.p(flags & 1, (flags & 0x92493) != 599186)) {
            ComposeMarker marker = androidx.compose.runtime.b.a;
            // The value is created with false only when the slot holds the empty marker, so later
            // passes reuse the same MutableState and the value it has reached.
            Object remembered = restartComposer.u();
            if (remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = androidx.compose.runtime.d.h(Boolean.FALSE);
                restartComposer.q(remembered);
            }
            MutableState toggleState = (MutableState) remembered;
            Endpoint endpoint = state.endpoint;
            String name;
            // The title falls back from a blank name to the api string, and to an empty string
            // when there is no endpoint. For example, a name of three spaces shows the api.
            if (endpoint != null) {
                name = endpoint.getName();
                if (StringsKt.isBlank(name)) {
                    name = endpoint.getApi();
                }
            } else {
                name = null;
            }
            String title = name == null ? "" : name;
            Modifier fillSize = SizeModifiers.FILL_MAX_SIZE;
            Modifier backgroundModifier = Backgrounds.background(fillSize.then(fillSize),
                    AppTheme.colors(restartComposer).background, Shapes.RECTANGLE);
            AlignmentDefaults.COMPANION.getClass();
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(AlignmentDefaults.Companion.TOP_START, false);
            int keyHash = Long.hashCode(restartComposer.T);
            CompositionLocalMap locals = restartComposer.S();
            Modifier boxModifier = ModifierMaterializer.materialize(backgroundModifier, restartComposer);
            ComposeUiNode.COMPANION.getClass();
            NodeConstructor constructor = ComposeUiNode.Companion.CONSTRUCTOR;
            // A null applier aborts here; throw null ends the branch even if invalidApplier
            // returns.
            if (applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            restartComposer.z();
            if (restartComposer.S) {
                restartComposer.w(constructor);
            } else {
                restartComposer.o();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.Companion.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, restartComposer, boxPolicy);
            NodeSetter setLocals = ComposeUiNode.Companion.SET_LOCALS;
            NodeUpdater.set(setLocals, restartComposer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeUiNode.Companion.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, restartComposer, keyHashValue);
            NodeAction applyOnDeactivated = ComposeUiNode.Companion.APPLY_ON_DEACTIVATED;
            NodeUpdater.run(applyOnDeactivated, restartComposer);
            NodeSetter setModifier = ComposeUiNode.Companion.SET_MODIFIER;
            NodeUpdater.set(setModifier, restartComposer, boxModifier);
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            Dp.Companion dpCompanion = Dp.COMPANION;
            Modifier columnPadding = ModifierExt.symmetricPadding(fillWidth, 8.0F, 0.0F, 2);
            Alignment.Horizontal centerHorizontally = AlignmentDefaults.Companion.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, centerHorizontally,
                    restartComposer, 48);
            int columnKeyHash = Long.hashCode(restartComposer.T);
            CompositionLocalMap columnLocals = restartComposer.S();
            Modifier columnModifier = ModifierMaterializer.materialize(columnPadding, restartComposer);
            if (applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            restartComposer.z();
            if (restartComposer.S) {
                restartComposer.w(constructor);
            } else {
                restartComposer.o();
            }
            NodeUpdater.set(setMeasurePolicy, restartComposer, columnPolicy);
            NodeUpdater.set(setLocals, restartComposer, columnLocals);
            NodeEmission.updateCompositeKeyHash(columnKeyHash, restartComposer, setKeyHash, restartComposer,
                    applyOnDeactivated);
            NodeUpdater.set(setModifier, restartComposer, columnModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            Modifier rowPadding = ModifierExt.sidePadding(modifierCompanion, 0.0F, 0.0F, 0.0F, 16.0F, 7);
            Alignment.Vertical centerVertically = AlignmentDefaults.Companion.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.CENTER, centerVertically, restartComposer, 54);
            int rowKeyHash = Long.hashCode(restartComposer.T);
            CompositionLocalMap rowLocals = restartComposer.S();
            Modifier rowModifier = ModifierMaterializer.materialize(rowPadding, restartComposer);
            if (applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            restartComposer.z();
            if (restartComposer.S) {
                restartComposer.w(constructor);
            } else {
                restartComposer.o();
            }
            NodeUpdater.set(setMeasurePolicy, restartComposer, rowPolicy);
            NodeUpdater.set(setLocals, restartComposer, rowLocals);
            NodeEmission.updateCompositeKeyHash(rowKeyHash, restartComposer, setKeyHash, restartComposer,
                    applyOnDeactivated);
            NodeUpdater.set(setModifier, restartComposer, rowModifier);
            Images.image(PainterResources.painterResource(Drawables.ic_logo, 0, restartComposer),
                    SizeModifiers.size(modifierCompanion, 32.0F), null, null, 0.0F, null, restartComposer, 440, 120);
            ComposeUtils.spacer(SizeModifiers.width(modifierCompanion, 8.0F), restartComposer);
            String headerTitle = ComposeUtils.stringResource(restartComposer, EditServerStrings.auth_fragment_title);
            AppTheme.COMPANION.getClass();
            TextStyle bodyStyle = AppTypography.BODY;
            Texts.text(headerTitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    restartComposer, 0, 0, 131070);
            restartComposer.X(true);
            RoundedShape cardShape = RoundedShapes.rounded(12.0F);
            BorderStroke border = Borders.stroke(AppTheme.colors(restartComposer).border, 1.0F);
            CardColors cardColors = CardColorDefaults.colors(AppTheme.colors(restartComposer).background,
                    restartComposer);
            restartModifier = modifierCompanion;
            // The card body gets the resolved title and the remembered toggle state, so the toggle
            // keeps its value across passes of this screen.
            Cards.card(fillWidth, cardShape, cardColors, null, border,
                    ComposableLambdas.remember(1229128131,
                            new EditServerCardContent(state, onCardAction, title, toggleState, onInputChange, 0),
                            restartComposer),
                    restartComposer, 196614, 8);
            // Both branches call J with their own key and then X(false), so the call pairing
            // matches whichever way showManualLink goes.
            if (showManualLink) {
                restartComposer.J(-1631979732);
                String linkText = ComposeUtils.stringResource(restartComposer, EditServerStrings.edit_server_manual_link);
                long linkColor = AppTheme.colors(restartComposer).accent;
                Texts.text(linkText,
                        ModifierExt.padding(Clickables.clickable(new HorizontalAlignModifier(centerHorizontally), false,
                                null, null, onManualLinkClick, 15), 16.0F),
                        linkColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, restartComposer, 0, 0,
                        131064);
                restartComposer.X(false);
            } else {
                restartComposer.J(-1631567029);
                restartComposer.X(false);
            }
            restartComposer.X(true);
            // The button is aligned to the bottom centre of the outer box rather than placed in
            // the column, so it stays at the bottom whatever the column's height.
            Modifier buttonPadding = ModifierExt.padding(fillWidth, 16.0F);
            Alignment bottomCenter = AlignmentDefaults.Companion.BOTTOM_CENTER;
            Modifier buttonModifier = BoxScopeImpl.INSTANCE.align(buttonPadding, bottomCenter);
            // flags << 9 & 0x70000 moves onContinue's slot (0x380) into the button's sixth slot;
            // for example 256 << 9 = 131072 = 0x20000.
            Buttons.primaryButton(ComposeUtils.stringResource(restartComposer, EditServerStrings.edit_server_continue),
                    buttonModifier, false, false, null, onContinue, restartComposer, flags << 9 & 0x70000, 28);
            restartComposer.X(true);
        } else {
            restartComposer.B();
            restartModifier = modifier;
        }
        // The restart lambda repeats this call with the original changed value. After a full pass
        // it gets Modifier.Companion; after a skipped pass it gets the caller's modifier.
        androidx.compose.runtime.f scope = restartComposer.Z();
        if (scope != null) {
            scope.d = new EditServerScreenRestart(state, showManualLink, onContinue, onManualLinkClick, onCardAction,
                    onInputChange, restartModifier, changed);
        }
    }
}
