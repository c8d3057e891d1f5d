/*
 * Cicerone Creator that builds one of two chat-tag fragments from a number and a label: kind 0
 * yields a CreateChatTagFragment, and any other kind a ManageChatTagsFragment. In both cases the
 * number and label go into a bundle object. That object is stored in the new fragment's arguments
 * under the key "arguments".
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.Pair;
import androidx.fragment.app.FragmentFactory;
import androidx.core.os.BundleKt;
import com.github.terrakok.cicerone.androidx.Creator;

public final class FragmentArgsFactory2 implements Creator<FragmentFactory, Fragment> {

    public final int kind;
    public final int number;
    public final String label;

    /**
     * Argument order is (number, label, kind), with kind last, unlike the field order.
     */
    public FragmentArgsFactory2(int i, String s, int i2) {
        this.kind = i2;
        this.number = i;
        this.label = s;
    }

    @Override
    public final Fragment create(FragmentFactory fragmentManager) {
        switch (this.kind) {
            case 0:
                // The factory argument is only null-checked by getClass. The fragment is
                // constructed directly, not through the factory.
                fragmentManager.getClass();
                CreateChatTagFragment.Companion companion = CreateChatTagFragment.Companion;
                Pair[] idItemPairArr = new Pair[1];
                CreateChatTagBundle createChatTagBundle = new CreateChatTagBundle(this.number, this.label);
                companion.getClass();
                Fragment payload = new CreateChatTagFragment();
                // bundleOf turns the single pair into a Bundle holding the bundle object under
                // "arguments".
                idItemPairArr[0] = new Pair<>("arguments", createChatTagBundle);
                payload.setArguments(BundleKt.bundleOf(idItemPairArr));
                return payload;
            // Any kind other than 0 lands here and builds the manage-tags variant with the same
            // number and label.
            default:
                fragmentManager.getClass();
                ManageChatTagsFragment.Companion companion2 = ManageChatTagsFragment.Companion;
                Pair[] idItemPairArr2 = new Pair[1];
                ManageChatTagsBundle manageChatTagsBundle = new ManageChatTagsBundle(this.number, this.label);
                companion2.getClass();
                Fragment payload2 = new ManageChatTagsFragment();
                idItemPairArr2[0] = new Pair<>("arguments", manageChatTagsBundle);
                payload2.setArguments(BundleKt.bundleOf(idItemPairArr2));
                return payload2;
        }
    }
}
