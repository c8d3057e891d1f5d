package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function3;

public final class LabelComposables {
    public static final float titleFontSize;

    static {
        titleFontSize = 28.0F;
    }

    public static final void ContentLabel(String str, Modifier modifier, Function3 contentComposable, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(-1727087237);
        // Bits of "dirty" record which parameters changed since the last composition.
        int dirty;
        // Each parameter owns three bits of changed; if str's bits 0x6 are clear, compare it here:
        // 4 means changed, 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = (group.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= group.changedInstance(contentComposable) ? 256 : 128;
        }
        // Skipping is allowed only when bit 0 is clear and every parameter reports unchanged: 2 +
        // 16 + 128 = 146.
        if (group.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object remembered = group.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(str, SnapshotStateKt.structuralEqualityPolicy());
                group.updateRememberedValue(remembered);
            }
            ObservableValue textState = (ObservableValue) remembered;
            // Remembers the last non-null text.
            if (str != null && !str.equals(textState.getValue())) {
                textState.setValue(str);
            }
            // Visibility follows str, but the content reads textState, so while the label exits it
            // still shows the last non-null text.
            VisibilityAnimations.showLabelBlock(str != null, modifier, Transitions.enter(AnimationSpecs.tween(320, 2, Easings.DEFAULT), 0.6F, 4),
                    Transitions.exit(AnimationSpecs.tween(180, 6, null), 2), null,
                    RememberedLayerUtils.rememberInvalidatingState(-432163245, new ComposeContentLambda2(6, textState, contentComposable), group),
                    group, dirty & 0x70 | 0x30c00, 16);
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda2(str, modifier, contentComposable, changed, 8));
        }
    }

    public static final void SizedLabel(String str, float f, Modifier modifier, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(1219311614);
        int changedText;
        if ((changed & 6) == 0) {
            changedText = (group.changed(str) ? 4 : 2) | changed;
        } else {
            changedText = changed;
        }
        // 0x180 is set without comparing modifier because the default is always used; its 128 bit
        // keeps modifier from blocking skips.
        int dirty = ((changed & 0x30) == 0 ? changedText | (group.changed(f) ? 32 : 16) : changedText) | 0x180;
        if (group.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            InvalidatingLambda block = RememberedLayerUtils.rememberInvalidatingState(1563248515, new SizedLabelContent(f), group);
            // The modifier parameter is a default argument: the plain modifier is always used here.
            androidx.compose.ui.Modifier.Companion defaultModifier = androidx.compose.ui.Modifier.Companion;
            // dirty >> 3 & 0x70 moves modifier's 0x180 to 0x30, ContentLabel's second slot; 0xe
            // passes str's bits through unchanged.
            ContentLabel(str, defaultModifier, block, group, dirty >> 3 & 0x70 | (dirty & 0xe | 0x180));
            modifier = defaultModifier;
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SizedLabelRestart(str, f, modifier, changed));
        }
    }

    public static final void DefaultLabel(String str, Modifier modifier, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(1491777810);
        int dirty = (group.changed(str) ? 4 : 2) | changed | (group.changed(modifier) ? 32 : 16);
        if (group.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ContentLabel(str, modifier, LabelComposableSingletons.DEFAULT_CONTENT, group, dirty & 0x70 | (dirty & 0xe | 0x180));
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelRestartLambda(str, modifier, changed, 1));
        }
    }

    public static final void FontSizedText(String str, float f, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(-48014410);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (group.changed(str) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.changed(f) ? 32 : 16;
        }
        if (group.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            FontScaling density = (FontScaling) group.consume(CompositionLocalsKt.getLocalDensity());
            // Font size is 80% of f, so f = 20 gives 16 before conversion to sp; line height uses
            // the same value.
            long sizeSp = density.toSp(0.8F * f);
            ComposeInterop.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyleData(0L, sizeSp, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0,
                            0, sizeSp, null, null, null, 0, 0, null, 16646141, null), group, dirty & 0xe, 0, 131070);
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FontSizedTextRestart(str, f, changed, 0));
        }
    }
}
