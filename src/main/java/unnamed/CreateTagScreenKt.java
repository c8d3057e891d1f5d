/*
 * Lays out the tag-creation screen as a root column filled with the background color. Inside are a
 * top bar with a title and back action, a weighted padded column, and a save button at the bottom.
 * The padded column holds a subtitle, the tag's name and a lazy list. The list content is cached
 * and shares one remembered selection state with the list's callbacks. Afterwards a restart
 * Updater holding every argument is stored in the returned scope.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CreateTagScreenKt {
    public static final void CreateTagContent(CreateTagState state, Function0 onBack, Function2 onEdit, Function1 onSelect, Function0 onSave, Modifier modifier, androidx.compose.runtime.a composer, int changed) {
        int dirty;
        Modifier resultModifier;
        state.getClass();
        onBack.getClass();
        onEdit.getClass();
        onSelect.getClass();
        onSave.getClass();
        androidx.compose.runtime.c composerImpl = composer.h(396287929);
        Applier applier = composerImpl.a_4;
        // The state slot (2/4) is computed without looking at changed's own bits for it. Each
        // callback slot is filled only when its changed bits (48, 384, 3072, 24576) are zero.
        int flags = (composerImpl.I(state) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            flags |= composerImpl.v(onBack) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composerImpl.v(onEdit) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composerImpl.v(onSelect) ? 2048 : 1024;
        }
        // onSave takes 8192/16384, and 196608 is always set for the modifier slot.
        dirty = ((changed & 24576) == 0 ? flags | (composerImpl.v(onSave) ? 16384 : 8192) : flags) | 196608;
        // 74898 is 2+16+128+1024+8192+65536, the low flag of every slot with bit 1 clear.
        if (composerImpl.p(dirty & 1, (dirty & 74899) != 74898)) {
            CompositionKey compositionKey = androidx.compose.runtime.b.a_4;
            Object cached = composerImpl.u();
            androidx.compose.runtime.a.a_2.a empty = androidx.compose.runtime.a.a_2.a;
            // Only when the slot holds the empty marker is a new state built from null and written
            // back. Later passes read the same object, so a selection made in the list is kept.
            if (cached == empty) {
                cached = androidx.compose.runtime.d.h(null);
                composerImpl.q(cached);
            }
            MutableState selection = (MutableState) cached;
            FillElement fillSize = SizeModifiers.FILL_SIZE;
            long background = AppTheme.INSTANCE.getColors(composerImpl, 0).background;
            Factory2 shape = Shapes.RECTANGLE;
            Modifier rootModifier = AppUtils.withColor(fillSize, background, shape);
            Arrangement.Vertical top = Arrangement.TOP;
            Alignment.COMPANION.getClass();
            BiasAlignment.Horizontal start = Alignment.Companion.START;
            ColumnMeasurePolicy measurePolicy = StyleHolder.rememberStyle(top, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.S();
            Modifier materialized = ComposedModifier.materialize(rootModifier, composerImpl);
            ComposeNode.COMPANION.getClass();
            NodeFactory nodeFactory = ComposeNode.Companion.CONSTRUCTOR;
            // Without an applier no node can be built, so this path stops here.
            if (applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.o();
            }
            // Setters run in a fixed order: measure policy, composition locals, key hash, attach
            // initializer, then modifier. The two nested columns repeat this order, with
            // applyCompositionState covering the key hash and attach steps.
            NodeSetter setMeasurePolicy = ComposeNode.Companion.SET_MEASURE_POLICY;
            CompositionUtil.set(setMeasurePolicy, composerImpl, measurePolicy);
            NodeSetter setLocals = ComposeNode.Companion.SET_RESOLVED_LOCALS;
            CompositionUtil.set(setLocals, composerImpl, localMap);
            NodeSetter setKeyHash = ComposeNode.Companion.SET_COMPOSITE_KEY_HASH;
            CompositionUtil.set(setKeyHash, composerImpl, Integer.valueOf(keyHash));
            NodeInitializer applyOnAttach = ComposeNode.Companion.APPLY_ON_ATTACH;
            CompositionUtil.init(applyOnAttach, composerImpl);
            NodeSetter setModifier = ComposeNode.Companion.SET_MODIFIER;
            CompositionUtil.set(setModifier, composerImpl, materialized);
            String title = EnumEntriesFactory.stringResource(composerImpl, StringResourceIds11.create_tag_title);
            long topBarBackground = AppTheme.INSTANCE.getColors(composerImpl, 0).background;
            Modifier.Companion defaultModifier = Modifier.Companion.INSTANCE;
            // dirty & 112 passes onBack's 16..64 bits through unchanged, since onBack is also
            // TopBar's second parameter.
            TopBarKt.TopBar(title, onBack, AppUtils.withColor(defaultModifier, topBarBackground, shape), 0, null, composerImpl, dirty & 112, 24);
            FillElement fillWidth = SizeModifiers.FILL_WIDTH;
            // A weight of 1 gives this column the height left over after the top bar and the save
            // button.
            Modifier weighted = ColumnScope.weight(fillWidth, 1.0f);
            Dp.ColorDefaults2 colorDefaults2 = Dp.COMPANION;
            Modifier padded = ModifierExt.paddingSymmetric(weighted, 16.0f, 12.0f);
            // Children of this header column are spaced 16 apart. The inner text column below uses
            // 4.
            ColumnMeasurePolicy headerPolicy = StyleHolder.rememberStyle(Arrangement.spacedBy(16.0f), start, composerImpl, 6);
            int headerKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap headerLocalMap = composerImpl.S();
            Modifier headerModifier = ComposedModifier.materialize(padded, composerImpl);
            if (applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.o();
            }
            CompositionUtil.set(setMeasurePolicy, composerImpl, headerPolicy);
            CompositionUtil.set(setLocals, composerImpl, headerLocalMap);
            ConverterHolder.applyCompositionState(headerKeyHash, composerImpl, setKeyHash, composerImpl, applyOnAttach);
            CompositionUtil.set(setModifier, composerImpl, headerModifier);
            ColumnMeasurePolicy textPolicy = StyleHolder.rememberStyle(Arrangement.spacedBy(4.0f), start, composerImpl, 6);
            int textKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap textLocalMap = composerImpl.S();
            Modifier textModifier = ComposedModifier.materialize(defaultModifier, composerImpl);
            if (applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.o();
            }
            CompositionUtil.set(setMeasurePolicy, composerImpl, textPolicy);
            CompositionUtil.set(setLocals, composerImpl, textLocalMap);
            ConverterHolder.applyCompositionState(textKeyHash, composerImpl, setKeyHash, composerImpl, applyOnAttach);
            CompositionUtil.set(setModifier, composerImpl, textModifier);
            String subtitle = EnumEntriesFactory.stringResource(composerImpl, StringResourceIds11.create_tag_subtitle);
            AppTheme.INSTANCE.getClass();
            TextStyle caption = Typography.caption;
            TextKt.Text(subtitle, null, AppTheme.INSTANCE.getColors(composerImpl, 0).secondText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, caption, composerImpl, 0, 0, 131066);
            String name = state.name;
            TextStyle body = Typography.body;
            long nameColor = AppTheme.INSTANCE.getColors(composerImpl, 0).mainText;
            TextOverflow.COMPANION.getClass();
            // Long tag names are cut with an ellipsis rather than pushing the list down.
            TextKt.Text(name, null, nameColor, 0L, null, null, 0L, null, 0L, TextOverflow.ELLIPSIS, false, 2, 0, null, body, composerImpl, 0, 24960, 110586);
            composerImpl.X(true);
            Modifier listModifier = ColumnScope.weight(fillWidth, 1.0f);
            Arrangement.SpacedAligned listArrangement = Arrangement.spacedBy(12.0f);
            // Each flag is 1 when its slot holds the changed value. For example, a state slot of 4
            // gives stateChanged 1. selection is left out because it is the same object on every
            // pass.
            int editChanged = (dirty & 896) == 256 ? 1 : 0;
            int stateChanged = (dirty & 14) != 4 ? 0 : 1;
            int selectChanged = (dirty & 7168) == 2048 ? 1 : 0;
            int anyChanged = editChanged | stateChanged | selectChanged;
            Object listContent = composerImpl.u();
            // The BoundLambda is rebuilt when state, onEdit or onSelect changed, or on the first
            // pass. Otherwise the cached one is reused.
            if (anyChanged != 0 || listContent == empty) {
                BoundLambda content = new BoundLambda(state, onEdit, selection, onSelect, 4);
                composerImpl.q(content);
                listContent = content;
            }
            LazyColumnKt.LazyColumn(listModifier, null, null, false, listArrangement, null, null, false, null, (Function1) listContent, composerImpl, 24576, 494);
            composerImpl.X(true);
            Modifier buttonModifier = ModifierExt.padding(fillWidth, 16.0f);
            // Saving is allowed only for a valid tag that is not already being saved.
            boolean enabled = state.isValid && !state.isSaving;
            // (dirty << 3) & 458752 moves onSave's bits into the sixth slot where the button takes
            // its click callback, so 16384 becomes 131072. 48 marks the modifier slot.
            LoadingButtonKt.PrimaryLoadingButton(EnumEntriesFactory.stringResource(composerImpl, StringResourceIds11.create_tag_save), buttonModifier, enabled, false, null, onSave, composerImpl, ((dirty << 3) & 458752) | 48, 24);
            composerImpl.X(true);
            resultModifier = defaultModifier;
        } else {
            composerImpl.B();
            resultModifier = modifier;
        }
        androidx.compose.runtime.f scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new Updater(state, onBack, onEdit, onSelect, onSave, resultModifier, changed, 1);
        }
    }
}
