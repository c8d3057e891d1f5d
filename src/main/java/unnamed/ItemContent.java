/*
 * Compose item content for a lazy list of recipient targets. Given an item scope, an index, a
 * composer and change flags, it looks up the target at that index and passes it, with the shared
 * itemRenderer, to the matching TargetRenderers function. Each of the four RecipientTarget
 * variants gets its own group key, and an unknown variant throws NoWhenBranchMatchedException.
 * When the composer decides the content can be skipped, B is called instead.
 */
package unnamed;

import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ItemContent implements Function4 {
    public final List items;
    public final Function1 itemRenderer;

    public ItemContent(List list, Function1 function1) {
        this.items = list;
        this.itemRenderer = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int flags;
        ItemScope itemScope = (ItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // If the caller supplied no change bits for the scope (mask 6), they are computed here: 4
        // when composer.I reports the scope changed, 2 when it does not.
        if ((intValue2 & 6) == 0) {
            flags = (composer.I(itemScope) ? 4 : 2) | intValue2;
        } else {
            flags = intValue2;
        }
        // Likewise, the index bits (mask 48) become 32 when composer.d reports a change and 16
        // when it does not.
        if ((intValue2 & 48) == 0) {
            flags |= composer.d(intValue) ? 32 : 16;
        }
        // The second argument is false only when flags masked by 147 equal 146 (bits 2, 16 and 128
        // set, bit 1 clear). For example, 2|16|128 gives false and 4|16|128 gives true.
        if (composer.p(flags & 1, (flags & 147) != 146)) {
            RuntimeMarker runtimeMarker = androidx.compose.runtime.b.a_4;
            // The index is not range-checked here, so an index outside items throws from List.get.
            RecipientTarget recipientTarget = (RecipientTarget) this.items.get(intValue);
            composer.J(1619560319);
            if (recipientTarget instanceof RecipientTarget.UserTarget) {
                composer.J(-1194680312);
                TargetRenderers.renderUserTarget((RecipientTarget.UserTarget) recipientTarget, this.itemRenderer, composer, 0);
                composer.D();
            } else if (recipientTarget instanceof RecipientTarget.GroupTarget) {
                composer.J(-1194677623);
                TargetRenderers.renderGroupTarget((RecipientTarget.GroupTarget) recipientTarget, this.itemRenderer, composer, 0);
                composer.D();
            } else if (recipientTarget instanceof RecipientTarget.SpecialTarget) {
                composer.J(-1194674837);
                TargetRenderers.renderSpecialTarget((RecipientTarget.SpecialTarget) recipientTarget, this.itemRenderer, composer, 0);
                composer.D();
            } else if (recipientTarget instanceof RecipientTarget.CommandTarget) {
                composer.J(-1194671989);
                TargetRenderers.renderCommandTarget((RecipientTarget.CommandTarget) recipientTarget, this.itemRenderer, composer, 0);
                composer.D();
            } else {
                // An unmatched target still opens and closes a group before the exception is
                // thrown.
                composer.J(-1194682108);
                composer.D();
                throw new NoWhenBranchMatchedException();
            }
            composer.D();
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
