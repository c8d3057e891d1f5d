package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Builds a create-tag fragment for kind 0 and a manage-tags fragment for any other kind. Both
 * receive number and label in one bundle under the "arguments" key.
 */
public final class FragmentArgsFactory2 implements FragmentCreator {

    public final int kind;
    public final int number;
    public final String label;

    /**
     * The order differs from the fields: the first int becomes number and the last int becomes
     * kind.
     */
    public FragmentArgsFactory2(int i, String s, int i2) {
        this.kind = i2;
        this.number = i;
        this.label = s;
    }

    @Override
    public final Object createFragment(androidx.fragment.app.f fragmentManager) {
        switch (this.kind) {
            case 0:
                // getClass() throws NullPointerException when fragmentManager is null.
                fragmentManager.getClass();
                CreateChatTagFragment.Companion companion = CreateChatTagFragment.Companion;
                IdItemPair[] idItemPairArr = new IdItemPair[1];
                CreateChatTagBundle createChatTagBundle = new CreateChatTagBundle(this.number, this.label);
                companion.getClass();
                Fragment payload = new CreateChatTagFragment();
                idItemPairArr[0] = new IdItemPair<>("arguments", createChatTagBundle);
                payload.setArguments(FlowUtils.toBundle(idItemPairArr));
                return payload;
            default:
                fragmentManager.getClass();
                ManageChatTagsFragment.Companion companion2 = ManageChatTagsFragment.Companion;
                IdItemPair[] idItemPairArr2 = new IdItemPair[1];
                ManageChatTagsBundle manageChatTagsBundle = new ManageChatTagsBundle(this.number, this.label);
                companion2.getClass();
                Fragment payload2 = new ManageChatTagsFragment();
                idItemPairArr2[0] = new IdItemPair<>("arguments", manageChatTagsBundle);
                payload2.setArguments(FlowUtils.toBundle(idItemPairArr2));
                return payload2;
        }
    }
}
