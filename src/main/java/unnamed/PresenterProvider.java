/*
 * Returns ChatsPresenter as a BasePresenter for the given fragment via EmptyHandler, repeating
 * that lookup on every invoke call.
 */
package unnamed;

import io.ralravio.core.presentation.mvp.BasePresenter;
import io.ralravio.ui.chats.ChatsPresenter;

import kotlin.jvm.functions.Function0;

public final class PresenterProvider implements Function0 {
    final BaseFragment fragment;

    public PresenterProvider(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final BasePresenter invoke() {
        return (BasePresenter) EmptyHandler.getPresenterInstance(this.fragment, ChatsPresenter.class);
    }
}
