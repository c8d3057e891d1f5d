package unnamed;

import io.ralravio.R;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageViewerKt {
    /**
     * Shows one image URL in the viewer scaffold. The page index state is restored through
     * Saveables. The close, share and save callbacks go straight to the scaffold.
     */
    public static final void imageViewer(final String url, final boolean closeable, final Function0 onClose, final Function0 onShare, final Function1 onSave, UiModifier modifier, Composer parentComposer, final int flags) {
        // A null url or onSave fails here with a NullPointerException.
        url.getClass();
        onSave.getClass();
        Composer composer = parentComposer.startRestartGroup(652948624);
        UiModifier resultModifier;
        // Each argument gets a three-bit slot after bit 0. The higher bit of the pair is used when
        // the composer call returns true, the lower otherwise: 4 or 2 for url, 32 or 16 for
        // closeable. 0x30000 puts a fixed pattern in the modifier slot.
        int changed = flags | (composer.changed(url) ? 4 : 2) | (composer.changed(closeable) ? 32 : 16) | (composer.changedInstance(onClose) ? 256 : 128) | (composer.changedInstance(onShare) ? 2048 : 1024) | (composer.changedInstance(onSave) ? 16384 : 8192) | 0x30000;
        // 74898 is 0x12492, so the second argument is false only when every slot holds its lower
        // bit and bit 0 is clear.
        if (composer.shouldExecute((0x12493 & changed) != 74898, changed & 1)) {
            Object[] inputs = new Object[0];
            Object rememberedValue = composer.rememberedValue();
            // A new StateInitializer(4) is created only when the slot equals this marker. It is
            // stored back so later passes reuse the same object.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new StateInitializer(4);
                composer.updateRememberedValue(rememberedValue);
            }
            // The empty input array ties the remembered index state to no key.
            IndexState indexState = (IndexState) ComposableLambdaKt.rememberComposableLambda(inputs, true, (Function0) rememberedValue, composer, 0);
            // The numeric key identifies this lambda group across passes, so it must stay stable.
            // The lambda captures url and the index state.
            Function2 content = RememberedLayerUtils.create(-1643373822, new LambdaDispatcher(0, url, indexState), composer);
            // Shifting by 3 drops url's slot, so closeable's bits line up with the scaffold's
            // first slot.
            int shifted = changed >> 3;
            resultModifier = Modifier.Companion;
            // 0xe, 0x70, 0x380 and 0x1c00 carry closeable through onSave. 0x6000 and 0x30000 fill
            // the next two slots with a fixed pattern.
            ViewerScaffold.scaffold(closeable, onClose, onShare, onSave, resultModifier, content, composer, shifted & 0x1c00 | (0x30000 | shifted & 0xe | shifted & 0x70 | shifted & 0x380) | 0x6000);
        } else {
            // On a skipped pass the caller's modifier is kept, so the restart block gets it back.
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope f1 = composer.endRestartGroup();
        // The restart block keeps the original flags, not the computed ones.
        if (f1 != null) {
            ViewerRestartBlock block = new ViewerRestartBlock(url, closeable, onClose, onShare, onSave, resultModifier, flags, 2);
            f1.updateScope(block);
        }
    }

    /**
     * Centered column with 32 dp padding and 8 dp spacing. It shows the load error text above a
     * retry button.
     */
    public static final void imageLoadError(final Function0 onRetry, UiModifier modifier, Composer parentComposer, final int flags) {
        Composer composer = parentComposer.startRestartGroup(2039226629);
        UiModifier resultModifier;
        // onRetry uses bits 1 and 2. 0x30 always sets bit 4, so skipping depends only on onRetry's
        // bits and bit 0.
        int changed = (composer.changedInstance(onRetry) ? 4 : 2) | flags | 0x30;
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            LayoutElement fill = LayoutElements.fill;
            Dimension.Companion dimension = Dimension.COMPANION;
            Modifier padded = ComposeInterop.padding(fill, 32.0F);
            Arrangements.Instance arrangements = Arrangements.INSTANCE;
            AlignmentSet.COMPANION.getClass();
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(8.0F, AlignmentSet.Companion.vertical), AlignmentSet.Companion.horizontal, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            UiNodeOps.COMPANION.getClass();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // The key hash is boxed because the setter takes an object.
            Integer keyHashValue = keyHash;
            ComposeInterop.set(composer, keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(composer, UiNodeOps.Companion.init);
            ComposeInterop.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            String message = StringResources_androidKt.stringResource(R.string.image_viewer_load_error, composer, 0);
            AppTheme.INSTANCE.getClass();
            TextStyleSpec style = AppTypography.body;
            long color = AppTheme.INSTANCE.getColors(composer, 0).mainText;
            TextAlignment.COMPANION.getClass();
            int alignment = TextAlignment.CENTER;
            ComposeInterop.Text(message, null, color, 0L, null, null, null, 0L, null, new TextAlignment(alignment), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 130042);
            ErrorSingletons.COMPANION.getClass();
            // changed & 0xe forwards onRetry's bits as the button's first slot.
            Buttons.button(onRetry, null, false, null, null, null, ErrorSingletons.buttonContent, composer, changed & 0xe | 0x30000000, 510);
            composer.endNode();
            resultModifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope f1 = composer.endRestartGroup();
        if (f1 != null) {
            RestartBlock writer = new RestartBlock(onRetry, resultModifier, flags, 2);
            f1.updateScope(writer);
        }
    }
}
