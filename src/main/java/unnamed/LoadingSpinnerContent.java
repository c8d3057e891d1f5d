package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Row content that shows a spinning 28dp icon while loading. Otherwise it shows an optional 24dp
 * icon, the text and the extra content.
 */
public final class LoadingSpinnerContent implements Function3 {
    public final boolean isLoading;
    public final Integer iconRes;
    public final String contentDescription;
    public final SpinnerColors colors;
    public final Function2 content;
    public final ValueHolder progress;

    public LoadingSpinnerContent(boolean isLoading2, Integer iconRes2, String contentDescription2, SpinnerColors colors2, Function2 content2, RepeatingTransition.AnimatedValue progress2) {
        this.isLoading = isLoading2;
        this.iconRes = iconRes2;
        this.contentDescription = contentDescription2;
        this.colors = colors2;
        this.content = content2;
        this.progress = progress2;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Transformer2 transformer2 = (Transformer2) p1;
        Composer $composer = (Composer) p2;
        int $changed = (Integer) p3;
        // The row scope argument must be non-null.
        transformer2.getClass();
        // The body runs when bit 0 of $changed is set, or when the bits selected by 17 (16|1) are
        // not exactly 16.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            Arrangements.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            ContentColorHolder.Defaults contentColor = ContentColorHolder.defaults;
            // Children are spaced 12dp apart.
            Arrangement.HorizontalOrVertical verticalArrangement = ComposeInterop.spacedBy(12.0f);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Constants.CenterHorizontally, $composer, 54);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            Density density = $composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = ComposedModifierKt.materializeModifier($composer, companion);
            ComposeNode.COMPANION.getClass();
            IndexedFunction f = ComposeNode.Companion.FACTORY;
            // A null result here ends in invalidApplier and a throw, before the node is built.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(f);
            } else {
                $composer.useNode();
            }
            // Node properties are applied in this order: measure policy, density, key hash, the
            // hook, then the modifier.
            ComposeInterop.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set($composer, density, ComposeNode.Companion.SET_DENSITY);
            Integer keyHash = compositeKeyHash;
            ComposeInterop.set($composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile($composer, ComposeNode.Companion.NODE_HOOK);
            ComposeInterop.set($composer, modifier, ComposeUiNode.Companion.getSetModifier());
            if (this.isLoading) {
                $composer.startReplaceGroup(-1382340221);
                // The rotation angle is read from progress each time the body runs. The text and
                // the content lambda are not shown in this branch.
                ComposeInterop.Icon(PainterResources.painterResource(DrawableResourceIds._ic_spinner_28, 0, $composer), "Loading", RotateKt.rotate(ComposeInterop.size(companion, 28.0f), ((Number) this.progress.getValue()).floatValue()), 0L, $composer, 56, 8);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1382026873);
                Integer iconRes = this.iconRes;
                // Without iconRes no icon is drawn. The empty branch keeps the same call pattern
                // as the filled one.
                if (iconRes != null) {
                    $composer.startReplaceGroup(-1381991874);
                    ComposeInterop.Icon(PainterResources.painterResource(iconRes, 0, $composer), null, ComposeInterop.size(companion, 24.0f), 0L, $composer, 440, 8);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-1381759312);
                    $composer.endReplaceGroup();
                }
                // The text gets weight 1 without fill and shares the leftover width; content is
                // placed after it.
                LayoutWeight weight = new LayoutWeight(1.0f, false);
                int alignment = TextAlignment.DEFAULT;
                TextAlignment textAlignment = new TextAlignment(alignment);
                ComposeInterop.Text(this.contentDescription, weight, 0L, 0L, null, null, null, 0L, null, textAlignment, 0L, 0, false, 0, 0, null, this.colors, $composer, 0, 0, 130044);
                Integer contentChanged = 0;
                // content is called with changed flags 0.
                this.content.invoke($composer, contentChanged);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
