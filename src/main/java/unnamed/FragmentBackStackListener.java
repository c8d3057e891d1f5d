/*
 * Routes FragmentManager back-stack changes to one of two fragments, chosen by the integer type
 * fixed at construction.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import io.ralravio.feature.chat.ChatFragment;
import io.ralravio.ui.main.flow.MainFlowFragment;

public final class FragmentBackStackListener implements FragmentManager.OnBackStackChangedListener {

    public final int type;

    public final BaseScopedFragment fragment;

    public FragmentBackStackListener(BaseScopedFragment baseScopedFragment, int i) {
        this.type = i;
        this.fragment = baseScopedFragment;
    }

    @Override
    public final void onBackStackChanged() {
        // Type 0 needs the fragment to be a ChatFragment and refreshes its IME visibility; any
        // other value casts to MainFlowFragment, so a mismatched fragment throws
        // ClassCastException on the first back-stack change.
        switch (this.type) {
            case 0:
                ChatFragment.Companion companion = ChatFragment.Companion;
                ((ChatFragment) this.fragment).updateImeVisibility();
                return;
            default:
                MainFlowFragment.onBackStackChanged((MainFlowFragment) this.fragment);
                return;
        }
    }
}
