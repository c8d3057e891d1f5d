/*
 * Renders a reply preview bar as a full-width, clickable Compose row on the theme's background2
 * color. The row holds a reply icon, a weighted column with the replied-to user's name and a
 * second row, then a cancel IconButton; the second row shows an optional paragraph icon plus the
 * quoted text or a placeholder. Each layout node is emitted by hand with a measure policy,
 * composition locals, key hash and modifier, and is closed by endNode in reverse order of opening.
 * The body runs inside a restart group, and a lambda that re-invokes render is registered on the
 * scope whether the body ran or was skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.style.TextOverflow;
import io.ralravio.R;
import io.ralravio.feature.chat.ChatUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ReplyPreview {
    public static final void render(ChatUiState.ReplyPreviewData replyPreview, Function0<Unit> onCancel, Function0<Unit> onClick,
            Modifier modifier, Composer parentComposer, int changed) {
        // replyPreview is dereferenced here, before the callback checks, so a null replyPreview
        // fails first.
        String text = replyPreview.text;
        // Throws NullPointerException at once if either callback is null.
        onCancel.getClass();
        onClick.getClass();
        Composer composer = parentComposer.startRestartGroup(542667603);
        Applier<?> applier = composer.getApplier();
        // Slots: replyPreview 0x0e, onCancel 0x70, onClick 0x380, and modifier 0xc00 forced to 3;
        // each callback is probed only when the caller left its slot bits clear.
        int dirtyHead = (composer.changed(replyPreview) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirtyHead |= composer.changedInstance(onCancel) ? 32 : 16;
        }
        int dirty = ((changed & 0x180) == 0 ? dirtyHead | (composer.changedInstance(onClick) ? 256 : 128) : dirtyHead) | 0xc00;
        Modifier resultModifier;
        // (dirty & 0x493) != 1170 is false only when bit 0 is clear and the lowest bit of each of
        // the four slots is set, for example all slots holding 1; only then may the body be
        // skipped.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // fillMaxWidth, then background, then clickable wrap the caller's modifier, so taps
            // anywhere across the full width reach onClick.
            Modifier rowModifier = ComposeInterop.clickable(ComposeInterop.background(SizeKt.fillMaxWidth(modifier, 1.0F),
                    AppTheme.INSTANCE.getColors(composer, 0).background2, RectangleShapeKt.getRectangleShape()), false, null, null, onClick, 15);
            Modifier paddedModifier = ComposeInterop.padding(rowModifier, 12.0F, 4.0F, 4.0F, 4.0F);
            Alignment.Companion.getClass();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // invalidApplier throws for a null applier, so the throw null after it is not reached.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is created from the ComposeUiNode constructor; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These setters run after the node is started so they apply to it, and they are reused
            // for the column and the inner row below.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composer, rowLocals, setLocals);
            Integer rowHashKey = rowHash;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(composer, rowHashKey, setCompositeKey);
            Function1 onAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(composer, onAttach);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(composer, rowMaterialized, setModifier);
            Painter replyIcon = PainterResources_androidKt.painterResource(R.drawable._ic_reply_24, composer, 0);
            long accent = AppTheme.INSTANCE.getColors(composer, 0).main;
            Modifier.Companion baseModifier = Modifier.Companion;
            // A 28-unit reply icon tinted main, with no content description, followed by an 8-unit
            // gap.
            ComposeInterop.Icon(replyIcon, null, ComposeInterop.size(baseModifier, 28.0F), accent, composer, 440, 0);
            SpacerKt.Spacer(ComposeInterop.width(baseModifier, 8.0F), composer, 0);
            // weight(1f, fill = true) gives the column all width left after the icon and the
            // cancel button, which pushes the button to the end.
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, columnPolicy, setMeasurePolicy);
            ComposeInterop.set(composer, columnLocals, setLocals);
            ComposeInterop.set(composer, Integer.valueOf(columnHash), setCompositeKey);
            ComposeInterop.reconcile(composer, onAttach);
            ComposeInterop.set(composer, columnMaterialized, setModifier);
            String userName = replyPreview.userName;
            AppTheme.INSTANCE.getClass();
            TextStyle textStyle = AppTypography.body;
            FontStyle.Companion.getClass();
            // The italic style is used for the user name and again for any placeholder.
            int accentedVariant = ComposeInterop.fontStyleItalic;
            long userNameColor = AppTheme.INSTANCE.getColors(composer, 0).main;
                        TextOverflow.Companion.getClass();
            int ellipsis = ComposeInterop.ellipsis();
            // Text is limited to one line with ellipsis overflow, so long names are cut at the
            // end.
            ComposeInterop.Text(userName, null, userNameColor, 0L, ComposeInterop.fontStyle(accentedVariant), null, null, 0L, null, null, 0L, ellipsis,
                    false, 1, 0, null, textStyle, composer, 0, 3120, 55274);
            // A placeholder replaces the quoted text for undecryptable, voice or blank posts.
            String placeholder;
            // Undecryptable is checked first, so it wins over voice; any other post that is voice
            // or has blank text gets the voice label. Example: isVoice false and text "   " shows
            // the voice message string.
            if (replyPreview.isUndecryptable) {
                composer.startReplaceGroup(1403168158);
                placeholder = StringResources_androidKt.stringResource(R.string.encrypted_post_no_access, composer, 0);
                composer.endReplaceGroup();
            } else if (!replyPreview.isVoice && !StringsKt.isBlank(text)) {
                // An empty replace group keeps a distinct group key for this branch even though
                // nothing is emitted.
                composer.startReplaceGroup(548713136);
                composer.endReplaceGroup();
                placeholder = null;
            } else {
                composer.startReplaceGroup(1403171577);
                placeholder = StringResources_androidKt.stringResource(R.string.audio_voice_message, composer, 0);
                composer.endReplaceGroup();
            }
            // The inner row reuses the start arrangement and vertical centering of the outer row.
            MeasurePolicy textRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int textRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap textRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier textRowMaterialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, textRowPolicy, setMeasurePolicy);
            ComposeInterop.set(composer, textRowLocals, setLocals);
            ComposeInterop.set(composer, Integer.valueOf(textRowHash), setCompositeKey);
            ComposeInterop.reconcile(composer, onAttach);
            ComposeInterop.set(composer, textRowMaterialized, setModifier);
            // Paragraph posts get a 16-unit secondText icon and a 4-unit gap before the text.
            if (replyPreview.isParagraph) {
                composer.startReplaceGroup(66436844);
                Painter paragraphIcon = PainterResources_androidKt.painterResource(R.drawable._ic_paragraph_24, composer, 0);
                long iconColor = AppTheme.INSTANCE.getColors(composer, 0).secondText;
                ComposeInterop.Icon(paragraphIcon, null, ComposeInterop.size(baseModifier, 16.0F), iconColor, composer, 440, 0);
                SpacerKt.Spacer(ComposeInterop.width(baseModifier, 4.0F), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(66779921);
                composer.endReplaceGroup();
            }
            // Placeholder text is italic, while real quoted text uses variant 0.
            String shownText = placeholder == null ? text : placeholder;
            int variant = placeholder != null ? accentedVariant : 0;
            ComposeInterop.Text(shownText, null, AppTheme.INSTANCE.getColors(composer, 0).secondText, 0L, ComposeInterop.fontStyle(variant), null, null, 0L,
                    null, null, 0L, ellipsis, false, 1, 0, null, textStyle, composer, 0, 3120, 55274);
            // Closes the inner text row, then the column; the outer row stays open until after the
            // cancel button.
            composer.endNode();
            composer.endNode();
            ReplyPreviewSingletons.INSTANCE.getClass();
            // dirty >> 3 & 0xe moves onCancel's slot (0x70) into slot 0, and 0x180000 marks
            // CANCEL_CONTENT in slot 6 as 3.
            IconButtonKt.IconButton(onCancel, null, false, null, null, null, ReplyPreviewSingletons.CANCEL_CONTENT, composer,
                    dirty >> 3 & 0xe | 0x180000, 62);
            composer.endNode();
            // The restart lambda receives the caller's modifier after rendering and after a skip.
            resultModifier = modifier;
        } else {
            // When skipped, the whole group is passed over and its previous output stays.
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda calls render again with the same arguments and with changed | 1
            // passed through updateChangedFlags.
            scope.updateScope((restart, ignored) -> {
                render(replyPreview, onCancel, onClick, resultModifier, restart, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
