/*
 * Gives one function type for three binding steps of an invite fragment, chosen by `which` and
 * applied to the fragment's binding.
 */
package unnamed;

import io.ralravio.databinding.FragmentInviteAcceptanceBinding;
import kotlin.jvm.functions.Function1;

public final class InviteBindingAction implements Function1 {
    public final int which;
    public final InviteAcceptanceFragment owner;

    public InviteBindingAction(InviteAcceptanceFragment inviteAcceptanceFragment, int which) {
        this.which = which;
        this.owner = inviteAcceptanceFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int which = this.which;
        InviteAcceptanceFragment fragment = this.owner;
        // The argument must be a `FragmentInviteAcceptanceBinding`, or the cast throws.
        FragmentInviteAcceptanceBinding binding = (FragmentInviteAcceptanceBinding) obj;
        // 0 runs `bindViews`, 1 runs `bindViewCreated`, and any other value runs `bindNotFound`;
        // each returns that static call's result.
        switch (which) {
            case 0:
                return InviteAcceptanceFragment.bindViews(fragment, binding);
            case 1:
                return InviteAcceptanceFragment.bindViewCreated(fragment, binding);
            default:
                return InviteAcceptanceFragment.bindNotFound(fragment, binding);
        }
    }
}
