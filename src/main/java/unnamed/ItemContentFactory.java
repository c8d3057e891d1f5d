/*
 * Renders one row of a lazy list of users in and out of a call, as a Compose function of item
 * scope, index, composer and change flags. It merges the caller's change bits with fresh checks to
 * decide whether to run the body or skip it. When it runs, it takes the item at the index,
 * animates its appearance, pads its top by item kind, and emits a column node. That node then
 * shows a section header driven by inCallContent or notInCallContent, or a user row. In-call rows
 * look up their display name by user id. Not-in-call rows get a click callback wrapping
 * onItemClick, kept across recompositions.
 */
package unnamed;

import io.ralravio.R;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ItemContentFactory implements Function4 {
    /**
     * Each element must be one of the four row kinds tested below; any other type throws
     * NoWhenBranchMatchedException.
     */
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
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.I(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 0x30 are handled the same way for the index, giving 32 or 16 from composer.d(index)
        // when the caller set neither.
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        if (composer.p(dirty & 1, (dirty & 0x93) != 146)) {
            RuntimeToken runtimeToken = androidx.compose.runtime.b.a_4;
            ListItem item = (ListItem) this.items.get(index);
            composer.J(1430241270);
            DurationSpec fadeInSpec = AnimationSpecs.timed(140, 6, null);
            DurationSpec fadeOutSpec = AnimationSpecs.timed(140, 6, null);
            EasingCurve easing = Easings.DEFAULT;
            PackedOffset.Companion offsetCompanion = PackedOffset.COMPANION;
            ThresholdValue threshold = Thresholds.DEFAULT;
            PackedOffset visibilityThreshold = new PackedOffset(4294967297L);
            ModifierChain animated = itemScope.animateItem(fadeInSpec, new SpringConfig<>(1.0F, 400.0F, visibilityThreshold), fadeOutSpec);
            float topOffset = Offsets.BASE;
            float firstItemOffset = Offsets.FIRST;
            // Only the first user of each group gets Offsets.FIRST. Other users keep Offsets.BASE,
            // and the in-call header gets 0.
            boolean isInCallHeader = item instanceof InCallHeader;
            // Top padding depends on the kind of row
            if (isInCallHeader) {
                DpUnit.Companion dpCompanion = DpUnit.COMPANION;
                topOffset = 0.0F;
            } else if (item instanceof NotInCallHeader) {
                topOffset = Offsets.NOT_IN_CALL;
            } else if (item instanceof InCallUser) {
                if (((InCallUser) item).isFirst()) {
                    topOffset = firstItemOffset;
                }
            } else {
                // Stops rendering early when the item has none of the four expected types.
                if (!(item instanceof NotInCallUser)) {
                    throw new NoWhenBranchMatchedException();
                }
                if (((NotInCallUser) item).isFirst()) {
                    topOffset = firstItemOffset;
                }
            }
            // The padding wraps the chain returned by animateItem and sets only the top value.
            ModifierChain padded = ModifierExt.padding(animated, 0.0F, topOffset, 0.0F, 0.0F, 13);
            LayoutArrangement.Vertical verticalArrangement = LayoutArrangement.DEFAULT_VERTICAL;
            ColumnPolicy measurePolicy = ColumnLayout.measurePolicy(verticalArrangement, Alignments.Companion.HORIZONTAL, composer, 0);
            int keyHash = Long.hashCode(composer.k());
            LocalValues locals = composer.m();
            ModifierChain materialized = ModifierMaterializer.materialize(padded, composer);
            NodeFactory constructor = UiNode.Companion.CONSTRUCTOR;
            // When composer.i() returns null, ModifierExt.throwApplierNull is called before any
            // node is emitted.
            if (composer.i() == null) {
                ModifierExt.throwApplierNull();
                throw null;
            }
            composer.z();
            if (composer.f()) {
                composer.w(constructor);
            } else {
                composer.o();
            }
            // Node properties are applied in a fixed order: measure policy, locals, key hash, the
            // update step, then the modifier.
            ComposeUpdater.set(UiNode.Companion.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeUpdater.set(UiNode.Companion.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeUpdater.set(UiNode.Companion.SET_KEY_HASH, composer, keyHashValue);
            ComposeUpdater.update(UiNode.Companion.UPDATE, composer);
            ComposeUpdater.set(UiNode.Companion.SET_MODIFIER, composer, materialized);
            // Repeats the same type tests as the padding step, so each kind gets matching padding
            // and content.
            if (isInCallHeader) {
                composer.J(1877402103);
                String title = StringResources.get(composer, R.string.in_call_users);
                boolean listVisible = ((InCallHeader) item).getListVisible();
                ListSection.show(0, inCallContent, null, composer, title, listVisible);
                composer.D();
            } else if (item instanceof NotInCallHeader) {
                composer.J(1877410558);
                String title = StringResources.get(composer, R.string.not_in_call_users);
                boolean listVisible = ((NotInCallHeader) item).getListVisible();
                ListSection.show(0, this.notInCallContent, null, composer, title, listVisible);
                composer.D();
            } else if (item instanceof InCallUser) {
                composer.J(1877419134);
                InCallUser user = (InCallUser) item;
                Integer userId = user.getId();
                // The display name comes from names keyed by the user id, cast to String.
                InCallUserRow.display(user, null, (String) this.names.get(userId), composer, 0);
                composer.D();
            } else {
                if (!(item instanceof NotInCallUser)) {
                    composer.J(1877401043);
                    composer.D();
                    // The unexpected type still pairs J with D before throwing.
                    throw new NoWhenBranchMatchedException();
                }
                composer.J(1877422694);
                NotInCallUser notInCallUser = (NotInCallUser) item;
                Function1 clickHandler = this.onItemClick;
                boolean handlerChanged = composer.I(clickHandler);
                // A new ClickCallback holding the handler and this user is stored when the item or
                // the handler compares as changed, or when composer.u() returns
                // androidx.compose.runtime.a.a_2.a. Otherwise the stored callback is reused, so
                // the row keeps the same lambda object.
                boolean invalid = composer.I(item) | handlerChanged;
                Object remembered = composer.u();
                if (invalid || remembered == androidx.compose.runtime.a.a_2.a) {
                    remembered = new ClickCallback(0, clickHandler, notInCallUser);
                    composer.q(remembered);
                }
                NotInCallUserRow.present(notInCallUser, (Function0) remembered, null, composer, 0);
                composer.D();
            }
            composer.r();
            composer.D();
        } else {
            composer.B();
        }
        // Returns Unit on both the run path and the skip path.
        return Unit.INSTANCE;
    }
}
