/*
 * Composable content lambda that emits one layout node with padding, a decoration modifier, a
 * box-style measure policy and the current density, then runs the wrapped content inside it. The
 * content color and a resolved text style are provided to that content as composition locals. When
 * the first check on the composer fails, the else branch runs instead and no node is emitted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLambda8 implements Function2 {
    /**
     * Wrapped content; it is never called here but handed to LocalsProvider.provide together with
     * the two bindings.
     */
    public final Function2 $content;
    public final long $contentColor;
    public final float $elevation;

    public ContentLambda8(float elevation, long contentColor, Function2 composableContent) {
        this.$elevation = elevation;
        this.$contentColor = contentColor;
        this.$content = composableContent;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
        int changed = ((Number) o1).intValue();
        // The low bit of changed, and whether its two low bits differ from 2, are both passed to
        // the composer; only a true result leads to emitting the node.
        if (composer.p(changed & 1, (changed & 3) != 2)) {
            ComposeModifier companion = androidx.compose.runtime.b.a_4;
            float f = ContentDimens.startPadding;
            // Start and top padding come from ContentDimens, while the elevation given to the
            // constructor fills the third padding argument.
            Modifier modifier = ModifierExt.applyStyle(Paddings.padding(Modifier.Companion.INSTANCE, f, ContentDimens.topPadding, this.$elevation, 8), ContentDimens.decoration);
            Alignment.Companion.getClass();
            MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(Alignment.Values.DEFAULT, false);
            int hash = composer.E();
            Density density = composer.m();
            Modifier composedModifier = ComposedModifier.materialize(modifier, composer);
            ComposeNode.Companion.getClass();
            DefaultProvider constructor = ComposeNode.Setters.constructor;
            // With a null result the node cannot be inserted: the report call runs, and the throw
            // ends the branch even if that call returns.
            if (composer.i() == null) {
                ModifierExt.reportMissingApplier();
                throw null;
            }
            composer.z();
            if (composer.f()) {
                composer.w(constructor);
            } else {
                composer.o();
            }
            CompositionUtil.set(ComposeNode.Setters.setMeasurePolicy, composer, measurePolicy);
            CompositionUtil.set(ComposeNode.Setters.setDensity, composer, density);
            CompositionHolder setKeyHash = ComposeNode.Setters.setCompositeKeyHash;
            // The key hash is written when the first check holds or the stored value differs from
            // hash, so an unchanged hash is not set again.
            if (composer.f() || !Intrinsics.areEqual(composer.u(), hash)) {
                KeyHashUpdater.apply(hash, composer, hash, setKeyHash);
            }
            CompositionUtil.set(ComposeNode.Setters.setModifier, composer, composedModifier);
            LocalBinding[] provides = new LocalBinding[2];
            StyleValue values = StyleResolver.resolve(StyleTokens.defaultStyle, composer);
            // The content color is wrapped in a ColorValue and the text style is resolved from the
            // default style tokens before both bindings are provided to the content.
            provides[0] = ContentColorLocal.LOCAL.provides(new ColorValue(this.$contentColor));
            provides[1] = TextStyleLocal.LOCAL.provides(values);
            LocalsProvider.provide(provides, this.$content, composer, 8);
            composer.r();
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
