/*
 * Label composables that show a text with enter and exit animations, plus a text whose size is
 * scaled from a float. ContentLabel keeps the latest non-null text in a remembered observable
 * value and shows or hides its content block as the text is null or not. SizedLabel and
 * DefaultLabel forward to it, and each function stores a restart lambda holding its original
 * arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class LabelComposables {
    public static final float titleFontSize;

    static {
        titleFontSize = 28.0F;
    }

    public static final void ContentLabel(String str, Modifier modifier, Function3 contentComposable, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c group = composer.h(-1727087237);
        // Bits of "dirty" record which parameters changed since the last composition.
        int dirty;
        // Each parameter owns a bit group in changed. Only when the caller left that group zero is
        // the parameter checked here, adding 4, 32 or 256 on one result and 2, 16 or 128 on the
        // other.
        if ((changed & 6) == 0) {
            dirty = (group.I(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.I(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= group.v(contentComposable) ? 256 : 128;
        }
        // When every check takes its second branch and changed is zero, dirty is 2|16|128 = 146.
        // The masked test is then false, and the else branch with B may be taken.
        if (group.p(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = group.u();
            // On the sentinel value, a new holder made from str is passed to q; any other value is
            // cast and used as the text state.
            if (remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = androidx.compose.runtime.d.h(str);
                group.q(remembered);
            }
            ObservableValue textState = (ObservableValue) remembered;
            // Remembers the last non-null text.
            if (str != null && !str.equals(textState.getValue())) {
                textState.setValue(str);
            }
            // Visibility follows str != null, while the content lambda gets textState, which still
            // holds the last non-null text after str turns null. Entering uses a tween of 320 and
            // exiting a tween of 180.
            VisibilityAnimations.showLabelBlock(str != null, modifier, Transitions.enter(AnimationSpecs.tween(320, 2, Easings.DEFAULT), 0.6F, 4),
                    Transitions.exit(AnimationSpecs.tween(180, 6, null), 2), null,
                    RememberedLayerUtils.rememberInvalidatingState(-432163245, new ComposeContentLambda2(6, textState, contentComposable), group),
                    group, dirty & 0x70 | 0x30c00, 16);
        } else {
            group.B();
        }
        androidx.compose.runtime.f scope = group.Z();
        if (scope != null) {
            scope.d = new ContentLambda2(str, modifier, contentComposable, changed, 8);
        }
    }

    public static final void SizedLabel(String str, float f, Modifier modifier, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c group = composer.h(1219311614);
        int changedText;
        if ((changed & 6) == 0) {
            changedText = (group.I(str) ? 4 : 2) | changed;
        } else {
            changedText = changed;
        }
        // 0x180 is always set for the modifier slot. Shifting right by three puts 0x30 into
        // ContentLabel's modifier bits, so ContentLabel skips its own modifier check.
        int dirty = ((changed & 0x30) == 0 ? changedText | (group.c(f) ? 32 : 16) : changedText) | 0x180;
        if (group.p(dirty & 1, (dirty & 0x93) != 146)) {
            InvalidatingLambda block = RememberedLayerUtils.rememberInvalidatingState(1563248515, new SizedLabelContent(f), group);
            // The modifier parameter is a default argument: the plain modifier is always used here.
            Modifier.Companion defaultModifier = Modifier.Companion.INSTANCE;
            ContentLabel(str, defaultModifier, block, group, dirty >> 3 & 0x70 | (dirty & 0xe | 0x180));
            // The restart lambda below captures this default instead of the caller's modifier.
            modifier = defaultModifier;
        } else {
            group.B();
        }
        androidx.compose.runtime.f scope = group.Z();
        if (scope != null) {
            scope.d = new SizedLabelRestart(str, f, modifier, changed);
        }
    }

    public static final void DefaultLabel(String str, Modifier modifier, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c group = composer.h(1491777810);
        // Both parameters are always checked here, whatever changed holds, and 0x180 is forwarded
        // for the fixed DEFAULT_CONTENT block.
        int dirty = (group.I(str) ? 4 : 2) | changed | (group.I(modifier) ? 32 : 16);
        if (group.p(dirty & 1, (dirty & 0x13) != 18)) {
            ContentLabel(str, modifier, LabelComposableSingletons.DEFAULT_CONTENT, group, dirty & 0x70 | (dirty & 0xe | 0x180));
        } else {
            group.B();
        }
        androidx.compose.runtime.f scope = group.Z();
        if (scope != null) {
            scope.d = new LabelRestartLambda(str, modifier, changed, 1);
        }
    }

    public static final void FontSizedText(String str, float f, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c group = composer.h(-48014410);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (group.I(str) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.c(f) ? 32 : 16;
        }
        if (group.p(dirty & 1, (dirty & 0x13) != 18)) {
            FontScaling density = (FontScaling) group.j(CompositionLocals.LOCAL_DENSITY);
            // The text size is 80% of f converted through the current density, so f = 20 asks toSp
            // for 16.0; the same sizeSp fills two slots of the style.
            long sizeSp = density.toSp(0.8F * f);
            Texts.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    new TextStyleData(0L, sizeSp, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0,
                            0, sizeSp, null, null, null, 0, 0, null, 16646141, null),
                    group, dirty & 0xe, 0, 131070);
        } else {
            group.B();
        }
        androidx.compose.runtime.f scope = group.Z();
        if (scope != null) {
            scope.d = new FontSizedTextRestart(str, f, changed, 0);
        }
    }
}
