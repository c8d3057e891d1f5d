/*
 * Click handlers for a chat profile screen, one per variant, each bound to the fragment. Variant 0
 * offers an OpenLink effect for a link. Variant 1 opens the media viewer over the media tab's
 * items at the clicked file. Variant 2 navigates to a bookmarked post, and any other variant shows
 * a dialog for the bookmark row. Every branch returns NoResult.INSTANCE.
 */
package unnamed;

import io.ralravio.core.presentation.profile.tabs.ProfileMediaTabViewModel;
import io.ralravio.feature.chatprofile.ChatProfileAction;
import io.ralravio.feature.chatprofile.ChatProfileFragment;
import io.ralravio.feature.chatprofile.ChatProfileNavigator;
import io.ralravio.feature.chatprofile.ChatProfileViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.collections.immutable.ImmutableList;

public final class ChatProfileActions implements Function1 {
    /**
     * 0 takes a ChatLink, 1 a ChatFile, 2 and any other value a BookmarkRow.
     */
    public final int variant;
    public final ChatProfileFragment fragment;

    public ChatProfileActions(ChatProfileFragment chatProfileFragment, int i) {
        this.variant = i;
        this.fragment = chatProfileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        NoResult unit = NoResult.INSTANCE;
        ChatProfileFragment chatProfileFragment = this.fragment;
        switch (i) {
            case 0:
                ChatLink chatLink = (ChatLink) obj;
                ChatProfileFragment.Companion companion = ChatProfileFragment.Companion;
                // Each branch calls getClass on its argument, so a null argument throws
                // NullPointerException before anything else happens.
                chatLink.getClass();
                ChatProfileViewModel viewModel = chatProfileFragment.getViewModel();
                String url = chatLink.getUrl();
                url.getClass();
                // The link is not opened here; an OpenLink effect is offered to the view model's
                // effects for whatever consumes them.
                viewModel.effects.offerEffect(new ChatProfileAction.OpenLink(url));
                return unit;
            case 1:
                ChatFile chatFile = (ChatFile) obj;
                ChatProfileFragment.Companion companion2 = ChatProfileFragment.Companion;
                chatFile.getClass();
                ChatProfileViewModel viewModel2 = chatProfileFragment.getViewModel();
                // The viewer is built from every item in the media tab's current state, not just
                // the clicked file.
                ImmutableList entityList = ((BookmarksState) ((ProfileMediaTabViewModel) chatProfileFragment.mediaTab.getValue()).stateHolder.state.getValue()).items;
                entityList.getClass();
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entityList, 10));
                // Each item becomes a ViewerImage whose chat id and post number come from its
                // first post, or are both null when it has none.
                for (ChatFile chatFile2 : (Iterable<ChatFile>) entityList) {
                    long size;
                    PostReference firstPost;
                    PostReference firstPost2;
                    // sizes above Integer.MAX_VALUE are clamped
                    arrayList.add(new ViewerImage(new RalravioFile(chatFile2.getGuid(), chatFile2.getMimeType(), chatFile2.getName(), (int) ((size = chatFile2.getSize()) > 2147483647L ? 2147483647L : size)), (firstPost = chatFile2.getFirstPost()) != null ? Integer.valueOf(firstPost.getChatId()) : null, (firstPost2 = chatFile2.getFirstPost()) != null ? Integer.valueOf(firstPost2.getPostNo()) : null));
                }
                // Finds the clicked file's position by id; the loop leaves i2 at -1 when no item
                // matches.
                Iterator it = entityList.iterator();
                int i2 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i2 = -1;
                        break;
                    }
                    if (((ChatFile) it.next()).getId() == chatFile.getId()) {
                        break;
                    }
                    i2++;
                }
                // A file missing from the list opens the viewer at the first item; for example, an
                // absent id in a list of 5 gives index 0.
                if (i2 < 0) {
                    i2 = 0;
                }
                ChatProfileNavigator navigator = viewModel2.navigator;
                navigator.getClass();
                Destination.MediaViewer mediaViewer = new Destination.MediaViewer(arrayList, i2, null, 4, null);
                navigator.router.navigateTo(CommonUtils.toScreen(mediaViewer));
                return unit;
            case 2:
                BookmarkRow bookmarkRow = (BookmarkRow) obj;
                ChatProfileFragment.Companion companion3 = ChatProfileFragment.Companion;
                bookmarkRow.getClass();
                ChatProfileViewModel viewModel3 = chatProfileFragment.getViewModel();
                int postId = bookmarkRow.postId;
                ChatProfileNavigator navigator2 = viewModel3.navigator;
                // The chat id comes from the navigator's arguments, not from the row; only the
                // post id comes from the row.
                Destination.ChatPost chatPost = new Destination.ChatPost(Integer.valueOf(navigator2.args.chatId), Integer.valueOf(postId));
                navigator2.router.navigateTo(CommonUtils.toScreen(chatPost));
                return unit;
            default:
                BookmarkRow bookmarkRow2 = (BookmarkRow) obj;
                ChatProfileFragment.Companion companion4 = ChatProfileFragment.Companion;
                bookmarkRow2.getClass();
                // Shows a dialog carrying a ChatProfileDialogAction bound to this fragment and row
                // instead of navigating.
                FragmentDialogs.show(chatProfileFragment, false, new ChatProfileDialogAction(0, chatProfileFragment, bookmarkRow2));
                return unit;
        }
    }
}
