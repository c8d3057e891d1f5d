package unnamed;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

/**
 * The posts search screen: the areas to search in (this chat, everywhere, each organization), the
 * loader while a page loads, and the posts found.
 */
public interface PostsSearchView extends MvpView {
    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "loader")
    void showLoader();

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "loader")
    void hideLoader();

    @OneExecution
    void rerenderPost(int index);

    @AddToEndSingle
    void fillPosts(List<Post> posts, int count);

    @AddToEndSingle
    void setDropdown(List<EditServerInfo> orgs);
}
