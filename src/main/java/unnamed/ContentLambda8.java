package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws $content in a padded, decorated box, providing $contentColor as the content color and the
 * default text style.
 */
public final class ContentLambda8 implements Function2 {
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
        Composer composer = (Composer) o;
        int changed = ((Number) o1).intValue();
        // The low two bits of changed decide whether the body runs; a value of 2 in them takes the
        // else branch.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            float f = ContentDimens.startPadding;
            // $elevation is passed as the third padding value.
            Modifier modifier = ModifierExt.applyStyle(ComposeInterop.padding(androidx.compose.ui.Modifier.Companion, f, ContentDimens.topPadding, this.$elevation, 8), ContentDimens.decoration);
            Alignment.Companion.getClass();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Values.DEFAULT, false);
            int hash = composer.getCompoundKeyHash();
            Density density = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeNode.Companion.getClass();
            DefaultProvider constructor = ComposeUiNode.Companion.getConstructor();
            // Fails at once when composer.i() is null.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composer, density, ComposeNode.Setters.setDensity);
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only when composer.f() is true or the stored value
            // differs from hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                KeyHashUpdater.apply(hash, composer, hash, setKeyHash);
            }
            ComposeInterop.set(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());
            LocalBinding[] provides = new LocalBinding[2];
            StyleValue values = StyleResolver.resolve(StyleTokens.defaultStyle, composer);
            provides[0] = ContentColorLocal.LOCAL.provides(new ColorValue(this.$contentColor));
            provides[1] = TextStyleLocal.LOCAL.provides(values);
            // Both provided locals apply only inside $content.
            LocalsProvider.provide(provides, this.$content, composer, 8);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
