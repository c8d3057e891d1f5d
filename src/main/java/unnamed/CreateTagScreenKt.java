package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CreateTagScreenKt {
    /**
     * Column with a top bar, a weighted body of header texts and a lazy list, then the save
     * button. state and all four callbacks must be non-null.
     */
    public static final void CreateTagContent(CreateTagState state, Function0 onBack, Function2 onEdit, Function1 onSelect, Function0 onSave, Modifier modifier, Composer composer, int changed) {
        int dirty;
        Modifier resultModifier;
        state.getClass();
        onBack.getClass();
        onEdit.getClass();
        onSelect.getClass();
        onSave.getClass();
        Composer composerImpl = composer.startRestartGroup(396287929);
        Applier applier = composerImpl.getApplier();
        // state is always compared. The callbacks are compared only when the caller's changed bits
        // for their slot are zero.
        int flags = (composerImpl.changed(state) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            flags |= composerImpl.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composerImpl.changedInstance(onEdit) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composerImpl.changedInstance(onSelect) ? 2048 : 1024;
        }
        // onSave uses slot bits 8192/16384. The modifier slot is forced to 196608 without
        // comparison, and the body always uses the default Modifier.
        dirty = ((changed & 24576) == 0 ? flags | (composerImpl.changedInstance(onSave) ? 16384 : 8192) : flags) | 196608;
        // 74899 covers bit 0 plus the "same" bits 2, 16, 128, 1024, 8192 and 65536. The body is
        // skipped only when the result equals 74898.
        if (composerImpl.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            Object cached = composerImpl.rememberedValue();
            androidx.compose.runtime.a.a_2.a empty = Composer.Companion.getEmpty();
            // The selection holder is created only when its slot is empty, so it keeps its value
            // across recompositions.
            if (cached == empty) {
                cached = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(cached);
            }
            MutableState selection = (MutableState) cached;
            androidx.compose.ui.Modifier fillSize = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            long background = AppTheme.INSTANCE.getColors(composerImpl, 0).background;
            Factory2 shape = Shapes.RECTANGLE;
            Modifier rootModifier = AppUtils.withColor(fillSize, background, shape);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.COMPANION.getClass();
            BiasAlignment.Horizontal start = Alignment.Companion.START;
            ColumnMeasurePolicy measurePolicy = StyleHolder.rememberStyle(top, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
            ComposeNode.COMPANION.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Each nested node repeats this applier check before it is emitted.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composerImpl, measurePolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeNode.Companion.SET_RESOLVED_LOCALS;
            ComposeInterop.set(composerImpl, localMap, setLocals);
            NodeSetter setKeyHash = ComposeNode.Companion.SET_COMPOSITE_KEY_HASH;
            ComposeInterop.set(composerImpl, Integer.valueOf(keyHash), setKeyHash);
            NodeInitializer applyOnAttach = ComposeNode.Companion.APPLY_ON_ATTACH;
            ComposeInterop.reconcile(composerImpl, applyOnAttach);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(composerImpl, materialized, setModifier);
            String title = StringResources_androidKt.stringResource(StringResourceIds11.create_tag_title, composerImpl, 0);
            long topBarBackground = AppTheme.INSTANCE.getColors(composerImpl, 0).background;
            androidx.compose.ui.Modifier.Companion defaultModifier = androidx.compose.ui.Modifier.Companion;
            // onBack's bits (16/32) are passed unshifted because onBack is also the second
            // parameter of TopBar.
            TopBarKt.TopBar(title, onBack, AppUtils.withColor(defaultModifier, topBarBackground, shape), 0, null, composerImpl, dirty & 112, 24);
            androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            // Weight 1 gives the body all space between the top bar and the save button.
            Modifier weighted = ColumnScope.weight(fillWidth, 1.0f);
            Dp.ColorDefaults2 colorDefaults2 = Dp.COMPANION;
            androidx.compose.ui.Modifier padded = ComposeInterop.padding(weighted, 16.0f, 12.0f);
            // Header children are spaced 16 dp apart. The two texts below are spaced 4 dp apart.
            ColumnMeasurePolicy headerPolicy = StyleHolder.rememberStyle(ComposeInterop.spacedBy(16.0f), start, composerImpl, 6);
            int headerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier headerModifier = ComposedModifierKt.materializeModifier(composerImpl, padded);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, headerPolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, headerLocalMap, setLocals);
            ConverterHolder.applyCompositionState(headerKeyHash, composerImpl, setKeyHash, composerImpl, applyOnAttach);
            ComposeInterop.set(composerImpl, headerModifier, setModifier);
            ColumnMeasurePolicy textPolicy = StyleHolder.rememberStyle(ComposeInterop.spacedBy(4.0f), start, composerImpl, 6);
            int textKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap textLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier textModifier = ComposedModifierKt.materializeModifier(composerImpl, defaultModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, textPolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, textLocalMap, setLocals);
            ConverterHolder.applyCompositionState(textKeyHash, composerImpl, setKeyHash, composerImpl, applyOnAttach);
            ComposeInterop.set(composerImpl, textModifier, setModifier);
            String subtitle = StringResources_androidKt.stringResource(StringResourceIds11.create_tag_subtitle, composerImpl, 0);
            AppTheme.INSTANCE.getClass();
            TextStyle caption = Typography.caption;
            ComposeInterop.Text(subtitle, null, AppTheme.INSTANCE.getColors(composerImpl, 0).secondText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, composerImpl, 0, 0, 131066);
            String name = state.name;
            TextStyle body = Typography.body;
            long nameColor = AppTheme.INSTANCE.getColors(composerImpl, 0).mainText;
            TextOverflow.COMPANION.getClass();
            // The tag name is cut to at most 2 lines and ends with an ellipsis.
            ComposeInterop.Text(name, null, nameColor, 0L, null, null, null, 0L, null, null, 0L, ComposeInterop.ellipsis(), false, 2, 0, null, body, composerImpl, 0, 24960, 110586);
            composerImpl.endNode();
            // Within the body, the list takes the height left after the header.
            Modifier listModifier = ColumnScope.weight(fillWidth, 1.0f);
            Arrangement.HorizontalOrVertical listArrangement = ComposeInterop.spacedBy(12.0f);
            // The list content is rebuilt only when state, onEdit or onSelect changed, or on first
            // use. onBack and onSave are not read by it.
            int editChanged = (dirty & 896) == 256 ? 1 : 0;
            int stateChanged = (dirty & 14) != 4 ? 0 : 1;
            int selectChanged = (dirty & 7168) == 2048 ? 1 : 0;
            int anyChanged = editChanged | stateChanged | selectChanged;
            Object listContent = composerImpl.rememberedValue();
            if (anyChanged != 0 || listContent == empty) {
                BoundLambda content = new BoundLambda(state, onEdit, selection, onSelect, 4);
                composerImpl.updateRememberedValue(content);
                listContent = content;
            }
            LazyColumnKt.LazyColumn(listModifier, null, null, false, listArrangement, null, null, false, null, (Function1) listContent, composerImpl, 24576, 494);
            composerImpl.endNode();
            androidx.compose.ui.Modifier buttonModifier = ComposeInterop.padding(fillWidth, 16.0f);
            // Saving is allowed only for a valid tag that is not already being saved.
            boolean enabled = state.isValid && !state.isSaving;
            // Shifting left by 3 moves onSave's bits 8192/16384 to 65536/131072, the onClick slot
            // of PrimaryLoadingButton. 48 fills the modifier slot without comparison.
            LoadingButtonKt.PrimaryLoadingButton(StringResources_androidKt.stringResource(StringResourceIds11.create_tag_save, composerImpl, 0), buttonModifier, enabled, false, null, onSave, composerImpl, ((dirty << 3) & 458752) | 48, 24);
            composerImpl.endNode();
            resultModifier = defaultModifier;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restart reuses the original changed bits.
            scope.updateScope(new Updater(state, onBack, onEdit, onSelect, onSave, resultModifier, changed, 1));
        }
    }
}
