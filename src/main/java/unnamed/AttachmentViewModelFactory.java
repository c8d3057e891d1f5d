/*
 * Builds one of several attach-menu objects on demand for a fragment, and the integer fixed at
 * construction picks which one. Five of the kinds create a view model through the fragment's
 * createViewModel. One kind rebuilds the menu's launch arguments from the fragment's argument
 * bundle. One wraps the fragment's dependency scope in a ScopedModule. Each call to invoke builds
 * a fresh object from the fragment's state at that moment.
 */
package unnamed;

import io.ralravio.feature.attachmenu.AttachMenuFragment;
import io.ralravio.feature.attachmenu.crypto.CryptoViewModel;
import io.ralravio.feature.attachmenu.datetime.DateTimeViewModel;
import io.ralravio.feature.attachmenu.file.FileTabViewModel;
import io.ralravio.feature.attachmenu.gallery.GalleryViewModel;
import io.ralravio.feature.attachmenu.poll.PollViewModel;

import toothpick.Scope;
import kotlin.jvm.functions.Function0;

public final class AttachmentViewModelFactory implements Function0 {
    /**
     * Selects the product: 0 crypto, 1 launch arguments, 2 scoped module, 3 gallery, 4 files, 5
     * poll, and any other value gives date-time.
     */
    public final int kind;
    public final AttachMenuFragment fragment;

    /**
     * The kind number comes second here, but the fields store it first.
     */
    public AttachmentViewModelFactory(AttachMenuFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        AttachmentArguments attachmentArguments;
        AttachmentTab valueOf;
        int i = this.kind;
        AttachMenuFragment fragment = this.fragment;
        switch (i) {
            case 0:
                AttachMenuFragment.Companion companion = AttachMenuFragment.Companion;
                return (CryptoViewModel) fragment.createViewModel(CryptoViewModel.class);
            case 1:
                AttachMenuFragment.Companion companion2 = AttachMenuFragment.Companion;
                // Reads the four launch values from the argument bundle in the order that the
                // AttachmentArguments constructor takes them.
                int i2 = fragment.requireArguments().getInt("chat_id");
                boolean z = fragment.requireArguments().getBoolean("is_avatar");
                boolean z2 = fragment.requireArguments().getBoolean("has_local_key");
                // When no initial tab is stored, this falls back to "Gallery". A stored name that
                // matches no AttachmentTab constant makes the enum's valueOf throw
                // IllegalArgumentException.
                String tabName = fragment.requireArguments().getString("initial_tab", "Gallery");
                valueOf = AttachmentTab.valueOf(tabName);
                attachmentArguments = new AttachmentArguments(i2, z, z2, valueOf);
                return attachmentArguments;
            case 2:
                AttachMenuFragment.Companion companion3 = AttachMenuFragment.Companion;
                // The scope is read when invoke runs, not when the factory is built.
                Scope scope = fragment.getScope();
                return new ScopedModule(scope);
            case 3:
                AttachMenuFragment.Companion companion4 = AttachMenuFragment.Companion;
                return (GalleryViewModel) fragment.createViewModel(GalleryViewModel.class);
            case 4:
                AttachMenuFragment.Companion companion5 = AttachMenuFragment.Companion;
                return (FileTabViewModel) fragment.createViewModel(FileTabViewModel.class);
            case 5:
                AttachMenuFragment.Companion companion6 = AttachMenuFragment.Companion;
                return (PollViewModel) fragment.createViewModel(PollViewModel.class);
            // This is a catch-all, so -1 or 6 also produce a DateTimeViewModel.
            default:
                AttachMenuFragment.Companion companion7 = AttachMenuFragment.Companion;
                return (DateTimeViewModel) fragment.createViewModel(DateTimeViewModel.class);
        }
    }
}
