package unnamed;

/**
 * Row content that shows a spinning 28dp icon while loading. Otherwise it shows an optional 24dp
 * icon, the text and the extra content.
 */
public final class LoadingSpinnerContent implements TriFunction {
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
        androidx.compose.runtime.a $composer = (androidx.compose.runtime.a) p2;
        int $changed = (Integer) p3;
        // The row scope argument must be non-null.
        transformer2.getClass();
        // The body runs when bit 0 of $changed is set, or when the bits selected by 17 (16|1) are
        // not exactly 16.
        if ($composer.p($changed & 1, ($changed & 17) != 16)) {
            ComposeModifier composeModifier = androidx.compose.runtime.b.a_4;
            Arrangements.Horizontal arrangement = Arrangements.START;
            ContentColorHolder.Defaults contentColor = ContentColorHolder.defaults;
            // Children are spaced 12dp apart.
            Arrangements.HorizontalOrVertical verticalArrangement = Arrangements.spacedBy(12.0f);
            RowMeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(verticalArrangement, Alignment.Constants.CenterHorizontally, $composer, 54);
            int compositeKeyHash = Long.hashCode($composer.k());
            Density density = $composer.m();
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier modifier = ComposedModifier.materialize(companion, $composer);
            ComposeNode.COMPANION.getClass();
            IndexedFunction f = ComposeNode.Companion.FACTORY;
            // A null result here ends in invalidApplier and a throw, before the node is built.
            if ($composer.i() == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            $composer.z();
            if ($composer.f()) {
                $composer.w(f);
            } else {
                $composer.o();
            }
            // Node properties are applied in this order: measure policy, density, key hash, the
            // hook, then the modifier.
            CompositionUtil.set(ComposeNode.Companion.SET_MEASURE_POLICY, $composer, measurePolicy);
            CompositionUtil.set(ComposeNode.Companion.SET_DENSITY, $composer, density);
            Integer keyHash = compositeKeyHash;
            CompositionUtil.set(ComposeNode.Companion.SET_KEY_HASH, $composer, keyHash);
            CompositionUtil.runHook(ComposeNode.Companion.NODE_HOOK, $composer);
            CompositionUtil.set(ComposeNode.Companion.SET_MODIFIER, $composer, modifier);
            if (this.isLoading) {
                $composer.J(-1382340221);
                // The rotation angle is read from progress each time the body runs. The text and
                // the content lambda are not shown in this branch.
                Icons.icon(PainterResources.painterResource(DrawableResourceIds._ic_spinner_28, 0, $composer), "Loading", DrawModifiers.rotate(SizeModifiers.size(companion, 28.0f), ((Number) this.progress.getValue()).floatValue()), 0L, $composer, 56, 8);
                $composer.D();
            } else {
                $composer.J(-1382026873);
                Integer iconRes = this.iconRes;
                // Without iconRes no icon is drawn. The empty branch keeps the same call pattern
                // as the filled one.
                if (iconRes != null) {
                    $composer.J(-1381991874);
                    Icons.icon(PainterResources.painterResource(iconRes, 0, $composer), null, SizeModifiers.size(companion, 24.0f), 0L, $composer, 440, 8);
                    $composer.D();
                } else {
                    $composer.J(-1381759312);
                    $composer.D();
                }
                // The text gets weight 1 without fill and shares the leftover width; content is
                // placed after it.
                LayoutWeight weight = new LayoutWeight(1.0f, false);
                int alignment = TextAlignment.DEFAULT;
                TextAlignment textAlignment = new TextAlignment(alignment);
                Texts.text(this.contentDescription, weight, 0L, 0L, null, null, 0L, textAlignment, 0L, 0, false, 0, 0, null, this.colors, $composer, 0, 0, 130044);
                Integer contentChanged = 0;
                // content is called with changed flags 0.
                this.content.invoke($composer, contentChanged);
                $composer.D();
            }
            $composer.r();
        } else {
            $composer.B();
        }
        return Unit.INSTANCE;
    }
}
