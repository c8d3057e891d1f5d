/*
 * Composes the screen for editing a server entry: a full-size themed Box holds a centered Column
 * and, aligned to the Box's bottom center, a PrimaryLoadingButton for continuing. The Column holds
 * a logo and title row, a bordered Card wrapping EditServerCard, and an optional clickable
 * manual-link text. The card title comes from the state's endpoint, falling back from a blank name
 * to its API value. When the body runs it emits three layout nodes by hand; afterwards it
 * registers a restart lambda so the screen can be rerun with the same arguments.
 */
package unnamed;

import io.ralravio.R;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class EditServerScreenKt {

    public static final void EditServerScreen(EditServerState state, boolean showManualLink, Function0 onContinue,
            Function0 onManualLinkClick, Function0 onCardAction, Function1 onInputChange, Modifier modifier,
            Composer composer, int changed) {
        // Each getClass call dereferences an argument, so a null one throws NullPointerException
        // before any composer group is opened.
        state.getClass();
        onContinue.getClass();
        onManualLinkClick.getClass();
        onCardAction.getClass();
        onInputChange.getClass();
        // The restart group opened here is closed by endRestartGroup on both the compose and skip
        // paths, so every exit from the body must fall through to that call.
        Composer restartComposer = composer.startRestartGroup(762134067);
        Applier applier = restartComposer.getApplier();
        // Bit flags recording which arguments changed since the last composition
        int dirty = (restartComposer.changedInstance(state) ? 4 : 2) | changed;
        // Later arguments are compared only when the caller left their slot empty; e.g. if changed
        // already carries 0x20 for showManualLink, changed() is not called and that bit is kept.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(showManualLink) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onContinue) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(onManualLinkClick) ? 2048 : 1024;
        }
        // onInputChange takes the 65536/131072 pair, and 0x180000 fills the modifier slot so that
        // slot always matches the unchanged pattern in the test below.
        int flags = ((0x30000 & changed) == 0 ? dirty | (restartComposer.changedInstance(onInputChange) ? 131072 : 65536) : dirty)
                | 0x180000;
        Modifier restartModifier;
        // The body runs unless the masked flags equal 599186, the pattern where each slot shows
        // its lower "same" bit and bit 0 is clear; bit 0 is also passed separately. E.g. a flipped
        // showManualLink sets 32 instead of 16, bit 4 drops out, the test differs and the body
        // composes.
        if (restartComposer.shouldExecute((flags & 0x92493) != 599186, flags & 1)) {
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(remembered);
            }
            MutableState toggleState = (MutableState) remembered;
            Endpoint endpoint = state.endpoint;
            String name;
            // An endpoint whose name is empty or only spaces shows its API value, a non-blank name
            // shows as is, and no endpoint at all gives an empty title.
            if (endpoint != null) {
                name = endpoint.getName();
                if (StringsKt.isBlank(name)) {
                    name = endpoint.getApi();
                }
            } else {
                name = null;
            }
            String title = name == null ? "" : name;
            // These modifiers size the outer Box to the whole screen and paint it with the theme
            // background on a rectangle.
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier backgroundModifier = ComposeInterop.background(fillSize.then(fillSize), AppTheme.INSTANCE.getColors(restartComposer, 0).background, RectangleShapeKt.getRectangleShape());
            // The Box and the two nested layouts below are emitted by the same sequence: read the
            // key hash and locals, materialize the modifier, then create or reuse a node and set
            // its measure policy, locals, key hash and modifier.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap locals = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(restartComposer, backgroundModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The applier, read once at entry, is checked before each of the three nodes is
            // emitted.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On the first composition getInserting() is true and a fresh node is built from
            // constructor; on recomposition the node already at this position is reused.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            // The constructor and these setters are fetched once here and reused for the Column
            // and Row nodes.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(restartComposer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(restartComposer, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(restartComposer, keyHashValue, setKeyHash);
            Function1 applyOnDeactivated = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(restartComposer, applyOnDeactivated);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(restartComposer, boxModifier, setModifier);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier columnPadding = ComposeInterop.padding(fillWidth, 8.0F, 0.0F, 2);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // The Column spans the width with padding of 8 and centers its children horizontally,
            // the same alignment the link text below applies to itself.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, restartComposer, 48);
            int columnKeyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(restartComposer, columnPadding);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            ComposeInterop.set(restartComposer, columnPolicy, setMeasurePolicy);
            ComposeInterop.set(restartComposer, columnLocals, setLocals);
            ComposeInterop.set(restartComposer, Integer.valueOf(columnKeyHash), setKeyHash);
            ComposeInterop.reconcile(restartComposer, applyOnDeactivated);
            ComposeInterop.set(restartComposer, columnModifier, setModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowPadding = ComposeInterop.padding(modifierCompanion, 0.0F, 0.0F, 0.0F, 16.0F, 7);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The Row centers logo and title on both axes; it is the first child of the Column.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, restartComposer, 54);
            int rowKeyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(restartComposer, rowPadding);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            ComposeInterop.set(restartComposer, rowPolicy, setMeasurePolicy);
            ComposeInterop.set(restartComposer, rowLocals, setLocals);
            ComposeInterop.set(restartComposer, Integer.valueOf(rowKeyHash), setKeyHash);
            ComposeInterop.reconcile(restartComposer, applyOnDeactivated);
            ComposeInterop.set(restartComposer, rowModifier, setModifier);
            // The logo has a null content description and a size of 32.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_logo, restartComposer, 0), null, ComposeInterop.size(modifierCompanion, 32.0F), null, null, 0.0F, null, restartComposer, 440, 120);
            SpacerKt.Spacer(ComposeInterop.width(modifierCompanion, 8.0F), restartComposer, 0);
            String headerTitle = StringResources_androidKt.stringResource(R.string.auth_fragment_title, restartComposer, 0);
            TextStyle bodyStyle = AppTypography.body;
            ComposeInterop.Text(headerTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, restartComposer, 0, 0, 65534);
            // Closes the Row, so the card and link that follow are siblings of the Row inside the
            // Column.
            restartComposer.endNode();
            // Card styling uses the theme separator color for a 1-wide border and the theme
            // background for the card colors, with corners of radius 12.
            RoundedCornerShape cardShape = ComposeInterop.roundedCornerShape(12.0F);
            BorderStroke border = ComposeInterop.borderStroke(1.0F, AppTheme.INSTANCE.getColors(restartComposer, 0).separator);
            androidx.compose.material3.CardColors cardColors = ComposeInterop.cardColors(AppTheme.INSTANCE.getColors(restartComposer, 0).background,
                    restartComposer, 0);
            // On this path the restart lambda receives Modifier.Companion rather than the modifier
            // argument.
            restartModifier = modifierCompanion;
            // The card body gets the resolved title; it skips when nothing changed, as every
            // compiled content lambda does.
            Function3<ColumnScope, Composer, Integer, Unit> cardContent = (scope, c, cardChanged) -> {
                if (c.shouldExecute((cardChanged & 17) != 16, cardChanged & 1)) {
                    EditServerCardKt.EditServerCard(state, onCardAction, title, onInputChange, c, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            };
            // The content is passed through rememberComposableLambda under its own key; the lambda
            // captures this pass's state, onCardAction, title and onInputChange.
            CardKt.Card(fillWidth, cardShape, cardColors, null, border, (Function3) ComposableLambdaKt.rememberComposableLambda(1229128131, true, cardContent, restartComposer, 0), restartComposer, 196614, 8);
            // Both branches call startReplaceGroup with their own key and then endReplaceGroup(),
            // so the call pairing matches whichever way showManualLink goes.
            if (showManualLink) {
                restartComposer.startReplaceGroup(-1631979732);
                String linkText = StringResources_androidKt.stringResource(R.string.edit_server_manual_link, restartComposer, 0);
                long linkColor = AppTheme.INSTANCE.getColors(restartComposer, 0).main;
                // Clicks invoke onManualLinkClick; the text uses the theme main color and the
                // shared body style.
                ComposeInterop.Text(linkText, ComposeInterop.padding(ComposeInterop.clickable(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally), false, null, null, onManualLinkClick, 15), 16.0F), linkColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, restartComposer, 0, 0, 65528);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-1631567029);
                restartComposer.endReplaceGroup();
            }
            // Closes the Column; the button emitted next is a child of the Box, so its
            // bottomCenter alignment is relative to the full-size Box, not the Column.
            restartComposer.endNode();
            Modifier buttonPadding = ComposeInterop.padding(fillWidth, 16.0F);
            Alignment bottomCenter = Alignment.Companion.getBottomCenter();
            Modifier buttonModifier = BoxScopeInstance.INSTANCE.align(buttonPadding, bottomCenter);
            // flags << 9 & 0x70000 moves onContinue's slot (bits 7-9) into the button's
            // sixth-parameter slot (bits 16-18); e.g. a changed onContinue sets 256, which becomes
            // 131072.
            unnamed.LoadingButtonKt.PrimaryLoadingButton(StringResources_androidKt.stringResource(R.string.edit_server_continue, restartComposer, 0), buttonModifier, false, false, null, onContinue, restartComposer, flags << 9 & 0x70000, 28);
            // Closes the Box, the last of the three nodes opened above.
            restartComposer.endNode();
        } else {
            // Skip path: nothing is emitted and the caller's modifier is kept for the restart
            // lambda.
            restartComposer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // A non-null scope means this call can be recomposed on its own; the lambda reruns it with
        // the same arguments, and changed | 1 sets bit 0 so the rerun's shouldExecute is forced.
        if (scope != null) {
            final Modifier usedModifier = restartModifier;
            scope.updateScope((c, ignored) -> {
                EditServerScreen(state, showManualLink, onContinue, onManualLinkClick, onCardAction, onInputChange,
                        usedModifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
