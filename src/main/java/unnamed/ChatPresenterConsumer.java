/*
 * Stands in for many ChatPresenter callbacks with one class: kind picks which static ChatPresenter
 * method receives the held target together with the incoming item. accept serves the consumer
 * kinds and apply serves the mapping kinds. Each branch casts target to the callback type its
 * presenter method expects. A kind is meant for only one of the two interfaces: calling the other
 * one drops it into that method's default branch.
 */
package unnamed;

import io.ralravio.ui.chat.ChatPresenter;
import kotlin.jvm.functions.Function1;

public final class ChatPresenterConsumer implements ThrowingConsumer, Function {
    /**
     * Selects the branch in accept or apply. Values with no case of their own fall into the
     * default branch of whichever method is called.
     */
    public final int kind;
    /**
     * Declared as Function1 but cast per kind to ChatViewCallback, ChatErrorCallback,
     * ChatResultCallback, ChatSyncCallback, ChatPinCallback, ChatSourceCallback or
     * ChatEventCallback. The creator must pass an object of the type the chosen kind needs, or the
     * cast throws ClassCastException.
     */
    public final Function1 target;

    public ChatPresenterConsumer(int i, Function1 function1) {
        this.kind = i;
        this.target = function1;
    }

    // Routes the item to the presenter callback selected by kind.
    @Override
    public void accept(Object item) {
        // Kinds 2, 3, 4, 12 and 21 have no case here. Like any other unlisted value, they reach
        // sendMessageDone through the default branch.
        switch (this.kind) {
            case 0: {
                ChatPresenter.checkForBranchContextAction((ChatViewCallback) this.target, item);
                return;
            }
            case 1: {
                ChatPresenter.loadChatDetailsDoneAction((ChatViewCallback) this.target, item);
                return;
            }
            case 5: {
                ChatPresenter.acceptSubscribedChat((ChatViewCallback) this.target, item);
                return;
            }
            case 6: {
                ChatPresenter.subscribeOnChatAction((ChatViewCallback) this.target, item);
                return;
            }
            case 7: {
                ChatPresenter.onBranchesObserved((ChatViewCallback) this.target, item);
                return;
            }
            case 8: {
                ChatPresenter.acceptBranchUpdate((ChatViewCallback) this.target, item);
                return;
            }
            case 9: {
                ChatPresenter.onChatDataUpdated((ChatViewCallback) this.target, item);
                return;
            }
            // Kinds 10, 11, 16, 20 and 24 cast the target to ChatErrorCallback rather than
            // ChatViewCallback.
            case 10: {
                ChatPresenter.updateChatDataAction((ChatErrorCallback) this.target, item);
                return;
            }
            case 11: {
                ChatPresenter.loadChatDetailsAction((ChatErrorCallback) this.target, item);
                return;
            }
            case 13: {
                ChatPresenter.onChatChangeNext((ChatViewCallback) this.target, item);
                return;
            }
            case 14: {
                ChatPresenter.onChatChangeAccepted((ChatViewCallback) this.target, item);
                return;
            }
            case 15: {
                ChatPresenter.onRemoveBrokenResult((ChatResultCallback) this.target, item);
                return;
            }
            case 16: {
                ChatPresenter.onRemoveBrokenDone((ChatErrorCallback) this.target, item);
                return;
            }
            case 17: {
                ChatPresenter.observeMentionsAction((ChatViewCallback) this.target, item);
                return;
            }
            case 18: {
                ChatPresenter.observeMentionsDoneAction((ChatViewCallback) this.target, item);
                return;
            }
            case 19: {
                ChatPresenter.acceptUsersListUpdated((ChatViewCallback) this.target, item);
                return;
            }
            case 20: {
                ChatPresenter.updateUsersListAction((ChatErrorCallback) this.target, item);
                return;
            }
            case 22: {
                // Kinds 22, 23, 26 and 27 expect a ChatSyncCallback target, and kind 25 a
                // ChatPinCallback.
                ChatPresenter.onSyncHistoryNext((ChatSyncCallback) this.target, item);
                return;
            }
            case 23: {
                ChatPresenter.acceptSyncHistory((ChatSyncCallback) this.target, item);
                return;
            }
            case 24: {
                ChatPresenter.onRemoveBookmarkResult((ChatErrorCallback) this.target, item);
                return;
            }
            case 25: {
                ChatPresenter.onMessagePinned((ChatPinCallback) this.target, item);
                return;
            }
            case 26: {
                ChatPresenter.subscribeOnSendingDoneAction((ChatSyncCallback) this.target, item);
                return;
            }
            case 27: {
                ChatPresenter.subscribeOnSendingAction((ChatSyncCallback) this.target, item);
                return;
            }
            // Reached by any kind not listed above, with the target cast to ChatResultCallback.
            default: {
                ChatPresenter.sendMessageDone((ChatResultCallback) this.target, item);
                return;
            }
        }
    }

    @Override
    public Object apply(Object input) {
        // Only kinds 2, 3, 4, 12 and 21 have their own mapping. The presenter method's return
        // value is passed back unchanged as the mapped result.
        switch (this.kind) {
            case 2: {
                return ChatPresenter.subscribeOnChatSupplier((ChatSourceCallback) this.target, input);
            }
            case 3: {
                return ChatPresenter.subscribeOnChatEventMapper((ChatEventCallback) this.target, input);
            }
            case 4: {
                return ChatPresenter.subscribeOnChatUpdateMapper((ChatViewCallback) this.target, input);
            }
            case 12: {
                return ChatPresenter.subscribeChatChangesMap((ChatViewCallback) this.target, input);
            }
            case 21: {
                return ChatPresenter.syncHistoryStream((ChatSyncCallback) this.target, input);
            }
            // Every kind not matched above ends here with the target cast to ChatSyncCallback,
            // including the consumer kinds if apply is called on them.
            default: {
                return ChatPresenter.sendMessageSupplier((ChatSyncCallback) this.target, input);
            }
        }
    }
}
