/*
 * Two button functions that share one pattern. Each packs per-argument change flags into an int
 * `dirty` and tests it to choose between drawing its body and keeping the incoming arguments. It
 * then stores a restart object holding the arguments in the scope returned by Z, when one exists.
 * ActionButton places its text and a column content lambda inside ActionSurface. ConfirmButton
 * draws a full-width PrimaryLoadingButton whose label defaults to a string resource.
 */
package unnamed;

import io.ralravio.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ActionButtonsKt {
    public static final void ActionButton(String text, Function0<Unit> onClick, Modifier modifier, Function3<? super ColumnScope, ? super androidx.compose.runtime.a, ? super Integer, Unit> content, androidx.compose.runtime.a composer, int changed, int defaults) {
        int dirty;
        Modifier resultModifier;
        Function3 resultContent;
        text.getClass();
        onClick.getClass();
        androidx.compose.runtime.c composerImpl = composer.h(1920845538);
        // Bits of dirty record which arguments changed since the last composition.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.I(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClick owns the 16/32 slot. 384 is set for the modifier slot regardless of input.
        // content owns 1024/2048, or gets 3456 when bit 8 of defaults asks for the built-in
        // content.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.v(onClick) ? 32 : 16;
        }
        dirty |= 384;
        int contentDefault = defaults & 8;
        if (contentDefault != 0) {
            dirty |= 3456;
        } else if ((changed & 3072) == 0) {
            dirty |= composerImpl.v(content) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024: the low flag of all four slots with bit 1 clear. Any other
        // pattern draws the body. Otherwise the incoming modifier and content are kept.
        if (composerImpl.p(dirty & 1, (dirty & 1171) != 1170)) {
            if (contentDefault != 0) {
                resultContent = RememberedLayerUtils.rememberComposableLambda(-429720413, new ButtonContentLambda(14, onClick), composerImpl);
            } else {
                resultContent = content;
            }
            CompositionKey compositionKey = androidx.compose.runtime.b.a_4;
            Function2 body = RememberedLayerUtils.rememberComposableLambda(-570972997, new ActionButtonContent(1, text, resultContent), composerImpl);
            // Shifting right by three moves onClick's bits to 2..8 and the modifier's bits to
            // 16..64, the slots of ActionSurface's first two parameters; a dirty of 32 becomes 4.
            int shifted = dirty >> 3;
            resultModifier = Modifier.Companion.INSTANCE;
            ActionSurfaceKt.ActionSurface(onClick, resultModifier, null, body, composerImpl, (shifted & 14) | 3072 | (shifted & 112), 4);
        } else {
            composerImpl.B();
            resultContent = content;
            resultModifier = modifier;
        }
        androidx.compose.runtime.f scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new ActionButtonRestart(text, onClick, resultModifier, resultContent, changed, defaults, 4);
        }
    }

    public static final void ConfirmButton(int changed, int defaults, Function0 onClick, Modifier modifier, androidx.compose.runtime.a composer, String text) {
        int dirty;
        String resultText;
        Modifier resultModifier;
        onClick.getClass();
        androidx.compose.runtime.c composerImpl = composer.h(-1847972666);
        int defaultsChanged = changed & 1;
        int clickFlag = composerImpl.v(onClick) ? 4 : 2;
        // onClick takes 2/4 and 48 marks the modifier slot. The text slot gets 256 only when text
        // is not defaulted and I(text) is true; otherwise it gets 128.
        dirty = clickFlag | changed | 48 | ((defaults & 4) == 0 && composerImpl.I(text) ? 256 : 128);
        if (composerImpl.p(dirty & 1, (dirty & 147) != 146)) {
            composerImpl.x0();
            if (defaultsChanged == 0 || composerImpl.f0()) {
                resultModifier = Modifier.Companion.INSTANCE;
                resultText = (defaults & 4) != 0 ? EnumEntriesFactory.stringResource(composerImpl, R.string.dialog_success_confirm) : text;
                if ((defaults & 4) != 0) {
                    // -897 is the complement of 896, so this clears the text slot's 128..512 bits
                    // once the label comes from the resource.
                    dirty &= -897;
                }
            } else {
                composerImpl.B();
                dirty = (defaults & 4) != 0 ? dirty & -897 : dirty;
                resultModifier = modifier;
                resultText = text;
            }
            composerImpl.Y();
            CompositionKey compositionKey = androidx.compose.runtime.b.a_4;
            // (dirty >> 6) & 14 moves text's bits into the first slot, so 256 becomes 4. (dirty <<
            // 15) & 458752 moves onClick's bits into the sixth slot, so 4 becomes 131072.
            LoadingButtonKt.PrimaryLoadingButton(resultText, resultModifier.then(SizeModifiers.FILL_WIDTH), false, false, null, onClick, composerImpl, ((dirty >> 6) & 14) | ((dirty << 15) & 458752), 28);
        } else {
            composerImpl.B();
            resultModifier = modifier;
            resultText = text;
        }
        androidx.compose.runtime.f scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new ConfirmButtonRestart(onClick, resultModifier, resultText, changed, defaults);
        }
    }
}
