/*
 * Shows or hides one participant view in a FragmentMiniCallBinding when applied to it, then has
 * the MiniCallFragment run showVideoContainer through onBinding. The kind given at construction
 * picks the view: 0 targets mainParticipantView and any other value targets localParticipantView.
 * The result is always Unit.
 */
package unnamed;

import android.view.View;

import io.ralravio.feature.call.databinding.FragmentMiniCallBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MiniCallVisibilityAction implements Function1 {
    /**
     * Only 0 is matched explicitly, and every other value takes the default branch.
     */
    public final int kind;
    public final boolean visible;
    public final MiniCallFragment callback;

    public MiniCallVisibilityAction(boolean visible, MiniCallFragment callback, int kind) {
        this.kind = kind;
        this.visible = visible;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        int i = this.kind;
        MiniCallFragment callback = this.callback;
        boolean visible = this.visible;
        // The argument must be a FragmentMiniCallBinding, and any other type fails with
        // ClassCastException.
        FragmentMiniCallBinding binding = (FragmentMiniCallBinding) obj;
        switch (i) {
            case 0:
            {
                int i2 = MiniCallFragment.ZERO;
                // Throws NullPointerException on a null binding before any view is touched.
                binding.getClass();
                View mainParticipantView = binding.mainParticipantView;
                if (visible) {
                    // Hidden is View.GONE, so the view also gives up its layout space.
                    mainParticipantView.setVisibility(View.VISIBLE);
                } else {
                    mainParticipantView.setVisibility(View.GONE);
                }
                // The video container follows after every change, whether the view was shown or
                // hidden.
                callback.onBinding(MiniCallFragment::showVideoContainer);
                result = Unit.INSTANCE;
                break;
            }
            // Same steps as case 0, applied to the local participant view.
            default:
                int i3 = MiniCallFragment.ZERO;
                binding.getClass();
                View localParticipantView = binding.localParticipantView;
                if (visible) {
                    localParticipantView.setVisibility(View.VISIBLE);
                } else {
                    localParticipantView.setVisibility(View.GONE);
                }
                callback.onBinding(MiniCallFragment::showVideoContainer);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
