package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StatusComponentsKt {

    public static final float Spacing;
    public static final float LargeIconSize;
    public static final float SmallSpacing;
    public static final float IconSize;

    static {

        IconSize = 28.0F;
        Spacing = 8.0F;
        LargeIconSize = 44.0F;
        SmallSpacing = 12.0F;
    }

    /**
     * Row with an error icon and the message, plus an optional action link. message must be
     * non-null.
     */
    public static final void ErrorState(String message, Modifier modifier, String actionText,
                                        Function0<Unit> onAction, Composer parentComposer, int changed, int defaults) {
        message.getClass();
        Composer composer = parentComposer.startRestartGroup(-1244865737);
        int dirty = changed | (composer.changed(message) ? 4 : 2);
        // Defaults bit 2 means the modifier was omitted. Its slot is forced to 0x30 and the empty
        // modifier is used.
        int modifierDefault = defaults & 2;
        int dirtyWithModifier;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirtyWithModifier = dirty | 0x30;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirtyWithModifier = dirty | (composer.changed(modifier) ? 32 : 16);
        }
        int dirtyAll = dirtyWithModifier | (composer.changed(actionText) ? 256 : 128) | (composer.changedInstance(onAction) ? 2048 : 1024);
        // 0x493 keeps the changed bits of the four slots plus the force bit. 1170 (0x492) means
        // every slot is unchanged, which skips the body.
        if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            if (modifierDefault != 0) {
                // The substituted empty modifier is also what the restart scope stores.
                currentModifier = emptyModifier;
            }
            Modifier rowModifier = currentModifier.g(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F));
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ComposeInterop.spacedBy(Spacing), alignment, composer, 54);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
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
            ComposeInterop.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer boxedHash = hash;
            ComposeInterop.set(composer, boxedHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());

            // The message slot moves from bits 1-3 to IconWithText's text slot (bits 4-6). 8 makes
            // it compare painter with v instead of I. Defaults 12 marks modifier (4) and tint (8)
            // as omitted.
            IconWithText(PainterResources_androidKt.painterResource(DrawableResourceIds._ic_error_triangle_28, composer, 0), message, null, 0L, composer,
                    8 | dirtyAll << 3 & 0x70, 12);

            // The action link is shown only when both its text and its handler are given
            if (actionText != null && onAction != null) {
                // Each branch gets its own group key, so the link appearing or disappearing keeps
                // slots aligned.
                composer.startReplaceGroup(-1124075539);
                AppTheme.INSTANCE.getClass();
                eza linkStyle = AppTextStyles.link;
                long accent = AppTheme.INSTANCE.getColors(composer, 0).main;
                int center = cta.e;
                qxa.b(actionText,
                        ComposeInterop.padding(SizeKt.wrapContentHeight(ComposeInterop.height(jy1.c(emptyModifier, false, null, null, onAction, 15), LargeIconSize), Alignment.Companion.getCenterVertically(), false), SmallSpacing, 0.0F, 2),
                        accent, 0L, null, null, 0L, new cta(center), 0L, 0, false, 0, 0, null, linkStyle, composer,
                        dirtyAll >> 6 & 0xe, 0, 130040);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1123627403);
                composer.endReplaceGroup();
            }
            composer.endNode();

        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ErrorStateScopeUpdate(message, currentModifier, actionText, onAction, changed, defaults));
        }
    }

    /**
     * Rotating spinner icon followed by the message, centred in a row. message must be non-null.
     */
    public static final void PlaceholderSpinner(String message, Modifier modifier,
        Composer parentComposer, int changed, int defaults) {
        message.getClass();
        Composer composer = parentComposer.startRestartGroup(-1681289984);
        int dirty = changed | (composer.changed(message) ? 4 : 2);
        int modifierDefault = defaults & 2;
        int dirtyAll;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirtyAll = dirty | 0x30;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirtyAll = dirty | (composer.changed(modifier) ? 32 : 16);
        }
        // 0x13 covers the message and modifier slots plus the force bit. 18 means both are
        // unchanged.
        if (composer.shouldExecute((dirtyAll & 0x13) != 18, dirtyAll & 1)) {
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            // Runs from 0 to 360 with Restart. The jump back to 0 matches 360 visually, so the
            // spinner turns continuously.
            n35.a rotation = p35.a(p35.b("placeholder-spinner", composer, 0), 0.0F, 360.0F,
                    ol.a(ol.e(1000, 2, sc3.b), f49.Restart, 4), "placeholder-spinner-rotation", composer, 29112, 0);
            Modifier rowModifier = currentModifier.g(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F));
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ComposeInterop.spacedBy(Spacing), alignment, composer, 54);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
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
            ComposeInterop.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer boxedHash = hash;
            ComposeInterop.set(composer, boxedHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());

            Painter spinner = PainterResources_androidKt.painterResource(DrawableResourceIds._ic_spinner_28, composer, 0);
            long accent = AppTheme.INSTANCE.getColors(composer, 0).main;
            // The rotation value is read here, so each animation frame updates the icon's angle.
            bw4.b(spinner, null, fq2.V(ComposeInterop.size(emptyModifier, IconSize), ((Number) rotation.getValue()).floatValue()),
                    accent, composer, 56, 0);

            AppTheme.INSTANCE.getClass();
            eza style = AppTextStyles.body;
            long textColor = AppTheme.INSTANCE.getColors(composer, 0).secondText;
            int center = cta.e;
            qxa.b(message, null, textColor, 0L, null, null, 0L, new cta(center), 0L, 0, false, 0, 0, null, style,
                    composer, dirtyAll & 0xe, 0, 130042);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlaceholderSpinnerScopeUpdate(message, currentModifier, changed, defaults));
        }
    }

    /**
     * Icon of IconSize followed by centred text. painter and text must be non-null.
     */
    public static final void IconWithText(Painter painter, String text, Modifier modifier,
            long tint, Composer parentComposer, int changed, int defaults) {
        painter.getClass();
        text.getClass();
        Composer composer = parentComposer.startRestartGroup(-678525215);
        int dirty;
        // Bits 6 already set means the caller knows the painter's state, so no comparison is made.
        // Bit 8 selects v over I.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(painter) : composer.changedInstance(painter)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        // Defaults bit 4 marks the modifier as omitted. Its slot is then fixed at 0x180.
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // 0xc00 fixes the tint slot, so tint never triggers recomposition.
        int dirtyAll = dirty | 0xc00;
        if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            r02.b.getClass();
            tint = r02.i;
            Modifier rowModifier = currentModifier.g(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F));
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ComposeInterop.spacedBy(Spacing), alignment, composer, 54);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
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
            ComposeInterop.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer boxedHash = hash;
            ComposeInterop.set(composer, boxedHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());

            bw4.b(painter, null, ComposeInterop.size(emptyModifier, IconSize), tint, composer,
                    dirtyAll & 0x1c00 | (dirtyAll & 0xe | 0x1b8), 0);

            AppTheme.INSTANCE.getClass();
            eza style = AppTextStyles.body;
            long textColor = AppTheme.INSTANCE.getColors(composer, 0).secondText;
            int center = cta.e;
            qxa.b(text, null, textColor, 0L, null, null, 0L, new cta(center), 0L, 0, false, 0, 0, null, style,
                    composer, dirtyAll >> 3 & 0xe, 0, 130042);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The original changed and defaults are kept, so the restart applies the same
            // defaulting.
            scope.updateScope(new IconWithTextScopeUpdate(painter, text, currentModifier, tint, changed, defaults, 1));
        }
    }
}
