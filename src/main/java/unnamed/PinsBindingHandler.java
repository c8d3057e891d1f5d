/*
 * A single Function1 that forwards its argument to a PinsFragment callback chosen by kind. Kind 0
 * configures the recycler view from a FragmentPinsBinding, kind 1 handles a post click, and any
 * other kind handles an unpin request for a Post.
 */
package unnamed;

import io.ralravio.databinding.FragmentPinsBinding;
import kotlin.jvm.functions.Function1;

public final class PinsBindingHandler implements Function1 {
    public final int kind;
    public final PinsFragment owner;

    public PinsBindingHandler(PinsFragment pinsFragment, int i) {
        this.kind = i;
        this.owner = pinsFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        Object result;
        int i = this.kind;
        PinsFragment pinsFragment = this.owner;
        // The argument is cast to the type its case expects, so an argument that does not match
        // the kind throws ClassCastException.
        switch (i) {
            case 0:
                result = PinsFragment.configureRecyclerView(pinsFragment, (FragmentPinsBinding) p1);
                break;
            case 1:
                result = PinsFragment.handlePostClick(pinsFragment, (Post) p1);
                break;
            default:
                result = PinsFragment.handleUnpinRequest(pinsFragment, (Post) p1);
                break;
        }
        return result;
    }
}
