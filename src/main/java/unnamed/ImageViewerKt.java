/*
 * Two composables. imageViewer wraps ViewerScaffold around content built from the url and a
 * remembered, saveable IndexState. imageLoadError lays out a padded column with a centred
 * load-error message above a retry button. Each builds a changed mask from its parameters and
 * skips its body when the composer reports nothing to redo. Each then stores a restart block built
 * from the same arguments and the caller's original flags.
 */
package unnamed;

import io.ralravio.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageViewerKt {
    /**
     * url and onSave must be non-null, because getClass() throws otherwise; the body passes
     * UiModifier.Companion.INSTANCE instead of reading modifier.
     */
    public static final void imageViewer(final String url, final boolean closeable, final Function0 onClose, final Function0 onShare, final Function1 onSave, UiModifier modifier, androidx.compose.runtime.a parentComposer, final int flags) {
        url.getClass();
        onSave.getClass();
        androidx.compose.runtime.c composer = parentComposer.h(652948624);
        UiModifier resultModifier;
        // Each parameter adds one of two bits at its own 3-bit position, depending on whether the
        // composer reports it as changed. A changed url adds 4 and an unchanged one adds 2; for
        // closeable the values are 32 and 16. The caller's flags are ORed in first.
        int changed = flags | (composer.I(url) ? 4 : 2) | (composer.a(closeable) ? 32 : 16) | (composer.v(onClose) ? 256 : 128) | (composer.v(onShare) ? 2048 : 1024) | (composer.v(onSave) ? 16384 : 8192) | 0x30000;
        if (composer.p(changed & 1, (0x12493 & changed) != 74898)) {
            ComposerMarker marker = androidx.compose.runtime.b.a_4;
            Object[] inputs = new Object[0];
            Object rememberedValue = composer.u();
            // On first composition the slot holds the empty sentinel, so a new StateInitializer is
            // stored and then reused on later passes.
            if (rememberedValue == androidx.compose.runtime.a.a_2.a) {
                rememberedValue = new StateInitializer(4);
                composer.q(rememberedValue);
            }
            IndexState indexState = (IndexState) Saveables.remember(inputs, (Function0) rememberedValue, composer);
            Function2 content = RememberedLayerUtils.create(-1643373822, new LambdaDispatcher(0, url, indexState), composer);
            // Shifting by 3 drops url's bits, so closeable's bits line up with the scaffold's
            // first parameter. The masks then keep the bits of closeable, onClose, onShare and
            // onSave; for example, a changed closeable, 32, becomes 4.
            int shifted = changed >> 3;
            resultModifier = UiModifier.Companion.INSTANCE;
            ViewerScaffold.scaffold(closeable, onClose, onShare, onSave, resultModifier, content, composer, shifted & 0x1c00 | (0x30000 | shifted & 0xe | shifted & 0x70 | shifted & 0x380) | 0x6000);
        } else {
            // When skipped, the modifier the caller passed is kept for the restart block.
            composer.B();
            resultModifier = modifier;
        }
        // Z() ends the restart group, and a non-null result receives a block holding the same
        // arguments and the unmodified flags.
        androidx.compose.runtime.f f1 = composer.Z();
        if (f1 != null) {
            ViewerRestartBlock block = new ViewerRestartBlock(url, closeable, onClose, onShare, onSave, resultModifier, flags, 2);
            f1.d = block;
        }
    }

    public static final void imageLoadError(final Function0 onRetry, UiModifier modifier, androidx.compose.runtime.a parentComposer, final int flags) {
        androidx.compose.runtime.c composer = parentComposer.h(2039226629);
        UiModifier resultModifier;
        // onRetry contributes 4 when changed and 2 otherwise, on top of the caller's flags.
        int changed = (composer.v(onRetry) ? 4 : 2) | flags | 0x30;
        if (composer.p(changed & 1, (changed & 0x13) != 18)) {
            ComposerMarker marker = androidx.compose.runtime.b.a_4;
            LayoutElement fill = LayoutElements.fill;
            Dimension.Companion dimension = Dimension.COMPANION;
            UiModifier padded = ModifierExt.padding(fill, 32.0F);
            Arrangements.Instance arrangements = Arrangements.INSTANCE;
            AlignmentSet.COMPANION.getClass();
            LayoutPolicy policy = ColumnPolicies.column(Arrangements.spacedBy(8.0F, AlignmentSet.Companion.vertical), AlignmentSet.Companion.horizontal, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            LocalsMap locals = composer.S();
            UiModifier materialized = ModifierMaterializer.materialize(padded, composer);
            UiNodeOps.COMPANION.getClass();
            ComposeNodeFactory factory = UiNodeOps.Companion.factory;
            // Emitting the column node needs an applier; without one the function ends in
            // throwNoApplier.
            if (composer.a_4 == null) {
                ModifierExt.throwNoApplier();
                throw null;
            }
            composer.z();
            // While inserting, a new node is created from the factory; otherwise o() reuses the
            // existing one before the setters run.
            if (composer.S) {
                composer.w(factory);
            } else {
                composer.o();
            }
            ComposerSetter.set(UiNodeOps.Companion.setPolicy, composer, policy);
            ComposerSetter.set(UiNodeOps.Companion.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ComposerSetter.set(UiNodeOps.Companion.setKeyHash, composer, keyHashValue);
            ComposerSetter.init(UiNodeOps.Companion.init, composer);
            ComposerSetter.set(UiNodeOps.Companion.setModifier, composer, materialized);
            String message = EnumEntriesFactory.getString(composer, R.string.image_viewer_load_error);
            AppTheme.INSTANCE.getClass();
            TextStyleSpec style = AppTypography.body;
            long color = AppTheme.INSTANCE.getColors(composer, 0).mainText;
            TextAlignment.COMPANION.getClass();
            int alignment = TextAlignment.CENTER;
            // The message uses the theme's body style and mainText colour and is centred.
            Texts.text(message, null, color, 0L, null, null, 0L, new TextAlignment(alignment), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 130042);
            ErrorSingletons.COMPANION.getClass();
            // changed & 0xe passes onRetry's change bits on to the button's click parameter.
            Buttons.button(onRetry, null, false, null, null, null, ErrorSingletons.buttonContent, composer, changed & 0xe | 0x30000000, 510);
            // X(true) closes the column node opened above; it must come before the restart group
            // ends.
            composer.X(true);
            resultModifier = UiModifier.Companion.INSTANCE;
        } else {
            composer.B();
            resultModifier = modifier;
        }
        androidx.compose.runtime.f f1 = composer.Z();
        if (f1 != null) {
            RestartBlock writer = new RestartBlock(onRetry, resultModifier, flags, 2);
            f1.d = writer;
        }
    }
}
