/*
 * Adapts one ChatPresenter to two callback shapes, a no-argument action and a one-argument
 * consumer; the type given at construction picks which static presenter hook each call forwards
 * to.
 */
package unnamed;

import io.ralravio.ui.chat.ChatPresenter;

public final class ChatPresenterCallback implements ThrowingConsumer, ThrowingAction {
    public final int type;
    public final ChatPresenter presenter;

    public ChatPresenterCallback(ChatPresenter presenter, final int type) {
        this.type = type;
        this.presenter = presenter;
    }

    /**
     * Type 3 runs the refresh hook; every other type runs the completion hook.
     */
    @Override
    public void run() {
        final int type = this.type;
        final ChatPresenter presenter = this.presenter;
        switch (type) {
            case 3: {
                ChatPresenter.runRefresh(presenter);
                break;
            }
            default: {
                ChatPresenter.runComplete(presenter);
                break;
            }
        }
    }

    /**
     * Types 0, 1 and 2 forward the value to the messages, error and state hooks; any other type,
     * including 3, treats it as an event.
     */
    @Override
    public void accept(final Object o) {
        final int type = this.type;
        final ChatPresenter presenter = this.presenter;
        switch (type) {
            case 0: {
                ChatPresenter.acceptMessages(presenter, o);
                break;
            }
            case 1: {
                ChatPresenter.acceptError(presenter, o);
                break;
            }
            case 2: {
                ChatPresenter.acceptState(presenter, o);
                break;
            }
            default: {
                ChatPresenter.acceptEvent(presenter, o);
                break;
            }
        }
    }
}
