/*
 * Draws a ContentHolder's content in a box whose children sit at the top start, using the holder's
 * modifier padded at start and end by Dimens, followed by semantics built from the m3c_dialog
 * string. The composer and the changed flags arrive as plain Objects and are cast. The box's
 * measure policy, density, composite key hash and modifier are all set before the content runs,
 * with changed flags 0.
 */
package unnamed;

import io.ralravio.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLambda9 implements Function2 {
    public final ContentHolder content;

    public ContentLambda9(ContentHolder contentHolder) {
        this.content = contentHolder;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        // The changed flags arrive boxed, so they are read through Number.
        int changed = ((Number) changedArg).intValue();
        if (composer.p(changed & 1, (changed & 3) != 2)) {
            OpaqueKey key = androidx.compose.runtime.b.a_4;
            int dialogId = DialogStrings.id;
            String stringResource = QueueDrainSubscriber.getStringResource(composer, R.string.m3c_dialog);
            ContentHolder holder = this.content;
            Modifier padded = SizeUtils.padding(holder.modifier, Dimens.startPadding, 0.0F, Dimens.endPadding, 10);
            boolean stringChanged = composer.I(stringResource);
            Object remembered = composer.u();
            if (stringChanged || remembered == androidx.compose.runtime.a.a_2.a) {
                // The lambda is stored in the composer's slot so later passes can reuse it while
                // stringResource stays the same.
                remembered = new StringActionLambda(stringResource, 21);
                composer.q(remembered);
            }
            Function1 semanticsProperties = (Function1) remembered;
            // Semantics come after the padding in the chain, so they follow the padded modifier.
            Modifier modifier = padded.then(Semantics.semantics(Modifier.Companion.INSTANCE, false, semanticsProperties));
            Alignment.Companion.getClass();
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment.Companion.topStart, true);
            int keyHash = composer.E();
            Density density = composer.m();
            Modifier materialized = ComposedModifier.materialize(modifier, composer);
            ComposeNode.Companion.getClass();
            ComposeNodeFactory factory = ComposeNode.Companion.constructor;
            // Emits the layout node that hosts the content.
            if (composer.i() == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.f()) {
                composer.w(factory);
            } else {
                composer.o();
            }
            CompositionUtil.set(ComposeNode.Companion.setMeasurePolicy, composer, measurePolicy);
            CompositionUtil.set(ComposeNode.Companion.setLocalMap, composer, density);
            NodeUpdater keyHashSetter = ComposeNode.Companion.setCompositeKeyHash;
            // An equal stored hash is not applied again.
            if (composer.f() || !Intrinsics.areEqual(composer.u(), keyHash)) {
                ComposerHelper.applyCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            CompositionUtil.set(ComposeNode.Companion.setModifier, composer, materialized);
            // The content runs only once the node's measure policy, density, key hash and modifier
            // are set.
            holder.content.invoke(composer, 0);
            composer.r();
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
