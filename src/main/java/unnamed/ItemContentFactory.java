package unnamed;

import io.ralravio.R;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Emits the content of one list row. The receiver is the item scope, then come the row index, the
 * composer and the changed flags.
 */
public final class ItemContentFactory implements Function4 {
    public final List items;
    public final Function0 inCallContent;
    public final Function0 notInCallContent;
    public final UserNames names;
    public final Function1 onItemClick;

    public ItemContentFactory(List items, Function0 inCallContent, Function0 notInCallContent, UserNames names, Function1 onItemClick) {
        this.items = items;
        this.inCallContent = inCallContent;
        this.notInCallContent = notInCallContent;
        this.names = names;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object receiver, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope itemScope = (ItemScope) receiver;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // When the two low flag bits say nothing about the scope, the composer is asked. 4 marks
        // it changed and 2 marks it unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same check for the index uses bits 0x30: 32 marks it changed and 16 marks it
        // unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // With both parameters known unchanged, (dirty & 0x93) equals 146 and the composer may
        // skip the body. The else branch then skips the group.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // An index outside items throws here.
            ListItem item = (ListItem) this.items.get(index);
            composer.startReplaceGroup(1430241270);
            // Fade in and fade out use identical specs.
            DurationSpec fadeInSpec = AnimationSpecs.timed(140, 6, null);
            DurationSpec fadeOutSpec = AnimationSpecs.timed(140, 6, null);
            EasingCurve easing = Easings.DEFAULT;
            PackedOffset.Companion offsetCompanion = PackedOffset.COMPANION;
            ThresholdValue threshold = Thresholds.DEFAULT;
            // 4294967297 is 2^32 + 1, so both 32-bit halves hold 1.
            PackedOffset visibilityThreshold = new PackedOffset(4294967297L);
            ModifierChain animated = itemScope.animateItem(fadeInSpec, new SpringConfig<>(1.0F, 400.0F, visibilityThreshold), fadeOutSpec);
            float topOffset = Offsets.BASE;
            float firstItemOffset = Offsets.FIRST;
            boolean isInCallHeader = item instanceof InCallHeader;
            // Top padding depends on the kind of row
            if (isInCallHeader) {
                DpUnit.Companion dpCompanion = DpUnit.COMPANION;
                // An in-call header gets no top padding. Users other than the first keep the base
                // offset.
                topOffset = 0.0F;
            } else if (item instanceof NotInCallHeader) {
                topOffset = Offsets.NOT_IN_CALL;
            } else if (item instanceof InCallUser) {
                if (((InCallUser) item).isFirst()) {
                    topOffset = firstItemOffset;
                }
            } else {
                if (!(item instanceof NotInCallUser)) {
                    // Any other row type fails here and returns null before any node is emitted.
                    Errors.unexpectedBranch();
                    return null;
                }
                if (((NotInCallUser) item).isFirst()) {
                    topOffset = firstItemOffset;
                }
            }
            Modifier padded = ComposeInterop.padding(animated, 0.0F, topOffset, 0.0F, 0.0F, 13);
            LayoutArrangement.Vertical verticalArrangement = LayoutArrangement.DEFAULT_VERTICAL;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignments.Companion.HORIZONTAL, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValues locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted when an applier exists. The helper throws, so the throw
            // null after it is never reached.
            if (composer.getApplier() == null) {
                ModifierExt.throwApplierNull();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is created. Otherwise the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHashValue = keyHash;
            ComposeInterop.set(composer, keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUpdater.update(UiNode.Companion.UPDATE, composer);
            ComposeInterop.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            if (isInCallHeader) {
                composer.startReplaceGroup(1877402103);
                String title = StringResources.get(composer, R.string.in_call_users);
                boolean listVisible = ((InCallHeader) item).getListVisible();
                ListSection.show(0, inCallContent, null, composer, title, listVisible);
                composer.endReplaceGroup();
            } else if (item instanceof NotInCallHeader) {
                composer.startReplaceGroup(1877410558);
                String title = StringResources.get(composer, R.string.not_in_call_users);
                boolean listVisible = ((NotInCallHeader) item).getListVisible();
                ListSection.show(0, this.notInCallContent, null, composer, title, listVisible);
                composer.endReplaceGroup();
            } else if (item instanceof InCallUser) {
                composer.startReplaceGroup(1877419134);
                InCallUser user = (InCallUser) item;
                Integer userId = user.getId();
                InCallUserRow.display(user, null, (String) this.names.get(userId), composer, 0);
                composer.endReplaceGroup();
            } else {
                if (!(item instanceof NotInCallUser)) {
                    composer.startReplaceGroup(1877401043);
                    composer.endReplaceGroup();
                    Errors.unexpectedBranch();
                    return null;
                }
                composer.startReplaceGroup(1877422694);
                NotInCallUser notInCallUser = (NotInCallUser) item;
                Function1 clickHandler = this.onItemClick;
                // The non-short-circuit | makes both changed checks always run, so slot reads stay
                // in order. A new ClickCallback is remembered only when the item or the handler
                // changed, or when nothing was stored yet.
                boolean handlerChanged = composer.changed(clickHandler);
                boolean invalid = composer.changed(item) | handlerChanged;
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ClickCallback(0, clickHandler, notInCallUser);
                    composer.updateRememberedValue(remembered);
                }
                NotInCallUserRow.present(notInCallUser, (Function0) remembered, null, composer, 0);
                composer.endReplaceGroup();
            }
            // Ends the node, then closes the group opened with key 1430241270.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
