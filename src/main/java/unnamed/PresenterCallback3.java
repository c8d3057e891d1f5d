package unnamed;

import io.ralravio.ui.groupinfo.GroupChatsPresenter;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Single Function1 type that forwards its argument to one of seven static GroupChatsPresenter
 * methods, along with the bound presenter. index selects the method.
 */
public final class PresenterCallback3 implements Function1 {
    public final int index;
    public final GroupChatsPresenter presenter;

    public PresenterCallback3(GroupChatsPresenter groupChatsPresenter, int index) {
        this.index = index;
        this.presenter = groupChatsPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        // Indices 0 to 5 each pick one method, and any other value goes to fetchChatsForGroup. An
        // argument of the wrong type for the chosen method throws ClassCastException at the cast.
        switch (this.index) {
            case 0:
                return GroupChatsPresenter.handleGroupEvent(this.presenter, (SocketGroupEvent) obj);
            case 1:
                return GroupChatsPresenter.filterGroupChats(this.presenter, (List) obj);
            case 2:
                return GroupChatsPresenter.renderChatsIfPresent(this.presenter, (List) obj);
            case 3:
                return GroupChatsPresenter.handleLoadGroupError(this.presenter, (Throwable) obj);
            case 4:
                return GroupChatsPresenter.setChatsInView(this.presenter, (List) obj);
            case 5:
                return GroupChatsPresenter.handleRenderChatsError(this.presenter, (Throwable) obj);
            default:
                return GroupChatsPresenter.fetchChatsForGroup(this.presenter, (GroupInfo) obj);
        }
    }
}
