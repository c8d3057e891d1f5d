/*
 * Carries a chat id, a post number and a type code, and serves two roles. As a navigation Creator
 * it builds a fragment whose arguments hold both numbers under the keys chat_id and post_no, with
 * the fragment class chosen by the type. As a ListenerSet event it forwards the same two numbers
 * to a media player listener.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import io.ralravio.feature.reminders.create.CreateReminderFragment;
import kotlin.Pair;
import androidx.fragment.app.FragmentFactory;
import androidx.core.os.BundleKt;
import androidx.media3.common.Player;
import com.github.terrakok.cicerone.androidx.Creator;
import androidx.media3.common.util.ListenerSet;

public final class ChatFragmentFactory implements ListenerSet.Event, Creator<FragmentFactory, Fragment> {
    public final int type;
    public final int chatId;
    public final int postNo;

    public ChatFragmentFactory(int chatId, int postNo, int type) {
        this.type = type;
        this.chatId = chatId;
        this.postNo = postNo;
    }

    @Override
    public Fragment create(FragmentFactory fragmentFactory) {
        int type = this.type;
        int postNo = this.postNo;
        int chatId = this.chatId;
        // Type 1 yields a CreateReminderFragment; any other value, including 0 and negatives,
        // yields a WhoReadPostFragment with the same argument bundle.
        switch (type) {
            case 1: {
                // getClass throws NullPointerException when the factory is null.
                fragmentFactory.getClass();
                CreateReminderFragment.companion.getClass();
                Fragment fragment = new CreateReminderFragment();
                fragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("chat_id", Integer.valueOf(chatId)), new Pair<>("post_no", Integer.valueOf(postNo))}));
                return fragment;
            }
            default: {
                fragmentFactory.getClass();
                WhoReadPostFragment.Companion.getClass();
                Fragment fragment = new WhoReadPostFragment();
                fragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("chat_id", Integer.valueOf(chatId)), new Pair<>("post_no", Integer.valueOf(postNo))}));
                return fragment;
            }
        }
    }

    @Override
    public void invoke(Object obj) {
        Player.Listener listener = (Player.Listener) obj;
        int playerMarker = androidx.media3.exoplayer.f.p0;
        // chatId is passed as the width and postNo as the height argument of onSurfaceSizeChanged.
        listener.onSurfaceSizeChanged(this.chatId, this.postNo);
    }
}
