/*
 * Draws a "new" badge as a composable: a box with minimum size ColorDefaults2.defaultWidth by 20,
 * given the theme's main color as background together with badgeSize, and padding built from 8 and
 * 0. The box centers one text from the new_badge string resource, in the caption style with medium
 * weight and the textInLabels color. The layout node is set up by hand, with the measure policy,
 * composition locals, hash and modifier applied in that order. When Z() returns an object, it
 * receives a ComposerDispatcher holding the modifier and flags.
 */
package unnamed;

public final class NewBadgeKt
{
    public static final DpValue badgeSize;
    
    static {
        final ColorDefaults2.Companion companion = ColorDefaults2.Companion;
        // Built once at class load from 10 and reused as the background argument on every call.
        badgeSize = PaddingFactory.of(10.0f);
    }
    
    public static final void NewBadge(Modifier modifier, final androidx.compose.runtime.a composer, final int n) {
        final androidx.compose.runtime.c restartable = composer.h(358139436);
        // Oring in 0x6 always sets bit 1, so the second argument of p below depends only on bit 0
        // of n. With n = 0, n2 = 6 and (n2 & 3) = 2, so that argument is false; with n = 1, n2 = 7
        // and (n2 & 3) = 3, so it is true.
        int n2 = n | 0x6;
        if (restartable.p(n2 & 0x1, (n2 & 0x3) != 0x2)) {
            final CompositionSentinel sentinel = androidx.compose.runtime.b.a_4;
            final ColorDefaults2.Companion companion = ColorDefaults2.Companion;
            final SizeElement sizeElement = SizeModifiers.defaultElement;
            ColorDefaults2.Companion.getClass();
            final float minWidth = ColorDefaults2.defaultWidth;
            final Modifier.Companion b = Modifier.Companion.INSTANCE;
            final Modifier m = ModifierExt.padding(AppUtils.background(SizeModifiers.minSize(b, minWidth, 20.0f), AppTheme.INSTANCE.getColors(restartable, 0).main, NewBadgeKt.badgeSize), 8.0f, 0.0f, 2);
            Alignment.Companion.getClass();
            final LayoutPolicy policy = BoxLayouts.measurePolicy(Alignment.AlignmentConstants.Center, false);
            final int hashCode = Long.hashCode(restartable.T);
            final CompositionLocals locals = restartable.S();
            final Modifier c = ComposedModifier.materialize(m, restartable);
            ComposeNode.Companion.getClass();
            final NodeFactory factory = ComposeNode.Accessors.factory;
            if (!(restartable.a_4 != null)) {
                ModifierExt.invalidApplier();
                throw null;
            }
            restartable.z();
            if (restartable.S) {
                restartable.w(factory);
            }
            else {
                restartable.o();
            }
            CompositionUtil.set(ComposeNode.Accessors.setPolicy, restartable, policy);
            CompositionUtil.set(ComposeNode.Accessors.setLocals, restartable, locals);
            final Integer value = hashCode;
            CompositionUtil.set(ComposeNode.Accessors.setHash, restartable, value);
            CompositionUtil.apply(ComposeNode.Accessors.hashUpdater, restartable);
            CompositionUtil.set(ComposeNode.Accessors.setModifier, restartable, c);
            final String j = EnumEntriesFactory.stringResource(restartable, StringResourceIds7.new_badge);
            AppTheme.INSTANCE.getClass();
            final TextAppearance caption = AppTypography.caption;
            FontWeights.Companion.getClass();
            TextComponents.text(j, null, AppTheme.INSTANCE.getColors(restartable, 0).textInLabels, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextAppearance.copy(caption, 0L, 0L, FontWeights.medium, null, 0L, 0, 0, 0L, null, null, 16777211), restartable, 0, 0, 131066);
            restartable.X(true);
            // The parameter is overwritten with Modifier.Companion, so the ComposerDispatcher
            // stored below receives that value rather than what the caller passed.
            modifier = b;
        }
        else {
            restartable.B();
        }
        final androidx.compose.runtime.f l = restartable.Z();
        if (l != null) {
            l.d = new ComposerDispatcher(modifier, n, 7);
        }
    }
}
