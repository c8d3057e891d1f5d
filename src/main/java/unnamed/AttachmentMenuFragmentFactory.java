package unnamed;

import androidx.fragment.app.Fragment;
import io.ralravio.feature.attachmenu.AttachMenuFragment;

public final class AttachmentMenuFragmentFactory implements FragmentCreator {
    public AttachmentMenuFragmentFactory(int i, boolean z, boolean z2, AttachmentTab attachmentTab) {
        this.chatId = i;
        this.isAvatar = z;
        this.hasLocalKey = z2;
        this.initialTab = attachmentTab;
    }

    @Override
    public final Object createFragment(androidx.fragment.app.f fragmentLoader) {
        fragmentLoader.getClass();
        AttachMenuFragment.Companion.getClass();
        AttachmentTab initialTab = this.initialTab;
        // A null initialTab fails here, before the fragment is built.
        initialTab.getClass();
        Fragment fragment = new AttachMenuFragment();
        // The keys must match what AttachMenuFragment reads. initial_tab is stored by enum name,
        // so renaming an AttachmentTab constant breaks arguments the framework restores with the
        // fragment.
        fragment.setArguments(FlowUtils.toBundle(new bk7<>("chat_id", Integer.valueOf(this.chatId)), new bk7<>("is_avatar", Boolean.valueOf(this.isAvatar)), new bk7<>("has_local_key", Boolean.valueOf(this.hasLocalKey)), new bk7<>("initial_tab", initialTab.name())));
        return fragment;
    }

    public final int chatId;
    public final AttachmentTab initialTab;
    public final boolean hasLocalKey;
    public final boolean isAvatar;
}
