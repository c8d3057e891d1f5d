/*
 * Function1 callback for the share fragment whose behavior depends on kind. With kind 0 it takes a
 * search string, stores a query built from it in the view model state, updates the chats and
 * offers a scroll-to-top side effect. Any other kind takes a chat item and pushes a menu transform
 * for that item's chat into the state.
 */
package unnamed;

import io.ralravio.feature.chatlist.share.ChatListShareAction;
import io.ralravio.feature.chatlist.share.ShareFragment;
import io.ralravio.feature.chatlist.share.ShareViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareCallback implements Function1 {

    public final int kind;
    public final ShareFragment owner;

    public ShareCallback(final ShareFragment shareFragment, final int kind) {
        this.kind = kind;
        this.owner = shareFragment;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (kind) {

            case 0:
                {
                    final var str      = (String) obj;
                    final var fragment = owner;

                    int i = ShareFragment.DEFAULT_VALUE;

                    // A null query throws NullPointerException here, before any state is touched.
                    str.getClass();

                    final var model = (ShareViewModel) fragment.getViewModel();
                    final var stateHolder = model.stateHolder;

                    stateHolder.updateState(new WorkDatabaseQuery(str, 20));

                    // updateChats runs only after the new query has been stored in the state
                    // holder, and the scroll effect is offered after that.
                    model.updateChats();

                    final var sideEffects = ChatListShareAction.ScrollToTop.INSTANCE;

                    sideEffects.getClass();

                    model.sideEffectHolder.offerEffect(sideEffects);
                }
                return Unit.INSTANCE;

            default:
                {
                    final var chat     = (ChatItemData) obj;
                    final var fragment = owner;

                    int i = ShareFragment.DEFAULT_VALUE;

                    // A null chat item throws here, before the view model is fetched.
                    chat.getClass();

                    final var model = (ShareViewModel) fragment.getViewModel();
                    final var chat2 = chat.getChat();

                    // A chat item whose chat is null fails here, so the state holder is never
                    // updated with a null chat.
                    chat2.getClass();

                    final var stateHolder = model.stateHolder;

                    stateHolder.updateState(
                            new ChatMenuTransform(6, chat2)
                    );
                }
                return Unit.INSTANCE;
        }
    }
}
