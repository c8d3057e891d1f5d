/*
 * Wraps AudioMiniPlayer as a Compose content lambda that Java callers can hand wherever composable
 * content taking a composer and change flags is expected.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The chat list's audio mini player (composer, changed): the track that plays, with its stop button. */
public final class ChatListNotifierListener implements Function2<Composer, Integer, Unit> {
    public final AudioPlayerController controller;
    public final ChatListFragment fragment;
    public final int kind;

    public ChatListNotifierListener(AudioPlayerController controller, ChatListFragment fragment, int kind) {
        this.controller = controller;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Low change bits equal to 2 mean nothing changed, so the composer may skip. Bit 1 forces
        // the body to run anyway. When the body is skipped, skipToGroupEnd keeps the output it
        // drew before.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ChatListItemsKt.AudioMiniPlayer(controller, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
