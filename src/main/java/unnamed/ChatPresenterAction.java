/*
 * Packs many ChatPresenter callbacks into one class. Each instance holds an integer id and a
 * callback object, and the id decides which static ChatPresenter method receives that callback
 * together with the incoming value. Used as a ThrowingFunction, apply covers ids 8 and 9 and has a
 * shared fallback. Used as a ThrowingConsumer, accept covers the other ids and has its own
 * fallback. Each branch casts the callback, so its real type must match what the chosen method
 * expects.
 */
package unnamed;

import io.ralravio.ui.chat.ChatPresenter;

public final class ChatPresenterAction implements ThrowingConsumer, ThrowingFunction {

    /**
     * Set once at construction, and the only value that selects a branch in both apply and accept.
     */
    public final int id;
    /**
     * Held as Object and cast per branch, for example to ChatPresenterCallback2 for id 5 or to
     * ChatPresenterRouter for id 27. A callback of the wrong type throws ClassCastException at
     * that cast.
     */
    public final Object callback;

    public ChatPresenterAction(int i, Object function1) {
        this.id = i;
        this.callback = function1;
    }

    /**
     * apply casts the callback to ChatPresenterCallback2 before it looks at the id, so every id
     * used through apply needs a callback of that type.
     */
    @Override
    public Object apply(Object t) {
        int i = this.id;
        ChatPresenterCallback2 function1 = (ChatPresenterCallback2) this.callback;
        if (i == 8) {
            return ChatPresenter.observeMarkRead2(function1, t);
        } else if (i == 9) {
            return ChatPresenter.flatMapMarkRead(function1, t);
        } else {
            // Any id other than 8 or 9 lands here. For example, id 0 passed through apply calls
            // observeSocketOpenedSupplier, not sendMessageAction.
            return ChatPresenter.observeSocketOpenedSupplier(function1, t);
        }
    }

    @Override
    public void accept(Object param1Object) {
        Object lambdaBlockC;
        switch (id) {
            case 24:
                lambdaBlockC = callback;
                ChatPresenter.setCompleteAction2((ChatPresenterCallback2) lambdaBlockC, param1Object);
                return;
            case 0:
                lambdaBlockC = callback;
                ChatPresenter.sendMessageAction((ChatPresenterCallback) lambdaBlockC, param1Object);
                return;
            case 1:
                lambdaBlockC = callback;
                // Ids 1 and 2 are the only ones whose callbacks are PinnedPostCallback and
                // SendMessageCallback.
                ChatPresenter.onLastPinnedPostLoaded((PinnedPostCallback) lambdaBlockC, param1Object);
                return;
            case 2:
                lambdaBlockC = callback;
                ChatPresenter.onSendMessageDone((SendMessageCallback) lambdaBlockC, param1Object);
                return;
            case 3:
                lambdaBlockC = callback;
                ChatPresenter.onUploadFileRetryDone((ChatPresenterCallback) lambdaBlockC, param1Object);
                return;
            case 4:
                lambdaBlockC = callback;
                ChatPresenter.onUploadFileRetryClick2((ChatPresenterCallback) lambdaBlockC, param1Object);
                return;
            case 5:
                lambdaBlockC = callback;
                ChatPresenter.onPresencesChanged((ChatPresenterCallback2) lambdaBlockC, param1Object);
                return;
            case 6:
                lambdaBlockC = callback;
                ChatPresenter.onPresencesObserved((ChatPresenterCallback) lambdaBlockC, param1Object);
                return;
            case 7:
                lambdaBlockC = callback;
                // Ids 7 and 16 are the only ones that expect a MultiInvokeFunction callback.
                ChatPresenter.acceptTypingUpdate((MultiInvokeFunction) lambdaBlockC, param1Object);
                return;
            case 10:
                lambdaBlockC = callback;
                ChatPresenter.observeMarkReadAction((ChatPresenterCallback) lambdaBlockC, param1Object);
                return;
            case 11:
                lambdaBlockC = callback;
                ChatPresenter.observeMarkReadDoneAction((ChatPresenterCallback2) lambdaBlockC, param1Object);
                return;
            case 12:
                lambdaBlockC = callback;
                ChatPresenter.onUntrackedIconClickAction((ChatPresenterCallback2) lambdaBlockC, param1Object);
                return;
            case 13:
                lambdaBlockC = callback;
                ChatPresenter.acceptUntrackedIconClick((ChatPresenterCallback) lambdaBlockC, param1Object);
                return;
            case 14:
                lambdaBlockC = callback;
                ChatPresenter.onUntrackedIconClick2((ChatPresenterCallback) lambdaBlockC, param1Object);
                return;
            case 15:
                lambdaBlockC = callback;
                ChatPresenter.onShareClickResult((ChatPresenterCallback2) lambdaBlockC, param1Object);
                return;
            case 16:
                lambdaBlockC = callback;
                ChatPresenter.onShareClickDone((MultiInvokeFunction) lambdaBlockC, param1Object);
                return;
            case 17:
                lambdaBlockC = callback;
                ChatPresenter.updateTypingAction((ChatPresenterCallback) lambdaBlockC, param1Object);
                return;
            case 18:
                lambdaBlockC = callback;
                ChatPresenter.onShareClickAction((ChatPresenterCallback2) lambdaBlockC, param1Object);
                return;
            case 19:
                lambdaBlockC = callback;
                ChatPresenter.onUnfoldUpResult((ChatPresenterCallback2) lambdaBlockC, param1Object);
                return;
            case 20:
                lambdaBlockC = callback;
                ChatPresenter.unfoldUpAction((ChatPresenterCallback2) lambdaBlockC, param1Object);
                return;
            case 22:
                lambdaBlockC = callback;
                ChatPresenter.observeSocketOpenedAction((ChatPresenterCallback) lambdaBlockC, param1Object);
                return;
            case 23:
                lambdaBlockC = callback;
                ChatPresenter.onSocketOpened((ChatPresenterCallback2) lambdaBlockC, param1Object);
                return;
            case 25:
                lambdaBlockC = callback;
                // Ids 24 and 25 both take a ChatPresenterCallback2 but call different setComplete
                // methods.
                ChatPresenter.setCompleteAction((ChatPresenterCallback2) lambdaBlockC, param1Object);
                return;
            case 26:
                lambdaBlockC = callback;
                ChatPresenter.sendMediaAction((ChatPresenterCallback) lambdaBlockC, param1Object);
                return;
            case 27:
                lambdaBlockC = callback;
                // Id 27 and the default branch are the only two that cast the callback to
                // ChatPresenterRouter.
                ChatPresenter.onRouterAction((ChatPresenterRouter) lambdaBlockC, param1Object);
                return;
            case 28:
                lambdaBlockC = callback;
                ChatPresenter.editPostDoneAction((ChatPresenterCallback2) lambdaBlockC, param1Object);
                return;
            // Reached for id 21, for ids 8 and 9 (which have no case here), and for any id outside
            // 0 to 28. Each of these needs a ChatPresenterRouter callback.
            default:
                lambdaBlockC = callback;
                ChatPresenter.acceptEditPostResult((ChatPresenterRouter) lambdaBlockC, param1Object);
        }
    }
}
