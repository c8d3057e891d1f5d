package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.media3.exoplayer.text.TextRenderer;

public final class EncryptedPostViewKt {
    public static final void EncryptedPostView(Post post, ViewModifier modifier, SubListable items, Composer composer, int changed) {
        post.getClass();
        Composer restartComposer = composer.startRestartGroup(1111671686);
        int dirty = changed | (restartComposer.changed(post) ? 4 : 2) | 0x30 | (restartComposer.changed(items) ? 256 : 128);
        ViewModifier resultModifier;
        if(restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            AppColors colors = AppTheme.INSTANCE.getColors(restartComposer, 0);
            DecryptionResult decryptedText = post.getDecryptedText();
            EncryptedRowStyle style;
            if(decryptedText instanceof DecryptionResult.Decrypted) {
                restartComposer.startReplaceGroup(1701847119);
                int iconRes = DrawableResourceIds._ic_lock_message;
                long tint = colors.green;
                String joined;
                if(items == null) {
                    restartComposer.startReplaceGroup(1217788825);
                    restartComposer.endReplaceGroup();
                    joined = null;
                }
                else {
                    restartComposer.startReplaceGroup(1701851496);
                    Object transform = restartComposer.rememberedValue();
                    if(transform == Composer.Companion.getEmpty()) {
                        transform = new StateReducer(28);
                        restartComposer.updateRememberedValue(transform);
                    }
                    joined = CollectionsKt.joinToString(items, "", "", "", -1, "...", ((Function1)transform));
                    restartComposer.endReplaceGroup();
                }
                String text = joined == null ? ((DecryptionResult.Decrypted)decryptedText).getText() : joined;
                style = new EncryptedRowStyle(iconRes, tint, text, null);
                restartComposer.endReplaceGroup();
            }
            else if(Intrinsics.areEqual(decryptedText, DecryptionResult.NotAvailableOnThisDevice.INSTANCE)) {
                restartComposer.startReplaceGroup(1701855332);
                style = new EncryptedRowStyle(DrawableResourceIds._ic_lock_message, colors.green, StringResources_androidKt.stringResource(StringResourceIds7.encrypted_post_not_available_on_device, restartComposer, 0), null);
                restartComposer.endReplaceGroup();
            }
            else {
                if(!Intrinsics.areEqual(decryptedText, DecryptionResult.NoDecryptionKey.INSTANCE) && decryptedText != null) {
                    throw CodecHelper.createNoWhenBranchException(restartComposer, 1701845058, false);
                }
                restartComposer.startReplaceGroup(1701863094);
                style = new EncryptedRowStyle(DrawableResourceIds._ic_unlock_message, colors.red, StringResources_androidKt.stringResource(StringResourceIds7.encrypted_post_no_access, restartComposer, 0), null);
                restartComposer.endReplaceGroup();
            }
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            Alignments.Companion.getClass();
            ColumnMeasurePolicy measurePolicy = StyleHolder.rememberStyle(arrangement, Alignments.AlignmentConstants.Top, restartComposer, 0);
            int hashCode = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            LocalMap locals = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, fillWidth);
            ComposeNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if(restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if(restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            }
            else {
                restartComposer.useNode();
            }
            ComposeInterop.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(restartComposer, locals, ComposeNode.Setters.SetLocals);
            Integer hash = hashCode;
            ComposeInterop.set(restartComposer, hash, ComposeNode.Setters.SetHash);
            ComposeInterop.reconcile(restartComposer, ComposeNode.Setters.Initialize);
            ComposeInterop.set(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            IconPainter painter = PainterResources.painterResource(style.iconRes, 0, restartComposer);
            ColorDefaults2.Defaults defaults = ColorDefaults2.INSTANCE;
            Modifier.Companion empty = Modifier.Companion;
            IconRenderer.render(painter, null, ComposeInterop.size(empty, 20.0F), style.tint, restartComposer, 440, 0);
            AppTheme.INSTANCE.getClass();
            TextStyleSpec bodyStyle = AppTypography.body;
            long textColor = AppTheme.INSTANCE.getColors(restartComposer, 0).mainText;
            Modifier textModifier = ComposeInterop.padding(empty, 0.0F, 2.0F, 0.0F, 0.0F, 13);
            TextRenderer.render(style.text, textModifier, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, restartComposer, 48, 0, 131064);
            restartComposer.endNode();
            resultModifier = empty;
        }
        else {
            restartComposer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new ComposableRestarter(post, resultModifier, items, changed, 15));
        }
    }
}
