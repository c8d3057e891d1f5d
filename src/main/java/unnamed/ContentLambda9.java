package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable body that places holder.content in a padded box carrying a semantics label.
 */
public final class ContentLambda9 implements Function2 {
    public final ContentHolder content;

    public ContentLambda9(ContentHolder contentHolder) {
        this.content = contentHolder;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            int dialogId = DialogStrings.id;
            String stringResource = QueueDrainSubscriber.getStringResource(composer, MaterialStrings.m3c_dialog);
            ContentHolder holder = this.content;
            androidx.compose.ui.Modifier padded = ComposeInterop.padding(holder.modifier, Dimens.startPadding, 0.0F, Dimens.endPadding, 10);
            boolean stringChanged = composer.changed(stringResource);
            Object remembered = composer.rememberedValue();
            // The semantics lambda is rebuilt only when the label string changes or the slot holds
            // the empty marker; otherwise the stored one is reused.
            if (stringChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new StringActionLambda(stringResource, 21);
                composer.updateRememberedValue(remembered);
            }
            Function1 semanticsProperties = (Function1) remembered;
            Modifier modifier = padded.then(Semantics.semantics(androidx.compose.ui.Modifier.Companion, false, semanticsProperties));
            Alignment.Companion.getClass();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.topStart, true);
            int keyHash = composer.getCompoundKeyHash();
            Density density = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Emits the layout node that hosts the content.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // All node properties are written before holder.content runs, so the content is
            // emitted into a configured node.
            ComposeInterop.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composer, density, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on that path or when the stored value differs from
            // keyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeInterop.set(composer, Integer.valueOf(keyHash), keyHashSetter);
            }
            ComposeInterop.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // Content receives 0 as its flags and does not inherit this call's flags.
            holder.content.invoke(composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
