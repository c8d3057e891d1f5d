package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Composable that shows the new_badge string on a themed badge background.
 */
public final class NewBadgeKt
{
    public static final DpValue badgeSize;
    
    static {
        final ColorDefaults2.Companion companion = ColorDefaults2.Companion;
        badgeSize = PaddingFactory.of(10.0f);
    }
    
    public static final void NewBadge(Modifier modifier, final Composer composer, final int n) {
        final Composer restartable = composer.startRestartGroup(358139436);
        int n2 = n | 0x6;
        // n | 6 keeps bit 1 set, so the body runs only when bit 0 of n is set or the composer
        // cannot skip. With n = 0, 6 & 3 is 2, which allows skipping. With n = 1, 7 & 3 is 3,
        // which forces the body to run.
        if (restartable.shouldExecute((n2 & 0x3) != 0x2, n2 & 0x1)) {
            final CompositionSentinel sentinel = androidx.compose.runtime.b.a_4;
            final ColorDefaults2.Companion companion = ColorDefaults2.Companion;
            final SizeElement sizeElement = SizeModifiers.defaultElement;
            ColorDefaults2.Companion.getClass();
            final float minWidth = ColorDefaults2.defaultWidth;
            final androidx.compose.ui.Modifier.Companion b = androidx.compose.ui.Modifier.Companion;
            // Modifier order is size, then background, then padding. Padding applied after
            // background keeps the padded area inside the background.
            final androidx.compose.ui.Modifier m = ComposeInterop.padding(AppUtils.background(SizeModifiers.minSize(b, minWidth, 20.0f), AppTheme.INSTANCE.getColors(restartable, 0).main, NewBadgeKt.badgeSize), 8.0f, 0.0f, 2);
            Alignment.Companion.getClass();
            final MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.AlignmentConstants.Center, false);
            final int hashCode = Long.hashCode(restartable.getCompositeKeyHashCode());
            final CompositionLocals locals = restartable.getCurrentCompositionLocalMap();
            final androidx.compose.ui.Modifier c = ComposedModifierKt.materializeModifier(restartable, m);
            ComposeNode.Companion.getClass();
            final NodeFactory factory = ComposeNode.Accessors.factory;
            // Emitting a node needs an applier; without one this throws.
            if (!(restartable.getApplier() != null)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartable.startReusableNode();
            // While inserting, the node is created by factory. Otherwise the existing node is
            // reused.
            if (restartable.getInserting()) {
                restartable.createNode(factory);
            }
            else {
                restartable.useNode();
            }
            // Policy, locals, hash and modifier are set before the text child is emitted.
            ComposeInterop.set(restartable, policy, ComposeNode.Accessors.setPolicy);
            ComposeInterop.set(restartable, locals, ComposeNode.Accessors.setLocals);
            final Integer value = hashCode;
            ComposeInterop.set(restartable, value, ComposeNode.Accessors.setHash);
            ComposeInterop.reconcile(restartable, ComposeNode.Accessors.hashUpdater);
            ComposeInterop.set(restartable, c, ComposeNode.Accessors.setModifier);
            final String j = StringResources_androidKt.stringResource(StringResourceIds7.new_badge, restartable, 0);
            AppTheme.INSTANCE.getClass();
            final TextAppearance caption = AppTypography.caption;
            FontWeights.Companion.getClass();
            ComposeInterop.Text(j, null, AppTheme.INSTANCE.getColors(restartable, 0).textInLabels, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextAppearance.copy(caption, 0L, 0L, FontWeights.medium, null, 0L, 0, 0, 0L, null, null, 16777211), restartable, 0, 0, 131066);
            // Closes the node started above.
            restartable.endNode();
            // The restart block receives the plain Modifier, not the caller's modifier.
            modifier = b;
        }
        else {
            restartable.skipToGroupEnd();
        }
        final ScopeUpdateScope l = restartable.endRestartGroup();
        if (l != null) {
            // Lets recomposition call NewBadge again with the same modifier and flags.
            l.updateScope(new ComposerDispatcher(modifier, n, 7));
        }
    }
}
