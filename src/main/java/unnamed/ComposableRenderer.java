/*
 * Packs the arguments of ten different composable calls into one Function2, so each can be passed
 * around as a single object. Each constructor fixes a kind code and spreads its arguments over the
 * slots first, second and third, plus flag and hashKey. invoke switches on kind, casts the slots
 * back to the types that branch expects, and calls one composable with the given composer. Kinds
 * 3, 4 and 6 have no typed constructor and are only built through the constructor that takes kind
 * explicitly.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import io.ralravio.feature.calls.redesign.CallReaction;
import io.ralravio.feature.chatsections.section.ChatSectionComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderer implements Function2 {
    /**
     * Selects the branch of invoke: 0 to 8 each name one composable, and 9 or any other value
     * lands in the default timestamp-label branch.
     */
    public final int kind;

    /**
     * The slots hold different things per kind, so each constructor and the matching case in
     * invoke must agree on which argument sits in first, second and third. A mismatch surfaces
     * only as a ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    /**
     * Changed flags captured at construction; invoke sets bit 0 on this value and passes the
     * result through updateChangedFlags instead of using the incoming changed value.
     */
    public final int hashKey;

    /**
     * Kind 8: the key goes in second, the selection callback in first and the modifier in third,
     * which case 8 reads back in that order.
     */
    public ComposableRenderer(
            final ComposeKey second,
            final Function1 first,
            final UiModifier third,
            final boolean flag,
            final int hashKey
    ) {
        this.kind = 8;

        this.second = second;
        this.first  = first;
        this.third  = third;
        this.flag   = flag;
        this.hashKey  = hashKey;
    }

    /**
     * Kind 1: the reaction goes in first, the click callback in second and the modifier in third.
     */
    public ComposableRenderer(
            final CallReaction first,
            final boolean flag,
            final Function0 second,
            final UiModifier third,
            final int hashKey
    ) {
        this.kind = 1;

        this.first = first;
        this.flag  = flag;
        this.second  = second;
        this.third = third;
        this.hashKey = hashKey;
    }

    /**
     * Kind 2: the row item goes in first, the click callback in second and the selection callback
     * in third. The two callbacks therefore sit in the opposite order from the parameters.
     */
    public ComposableRenderer(
            final SubListable first,
            final boolean flag,
            final Function1 third,
            final Function0 second,
            final int hashKey
    ) {
        this.kind = 2;

        this.first = first;
        this.flag=flag;
        this.third=third;
        this.second=second;
        this.hashKey=hashKey;
    }

    /**
     * General constructor for any kind. Callers must supply objects whose runtime types match the
     * casts of that kind's branch; for example, kind 3 needs a CardItemModel in second,
     * CardItemActions in first and a UiModifier in third.
     */
    public ComposableRenderer(
            final Object second,
            final boolean flag,
            final Object first,
            final Object third,
            final int hashKey,
            final int kind) {
        this.kind = kind;

        this.second = second;
        this.flag=flag;
        this.first=first;
        this.third=third;
        this.hashKey=hashKey;
    }

    /**
     * Kind 5: the title goes in second and the field text in first, and invoke passes them to
     * TitledField as title, then text.
     */
    public ComposableRenderer(
            final String second,
            final String first,
            final boolean flag,
            final Function1 third,
            final int hashKey
    ) {
        this.kind = 5;

        this.second = second;
        this.first=first;
        this.flag = flag;
        this.third = third;
        this.hashKey = hashKey;
    }

    /**
     * Kind 0: the three Function0 arguments are kept in second, first and third, and reach
     * ActionButtons in that order.
     */
    public ComposableRenderer(
            final boolean flag,
            final Function0 second,
            final Function0 first,
            final Function0 third,
            final int hashKey
    ) {
        this.kind = 0;

        this.flag = flag;
        this.second = second;
        this.first = first;
        this.third = third;
        this.hashKey = hashKey;
    }

    public ComposableRenderer(
            final boolean flag,
            final String first,
            final Function0 second,
            final UiModifier third,
            final int hashKey
    ) {
        this.kind = 7;

        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.hashKey = hashKey;
    }

    /**
     * Kind 9 has no case of its own. invoke reaches it through the default branch, which expects
     * text in first, a Long in third and a click callback in second.
     */
    public ComposableRenderer(
            final String first,
            final Long third,
            final boolean flag,
            final Function0 second,
            final int hashKey
    ) {
        this.kind = 9;

        this.first = first;
        this.third = third;
        this.flag = flag;
        this.second = second;
        this.hashKey = hashKey;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final int kind = this.kind;
        final int hashKey = this.hashKey;
        final Object second = this.second;
        final Object third = this.third;
        final Object first = this.first;
        switch (kind) {
            case 0:
                {
                    final var primary = (Function0) second;
                    final var secondary = (Function0) first;
                    final var tertiary = (Function0) third;
                    final var composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The incoming changed argument is only cast to Integer, which throws on a
                    // null or non-Integer value. The forwarded flags are hashKey with bit 0 set:
                    // hashKey 4 becomes updateChangedFlags(5), and hashKey 5 stays 5.
                    final int changed = ComposeFlags.updateChangedFlags(hashKey | 1);
                    ActionButtonsKt.ActionButtons(flag, primary, secondary, tertiary, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    final var reaction = (CallReaction) first;
                    final var onClick = (Function0) second;
                    final var modifier = (UiModifier) third;
                    final var composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    final int changed = ComposeFlags.updateChangedFlags(hashKey | 1);
                    CallReactionItemKt.CallReactionItem(reaction, flag, onClick, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    final var item = (SubListable) first;
                    final var onSelect = (Function1) third;
                    final var onClick = (Function0) second;
                    final var composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Here changedArg is unboxed with intValue instead of getClass, with the same
                    // effect: the value is checked and then discarded.
                    final int changed = ComposeFlags.updateChangedFlags(hashKey | 1);
                    SubListRowKt.SubListRow(item, flag, onSelect, onClick, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    final var model = (CardItemModel) second;
                    final var actions = (CardItemActions) first;
                    final var modifier = (UiModifier) third;
                    final var composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    final int changed = ComposeFlags.updateChangedFlags(hashKey | 1);
                    // The stored flag goes in second position here, between the model and the
                    // actions.
                    CardItemKt.CardItem(model, flag, actions, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    final var section = (ChatSectionModel) second;
                    final var actions = (ChatSectionActions) first;
                    final var modifier = (UiModifier) third;
                    final var composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    final int changed = ComposeFlags.updateChangedFlags(hashKey | 1);
                    ChatSectionComposablesKt.ChatSection(section, flag, actions, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    final var title = (String) second;
                    final var text = (String) first;
                    final var onChange = (Function1) third;
                    final var composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    final int changed = ComposeFlags.updateChangedFlags(hashKey | 1);
                    TitledFieldKt.TitledField(title, text, flag, onChange, composer, changed);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    final var model = (FormEntryModel) second;
                    final var state = (FormEntryState) first;
                    final var handler = (FormEntryHandler) third;
                    final var composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    final int changed = ComposeFlags.updateChangedFlags(hashKey | 1);
                    FormEntryKt.FormEntry(model, flag, state, handler, composer, changed);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    final var label = (String) first;
                    final var onClick = (Function0) second;
                    final var modifier = (UiModifier) third;
                    final var composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // LabeledAction takes its parameters in another order: changed flags first,
                    // then click callback, modifier and composer, with label and flag last.
                    LabeledActionKt.LabeledAction(ComposeFlags.updateChangedFlags(hashKey | 1), onClick, modifier, composer, label, flag);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    final var key = (ComposeKey) second;
                    final var onSelect = (Function1) first;
                    final var modifier = (UiModifier) third;
                    final var composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    final int changed = ComposeFlags.updateChangedFlags(hashKey | 1);
                    // Here the flag follows the modifier instead of coming second.
                    ComposeKeyItemKt.ComposeKeyItem(key, onSelect, modifier, flag, composer, changed);
                    return Unit.INSTANCE;
                }
            // Covers kind 9 and every unlisted kind, so a wrong kind from the general constructor
            // shows up as a cast failure here rather than as a missing branch.
            default:
                {
                    final var text = (String) first;
                    final var timestamp = (Long) third;
                    final var onClick = (Function0) second;
                    final var composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    final int changed = ComposeFlags.updateChangedFlags(hashKey | 1);
                    TimestampLabelKt.TimestampLabel(text, timestamp, flag, onClick, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
