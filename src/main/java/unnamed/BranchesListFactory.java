/*
 * Wraps a BranchesBundle in a screen item whose lambda builds a BranchesListFragment and stores
 * the bundle in its arguments under the "arguments" key.
 */
package unnamed;

import android.os.Bundle;

public final class BranchesListFactory {
    public static final FragmentScreenItem createBranchesList(BranchesBundle branchesBundle) {
        // The key is built from the chat id, so chat 7 gives "branches_list_7".
        String key = ("branches_list_" + branchesBundle.getChatId());
        return new FragmentScreenItem(key, () -> {
            BranchesListFragment fragment = new BranchesListFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("arguments", branchesBundle);
            fragment.setArguments(bundle);
            return fragment;
        }, true);
    }
}
