/*
 * Builds a QR sign-in screen. QrSignInContent lays out a column with a top bar over a box. The box
 * holds either a camera PreviewView with QrSignInPreview's canvas on top, or a centered message
 * when state.cameraPermissionGranted is false. Both functions use the restart-group pattern: open
 * a group, run or skip the body by the changed flags, close the group, and register a lambda that
 * calls the function again with the same arguments. Nodes and groups must close in reverse order
 * of opening, and remembered lambdas keep one instance across recompositions.
 */
package unnamed;

import io.ralravio.R;
import android.content.Context;
import androidx.camera.view.PreviewView;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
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
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QrSignInScreens {
    public static final void QrSignInPreview(Composer composer, int changed) {
        // The key 752113264 tags this group in the slot table, so the runtime can match it across
        // recompositions.
        Composer composerImpl = composer.startRestartGroup(752113264);
        // Runs the body when changed is non-zero; otherwise shouldExecute decides from bit 1.
        // Skipping keeps the canvas emitted last time.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The draw block is remembered across recompositions
            Object onDraw = composerImpl.rememberedValue();
            // The lambda captures nothing, so it is built once and stored in the slot. Later runs
            // reuse the same instance, and Canvas sees an unchanged argument.
            if (onDraw == Composer.Companion.getEmpty()) {
                onDraw = (Function1<DrawScope, Unit>) drawScope -> {
                    // Drawing is left entirely to QrScanFrame.drawQrScanFrame on the canvas's
                    // DrawScope.
                    QrScanFrame.drawQrScanFrame(drawScope);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(onDraw);
            }
            CanvasKt.Canvas(fillModifier, (Function1) onDraw, composerImpl, 54);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composer2, flags) -> {
                // The restart repeats the call with the original flags plus bit 1, passed through
                // updateChangedFlags.
                QrSignInPreview(composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void QrSignInContent(QrScanState state, Function0 onSignInClick, Function1 onCodeScanned, Modifier modifier,
            Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(1965328616);
        Applier applier = composerImpl.getApplier();
        // Adds change bits for each argument slot: the higher value of each pair when the composer
        // reports a change, the lower one otherwise. 0xc00 always fills the fourth slot. Example:
        // changed 0 with only state changed gives 4 | 16 | 128 | 0xc00 = 3220.
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changedInstance(onSignInClick) ? 32 : 16)
                | (composerImpl.changedInstance(onCodeScanned) ? 256 : 128) | 0xc00;
        Modifier restartModifier;
        // 0x493 keeps bit 1 and the lowest bit of each slot, and 1170 means every slot reported
        // unchanged. Example: 3220 masks to 1168, so the body runs. With state unchanged, 3218
        // masks to 1170, and shouldExecute decides from bit 1.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The column fills the screen and is painted in the theme's blockCell color on a
            // rectangle shape.
            Modifier columnModifier = ComposeInterop.background(fillModifier, AppTheme.INSTANCE.getColors(composerImpl, 0).blockCell, RectangleShapeKt.getRectangleShape());
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composerImpl, 0);
            int columnKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // ComposablesKt.invalidApplier() is called for a null applier; if it returns, throw null raises a
            // NullPointerException.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Column node: created when inserting, reused otherwise
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Writes the measure policy, then the composition locals, then the key hash onto the
            // node just created or reused. The modifier follows after reconcile.
            ComposeInterop.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composerImpl, columnLocals, setLocals);
            Integer columnKeyValue = columnKey;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(composerImpl, columnKeyValue, setCompositeKey);
            // Holds ComposeUiNode's on-deactivated-node assertion function, which goes to
            // reconcile, not to set.
            Function1 applyCompositeKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(composerImpl, applyCompositeKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(composerImpl, materializedColumn, setModifier);
            // TopBar gets the sign-in button title and onSignInClick. dirty & 0x70 keeps only
            // onSignInClick's change bits, which sit in TopBar's second slot as well.
            TopBarKt.TopBar(StringResources_androidKt.stringResource(R.string.auth_fragment_qr_signin_button, composerImpl, 0), onSignInClick, null, 0, null,
                    composerImpl, dirty & 0x70, 28);
            // Weight 1 with fill true lets the box take all the column height left under the top
            // bar, on top of fillMaxSize.
            Modifier weightedModifier = fillModifier.then(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true));
            // Children of this box are stacked from the top start corner.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedBox = ComposedModifierKt.materializeModifier(composerImpl, weightedModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Same write sequence as for the column node, now with the box's policy, locals, key
            // and weighted modifier.
            ComposeInterop.set(composerImpl, boxPolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, boxLocals, setLocals);
            ComposeInterop.set(composerImpl, Integer.valueOf(boxKey), setCompositeKey);
            ComposeInterop.reconcile(composerImpl, applyCompositeKey);
            ComposeInterop.set(composerImpl, materializedBox, setModifier);
            // The two branches open groups with different keys, 1682923920 and 1683227627, and
            // each closes its own with endReplaceGroup().
            if (state.cameraPermissionGranted) {
                composerImpl.startReplaceGroup(1682923920);
                // (dirty & 0x380) == 256 holds only when onCodeScanned's bits report a change. In
                // that case a new factory replaces the remembered one; otherwise the stored
                // factory is reused.
                boolean callbackChanged = (dirty & 0x380) == 256;
                Object onScanned = composerImpl.rememberedValue();
                if (callbackChanged || onScanned == Composer.Companion.getEmpty()) {
                    // The camera's preview view; the scan callback starts the camera on it.
                    onScanned = (Function1<Context, PreviewView>) context -> {
                        PreviewView previewView = new PreviewView(context);
                        // onCodeScanned receives the PreviewView before the view is returned to
                        // AndroidView.
                        onCodeScanned.invoke(previewView);
                        return previewView;
                    };
                    composerImpl.updateRememberedValue(onScanned);
                }
                // AndroidView creates its view through the factory. QrSignInPreview, emitted next
                // in the same box, is stacked over it.
                AndroidView_androidKt.AndroidView((Function1) onScanned, fillModifier, null, composerImpl, 48, 4);
                QrSignInPreview(composerImpl, 0);
                // No endNode comes before this line: this branch opened no node of its own, unlike
                // the other branch, which opened a centering box.
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1683227627);
                // The message box centers its child both ways within the full area.
                MeasurePolicy centerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int textBoxKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap textBoxLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedTextBox = ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeInterop.set(composerImpl, centerPolicy, setMeasurePolicy);
                ComposeInterop.set(composerImpl, textBoxLocals, setLocals);
                ComposeInterop.set(composerImpl, Integer.valueOf(textBoxKey), setCompositeKey);
                ComposeInterop.reconcile(composerImpl, applyCompositeKey);
                ComposeInterop.set(composerImpl, materializedTextBox, setModifier);
                String message = StringResources_androidKt.stringResource(R.string.qr_scan_permission_required, composerImpl, 0);
                TextStyle textStyle = AppTypography.body;
                long textColor = AppTheme.INSTANCE.getColors(composerImpl, 0).secondText;
                int textAlign = ComposeInterop.textAlignCenter;
                // The message uses the theme's secondText color, the body text style and centered
                // alignment.
                ComposeInterop.Text(message, null, textColor, 0L, null, null, null, 0L, null, ComposeInterop.textAlign(textAlign), 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65018);
                // endNode() closes the text box node, then endReplaceGroup() the branch group; closes must
                // stay in reverse order of opening.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            // Closes the box node and then the column node, in reverse order of opening. A missing
            // close would leave the node tree unbalanced.
            composerImpl.endNode();
            composerImpl.endNode();
            // When the body runs the modifier argument is never read, and the restart gets Modifier.Companion
            // in its place.
            restartModifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
            // When the body is skipped, the caller's modifier is kept for the restart.
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // A null scope means nothing read in this group can invalidate it, so no restart lambda is
        // registered.
        if (scope != null) {
            final Modifier modifierAtRestart = restartModifier;
            scope.updateScope((composer2, flags) -> {
                // The arguments of this call are captured, so a restart replays them unchanged.
                QrSignInContent(state, onSignInClick, onCodeScanned, modifierAtRestart, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
