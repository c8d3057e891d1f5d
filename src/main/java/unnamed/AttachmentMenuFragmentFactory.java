/*
 * Builds an AttachMenuFragment for the navigation layer. The chat id, avatar flag, local-key flag
 * and starting tab kept at construction become the fragment's argument bundle.
 */
package unnamed;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import com.github.terrakok.cicerone.androidx.Creator;
import io.ralravio.feature.attachmenu.AttachMenuFragment;
import kotlin.Pair;

public final class AttachmentMenuFragmentFactory implements Creator<FragmentFactory, Fragment> {
    public AttachmentMenuFragmentFactory(int i, boolean z, boolean z2, AttachmentTab attachmentTab) {
        this.chatId = i;
        this.isAvatar = z;
        this.hasLocalKey = z2;
        this.initialTab = attachmentTab;
    }

    @Override
    public final Fragment create(FragmentFactory fragmentLoader) {
        // These getClass calls only force a NullPointerException on a null loader or a null tab.
        // Nothing else is read from the loader.
        fragmentLoader.getClass();
        AttachMenuFragment.Companion.getClass();
        AttachmentTab initialTab = this.initialTab;
        initialTab.getClass();
        Fragment fragment = new AttachMenuFragment();
        // The tab is stored as its enum name, so whatever reads "initial_tab" gets a string, and
        // renaming an AttachmentTab constant changes the stored value.
        fragment.setArguments(BundleKt.bundleOf(new Pair<>("chat_id", Integer.valueOf(this.chatId)), new Pair<>("is_avatar", Boolean.valueOf(this.isAvatar)), new Pair<>("has_local_key", Boolean.valueOf(this.hasLocalKey)), new Pair<>("initial_tab", initialTab.name())));
        return fragment;
    }

    public final int chatId;
    public final AttachmentTab initialTab;
    public final boolean hasLocalKey;
    public final boolean isAvatar;
}
