package unnamed;

import io.ralravio.feature.chat.ChatUiState;

/**
 * Renders the reply bar: a clickable row holding a reply icon, a column with the author name and
 * quoted text, and a cancel button.
 */
public final class ReplyPreview {
    public static final void render(ChatUiState.ReplyPreviewData replyPreview, Callback onCancel, Callback onClick,
            UiModifier modifier, androidx.compose.runtime.a parentComposer, int changed) {
        // replyPreview is dereferenced first, so a null one throws NullPointerException before
        // onCancel and onClick are checked.
        String text = replyPreview.text;
        onCancel.getClass();
        onClick.getClass();
        androidx.compose.runtime.c composer = parentComposer.h(542667603);
        UiApplier applier = composer.a_4;
        int dirtyHead = (composer.I(replyPreview) ? 4 : 2) | changed;
        // When the caller already filled slot 1 (0x30), onCancel is not checked again.
        if ((changed & 0x30) == 0) {
            dirtyHead |= composer.v(onCancel) ? 32 : 16;
        }
        // The modifier slot is always 0xc00 and is never checked.
        int dirty = ((changed & 0x180) == 0 ? dirtyHead | (composer.v(onClick) ? 256 : 128) : dirtyHead) | 0xc00;
        UiModifier resultModifier;
        // The second argument is false only when bit 0 is clear and the low bit of slots 0 to 3
        // (2, 16, 128, 1024) is set. 0x492 is 0x493 without bit 0, and the forced 0xc00 always
        // supplies the slot 3 bit.
        if (composer.p(dirty & 1, (dirty & 0x493) != 1170)) {
            UiModifier rowModifier = ClickableModifiers.clickable(BackgroundModifiers.background(SizeModifiers.FILL_MAX_WIDTH,
                    AppTheme.colors(composer).backgroundSecondary, Shapes.RECTANGLE), false, null, null, onClick, 15);
            UiModifier paddedModifier = ComposeHelpers.padding(rowModifier, 12.0F, 4.0F, 4.0F, 4.0F);
            Alignments.VALUES.getClass();
            BiasAlign.Vertical centerVertically = Alignments.Values.CENTER_VERTICALLY;
            Arrangements.Horizontal start = Arrangements.START;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            LocalsMap rowLocals = composer.S();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(paddedModifier, composer);
            UiNodes.SETTERS.getClass();
            NodeFactory constructor = UiNodes.Setters.CONSTRUCTOR;
            // Without an applier the call ends in an exception. throw null keeps that true even if
            // invalidApplier returns.
            if (applier == null) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(constructor);
            } else {
                composer.o();
            }
            NodeSetter setMeasurePolicy = UiNodes.Setters.SET_MEASURE_POLICY;
            NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = UiNodes.Setters.SET_LOCALS;
            NodeUpdates.set(setLocals, composer, rowLocals);
            Integer rowHashKey = rowHash;
            NodeSetter setCompositeKey = UiNodes.Setters.SET_COMPOSITE_KEY;
            NodeUpdates.set(setCompositeKey, composer, rowHashKey);
            NodeUpdater onAttach = UiNodes.Setters.ON_ATTACH;
            NodeUpdates.update(onAttach, composer);
            NodeSetter setModifier = UiNodes.Setters.SET_MODIFIER;
            NodeUpdates.set(setModifier, composer, rowMaterialized);
            UiPainter replyIcon = Painters.painterResource(Drawables._ic_reply_24, 0, composer);
            long accent = AppTheme.colors(composer).accent;
            UiModifier.Companion baseModifier = UiModifier.Companion.INSTANCE;
            IconViews.icon(replyIcon, null, SizeModifiers.size(baseModifier, 28.0F), accent, composer, 440, 0);
            UiKit.spacer(SizeModifiers.width(baseModifier, 8.0F), composer);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.Values.START,
                    composer, 0);
            int columnHash = Long.hashCode(composer.T);
            LocalsMap columnLocals = composer.S();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(weight, composer);
            if (applier == null) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(constructor);
            } else {
                composer.o();
            }
            NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdates.set(setLocals, composer, columnLocals);
            NodeUpdateHelpers.setCompositeKeyHash(columnHash, composer, setCompositeKey, composer, onAttach);
            NodeUpdates.set(setModifier, composer, columnMaterialized);
            String userName = replyPreview.userName;
            AppTheme.INSTANCE.getClass();
            TextStyleSpec textStyle = AppTypography.BODY;
            FontVariant.COMPANION.getClass();
            int accentedVariant = FontVariant.ACCENTED;
            long userNameColor = AppTheme.colors(composer).accent;
            Overflow.COMPANION.getClass();
            int ellipsis = Overflow.ELLIPSIS;
            TextViews.text(userName, null, userNameColor, 0L, new FontVariant(accentedVariant), null, 0L, null, 0L, ellipsis,
                    false, 1, 0, null, textStyle, composer, 0, 24960, 110554);
            // A placeholder replaces the quoted text for undecryptable, voice or blank posts.
            String placeholder;
            // An undecryptable post shows the no-access string even when isVoice is set. Blank
            // text that is not voice still gets the voice-message string.
            if (replyPreview.isUndecryptable) {
                composer.J(1403168158);
                placeholder = UiKit.string(composer, Strings.encrypted_post_no_access);
                composer.X(false);
            } else if (!replyPreview.isVoice && !TextUtil.isBlank(text)) {
                composer.J(548713136);
                composer.X(false);
                placeholder = null;
            } else {
                composer.J(1403171577);
                placeholder = UiKit.string(composer, Strings.audio_voice_message);
                composer.X(false);
            }
            RowMeasurePolicy textRowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
            int textRowHash = Long.hashCode(composer.T);
            LocalsMap textRowLocals = composer.S();
            UiModifier textRowMaterialized = ModifierMaterializer.materialize(baseModifier, composer);
            if (applier == null) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(constructor);
            } else {
                composer.o();
            }
            NodeUpdates.set(setMeasurePolicy, composer, textRowPolicy);
            NodeUpdates.set(setLocals, composer, textRowLocals);
            NodeUpdateHelpers.setCompositeKeyHash(textRowHash, composer, setCompositeKey, composer, onAttach);
            NodeUpdates.set(setModifier, composer, textRowMaterialized);
            // The paragraph icon and its 4-unit spacer come before the text in the same row, only
            // for paragraph replies.
            if (replyPreview.isParagraph) {
                composer.J(66436844);
                UiPainter paragraphIcon = Painters.painterResource(Drawables._ic_paragraph_24, 0, composer);
                long iconColor = AppTheme.colors(composer).iconSecondary;
                IconViews.icon(paragraphIcon, null, SizeModifiers.size(baseModifier, 16.0F), iconColor, composer, 440, 0);
                UiKit.spacer(SizeModifiers.width(baseModifier, 4.0F), composer);
                composer.X(false);
            } else {
                composer.J(66779921);
                composer.X(false);
            }
            // Placeholders are drawn with the accented variant, real text with variant 0.
            String shownText = placeholder == null ? text : placeholder;
            int variant = placeholder != null ? accentedVariant : 0;
            TextViews.text(shownText, null, AppTheme.colors(composer).textSecondary, 0L, new FontVariant(variant), null, 0L,
                    null, 0L, ellipsis, false, 1, 0, null, textStyle, composer, 0, 24960, 110554);
            composer.X(true);
            composer.X(true);
            ReplyPreviewSingletons.INSTANCE.getClass();
            // dirty >> 3 & 0xe moves onCancel's slot 1 (0x70) to the button's slot 0.
            IconButtons.iconButton(onCancel, null, false, null, null, ReplyPreviewSingletons.CANCEL_CONTENT, composer,
                    dirty >> 3 & 0xe | 0x180000, 62);
            composer.X(true);
            // The restart lambda receives the base modifier after rendering and the caller's
            // modifier after a skip.
            resultModifier = baseModifier;
        } else {
            composer.B();
            resultModifier = modifier;
        }
        androidx.compose.runtime.f scope = composer.Z();
        if (scope != null) {
            scope.d = new RestartLambda(replyPreview, onCancel, onClick, resultModifier, changed, 18);
        }
    }
}
