package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The chat list's scroll keeping, as the chat screen's presenter and its post adapter see it
 * (PostsScrollController holds it): a post to show once it is in the list, a position to unfold
 * down on, and the two calls that wrap each new data set of the list.
 */
public interface PostsScrollCallbacks {

    Integer getAwaitingPostToShow();

    void setAwaitingPostToShow(Integer awaitingPostToShow);

    Integer getAwaitingUnfoldDownOn();

    void setAwaitingUnfoldDownOn(Integer inThreadPosition);

    void beforeDataSet(int height, List<? extends Object> newPosts, List<? extends Object> oldPosts);

    void afterDataSet(Function1<? super Integer, Unit> reportNewPosition);
}
