/*
 * Composable that draws a post's encryption status row. It picks an icon, tint and text from the
 * post's decryption result, then emits a layout node holding a size-20 icon and a line of
 * body-styled text. A decrypted post shows a green lock with either its text or the joined items.
 * A post not available on this device shows a green lock with a notice string, and a missing key
 * or null result shows a red unlocked icon with a no-access string. Afterwards a
 * ComposableRestarter with the same arguments is stored on the scope returned by Z(), when there
 * is one.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class EncryptedPostViewKt {
    public static final void EncryptedPostView(Post post, ViewModifier modifier, SubListable items, androidx.compose.runtime.a composer, int changed) {
        // getClass() throws NullPointerException on a null post, so post must be non-null.
        post.getClass();
        androidx.compose.runtime.c restartComposer = composer.h(1111671686);
        int dirty = changed | (restartComposer.I(post) ? 4 : 2) | 0x30 | (restartComposer.I(items) ? 256 : 128);
        ViewModifier resultModifier;
        // When this check is false, only B() runs, and the caller's modifier is what the restarter
        // receives.
        if(restartComposer.p(dirty & 1, (dirty & 0x93) != 146)) {
            ComposeMarker marker = androidx.compose.runtime.b.a_4;
            AppColors colors = AppTheme.INSTANCE.getColors(restartComposer, 0);
            DecryptionResult decryptedText = post.getDecryptedText();
            EncryptedRowStyle style;
            if(decryptedText instanceof DecryptionResult.Decrypted) {
                restartComposer.J(1701847119);
                int iconRes = DrawableResourceIds._ic_lock_message;
                long tint = colors.green;
                String joined;
                // A null items list falls back to the decrypted text. A non-null list replaces it
                // even when empty, because joinToString on an empty list returns an empty string
                // rather than null.
                if(items == null) {
                    restartComposer.J(1217788825);
                    restartComposer.X(false);
                    joined = null;
                }
                else {
                    restartComposer.J(1701851496);
                    // A new StateReducer(28) is made only when u() returns the a_2.a sentinel, and
                    // it is then passed to q.
                    Object transform = restartComposer.u();
                    if(transform == androidx.compose.runtime.a.a_2.a) {
                        transform = new StateReducer(28);
                        restartComposer.q(transform);
                    }
                    // A limit of -1 means joinToString applies no limit, so the ... truncation
                    // marker is never added.
                    joined = CollectionsKt.joinToString(items, "", "", "", -1, "...", ((Function1)transform));
                    restartComposer.X(false);
                }
                String text = joined == null ? ((DecryptionResult.Decrypted)decryptedText).getText() : joined;
                style = new EncryptedRowStyle(iconRes, tint, text, null);
                restartComposer.X(false);
            }
            else if(Intrinsics.areEqual(decryptedText, DecryptionResult.NotAvailableOnThisDevice.INSTANCE)) {
                restartComposer.J(1701855332);
                style = new EncryptedRowStyle(DrawableResourceIds._ic_lock_message, colors.green, EnumEntriesFactory.stringResource(restartComposer, StringResourceIds7.encrypted_post_not_available_on_device), null);
                restartComposer.X(false);
            }
            else {
                // Only NoDecryptionKey and null reach the red branch. Any other result throws the
                // exception built by createNoWhenBranchException.
                if(!Intrinsics.areEqual(decryptedText, DecryptionResult.NoDecryptionKey.INSTANCE) && decryptedText != null) {
                    throw CodecHelper.createNoWhenBranchException(restartComposer, 1701845058, false);
                }
                restartComposer.J(1701863094);
                style = new EncryptedRowStyle(DrawableResourceIds._ic_unlock_message, colors.red, EnumEntriesFactory.stringResource(restartComposer, StringResourceIds7.encrypted_post_no_access), null);
                restartComposer.X(false);
            }
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            Arrangements.Vertical arrangement = Arrangements.top;
            Alignments.Companion.getClass();
            ColumnMeasurePolicy measurePolicy = StyleHolder.rememberStyle(arrangement, Alignments.AlignmentConstants.Top, restartComposer, 0);
            int hashCode = Long.hashCode(restartComposer.T);
            LocalMap locals = restartComposer.S();
            ViewModifier materialized = ComposedModifier.materialize(fillWidth, restartComposer);
            ComposeNode.Companion.getClass();
            NodeConstructor constructor = ComposeNode.Setters.Constructor;
            // With a null a_4, invalidApplier is called, and if that call returns, the throw of
            // null raises a NullPointerException.
            if(restartComposer.a_4 == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            restartComposer.z();
            if(restartComposer.S) {
                restartComposer.w(constructor);
            }
            else {
                restartComposer.o();
            }
            // The node's measure policy, locals, hash, initialiser and modifier are set in this
            // order.
            ComposerSetter.set(ComposeNode.Setters.SetMeasurePolicy, restartComposer, measurePolicy);
            ComposerSetter.set(ComposeNode.Setters.SetLocals, restartComposer, locals);
            Integer hash = hashCode;
            ComposerSetter.set(ComposeNode.Setters.SetHash, restartComposer, hash);
            ComposerSetter.run(ComposeNode.Setters.Initialize, restartComposer);
            ComposerSetter.set(ComposeNode.Setters.SetModifier, restartComposer, materialized);
            IconPainter painter = PainterResources.painterResource(style.iconRes, 0, restartComposer);
            ColorDefaults2.Defaults defaults = ColorDefaults2.INSTANCE;
            ViewModifier.Companion empty = ViewModifier.Companion.INSTANCE;
            // The icon gets a size of 20 and the tint chosen for the current result.
            IconRenderer.render(painter, null, SizeModifiers.size(empty, 20.0F), style.tint, restartComposer, 440, 0);
            AppTheme.INSTANCE.getClass();
            TextStyleSpec bodyStyle = AppTypography.body;
            long textColor = AppTheme.INSTANCE.getColors(restartComposer, 0).mainText;
            ViewModifier textModifier = ModifierExt.padding(empty, 0.0F, 2.0F, 0.0F, 0.0F, 13);
            // The text colour comes from the theme's mainText, not from the status tint, so only
            // the icon changes colour between states.
            TextRenderer.render(style.text, textModifier, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, restartComposer, 48, 0, 131064);
            restartComposer.X(true);
            resultModifier = empty;
        }
        else {
            restartComposer.B();
            resultModifier = modifier;
        }
        // When Z() returns a scope, its d field gets a ComposableRestarter holding post, the
        // chosen modifier, items and changed.
        androidx.compose.runtime.f scope = restartComposer.Z();
        if(scope != null) {
            scope.d = new ComposableRestarter(post, resultModifier, items, changed, 15);
        }
    }
}
