/*
 * Row content that shows either a spinning loading icon, or an optional icon followed by a text
 * label and an extra content slot. invoke creates or reuses a layout node with a row measure
 * policy and sets its policy, composition locals, key hash and modifier. It then emits the
 * children for the current isLoading value before closing the node. The rotation angle comes from
 * the progress state, so the spinner turns as that state changes.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LoadingSpinnerContent implements Function3 {
    /**
     * Selects the branch: true shows only the spinner, false shows the icon, text and content.
     */
    public final boolean isLoading;
    public final Integer iconRes;
    public final String contentDescription;
    public final TextStyle colors;
    public final Function2 content;
    /**
     * Rotation of the spinner in degrees, read each time the loading branch is composed.
     */
    public final State<Float> progress;

    public LoadingSpinnerContent(boolean isLoading2, Integer iconRes2, String contentDescription2, TextStyle colors2, Function2 content2, State<Float> progress2) {
        this.isLoading = isLoading2;
        this.iconRes = iconRes2;
        this.contentDescription = contentDescription2;
        this.colors = colors2;
        this.content = content2;
        this.progress = progress2;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope rowScope = (RowScope) p1;
        Composer $composer = (Composer) p2;
        int $changed = (Integer) p3;
        // rowScope must be non-null. It is otherwise unused, because weight is taken from
        // RowScopeInstance.
        rowScope.getClass();
        // When the composer reports that nothing needs recomposing, the whole row is skipped and
        // control goes straight to the group end.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            // Children are spaced 12dp apart in a row, centred vertically.
            Arrangement.HorizontalOrVertical verticalArrangement = ComposeInterop.spacedBy(12.0f);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(verticalArrangement, Alignment.Companion.getCenterVertically(), $composer, 54);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap density = $composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = ComposedModifierKt.materializeModifier($composer, companion);
            Function0 f = ComposeUiNode.Companion.getConstructor();
            // A composer without an applier cannot build nodes, so invalidApplier is called and
            // the throw ends the call.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // While inserting, a new node is created with the ComposeUiNode constructor; on
            // recomposition the existing node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(f);
            } else {
                $composer.useNode();
            }
            // These setters run after the node is started and before any child is emitted, so the
            // node's policy, locals, key hash and modifier are set when the children are added.
            ComposeInterop.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set($composer, density, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.set($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set($composer, modifier, ComposeUiNode.Companion.getSetModifier());
            if (this.isLoading) {
                // Each branch uses its own replace-group key, so switching isLoading replaces the
                // previous children instead of reusing their slots.
                $composer.startReplaceGroup(-1382340221);
                // The spinner is 28dp, rotated by progress.getValue(), and labelled "Loading".
                ComposeInterop.Icon(PainterResources_androidKt.painterResource(DrawableResourceIds._ic_spinner_28, $composer, 0), "Loading", RotateKt.rotate(ComposeInterop.size(companion, 28.0f), ((Number) this.progress.getValue()).floatValue()), 0L, $composer, 56, 8);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1382026873);
                Integer iconRes = this.iconRes;
                if (iconRes != null) {
                    $composer.startReplaceGroup(-1381991874);
                    // The optional icon is 24dp and has no content description.
                    ComposeInterop.Icon(PainterResources_androidKt.painterResource(iconRes, $composer, 0), null, ComposeInterop.size(companion, 24.0f), 0L, $composer, 440, 8);
                    $composer.endReplaceGroup();
                } else {
                    // When iconRes is null, a separate empty group is emitted under its own key.
                    $composer.startReplaceGroup(-1381759312);
                    $composer.endReplaceGroup();
                }
                // Weight 1 with fill false lets the label take the width left over by the icon and
                // content, without being forced to fill that width.
                Modifier weight = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, false);
                int alignment = ComposeInterop.textAlignStart;
                TextAlign textAlignment = ComposeInterop.textAlign(alignment);
                // The text is start-aligned and uses colors as its text style.
                ComposeInterop.Text(this.contentDescription, weight, 0L, 0L, null, null, null, 0L, null, textAlignment, 0L, 0, false, 0, 0, null, this.colors, $composer, 0, 0, 65020);
                Integer contentChanged = 0;
                // The content slot is drawn after the text, at the end of the row, with change
                // mask 0.
                this.content.invoke($composer, contentChanged);
                $composer.endReplaceGroup();
            }
            // endNode closes the node started above, in both branches.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
