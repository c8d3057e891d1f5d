/*
 * Sits between the presenter and any number of attached PostsSearchView instances. Each call wraps
 * its arguments in a command, lets viewCommands record it under the command's strategy with
 * beforeApply, forwards the call to every attached view, and then calls afterApply. When no view
 * is attached, the method returns after beforeApply, so the command stays recorded and afterApply
 * does not run.
 */
package unnamed;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy's view state for the posts search screen: the loader's latest state, the areas and the
 * posts found are replayed to views that attach later; a row's rerender goes only to the views
 * attached now.
 */
public class PostsSearchViewState extends MvpViewState<PostsSearchView> implements PostsSearchView {

    /**
     * showLoader and hideLoader share the tag "loader" under a tag strategy, so each replaces the
     * other in the queue and a view that attaches later gets only the latest state.
     */
    @Override
    public void showLoader() {
        ShowLoaderCommand command = new ShowLoaderCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (PostsSearchView view : views) {
            view.showLoader();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoader() {
        HideLoaderCommand command = new HideLoaderCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (PostsSearchView view : views) {
            view.hideLoader();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Its command uses OneExecutionStateStrategy, unlike the others, which use tag or single
     * strategies.
     */
    @Override
    public void rerenderPost(int index) {
        RerenderPostCommand command = new RerenderPostCommand(index);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (PostsSearchView view : views) {
            view.rerenderPost(index);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The command keeps the list reference itself, not a copy of it, for replay.
     */
    @Override
    public void fillPosts(List<Post> posts, int count) {
        FillPostsCommand command = new FillPostsCommand(posts, count);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (PostsSearchView view : views) {
            view.fillPosts(posts, count);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setDropdown(List<EditServerInfo> orgs) {
        SetDropdownCommand command = new SetDropdownCommand(orgs);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (PostsSearchView view : views) {
            view.setDropdown(orgs);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The tag "loader" must match HideLoaderCommand's for the two to replace each other.
     */
    public class ShowLoaderCommand extends ViewCommand<PostsSearchView> {
        public ShowLoaderCommand() {
            super("loader", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PostsSearchView view) {
            view.showLoader();
        }
    }

    public class HideLoaderCommand extends ViewCommand<PostsSearchView> {
        public HideLoaderCommand() {
            super("loader", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PostsSearchView view) {
            view.hideLoader();
        }
    }

    /**
     * Holds the row index so that the call can be repeated on a view with the same argument.
     */
    public class RerenderPostCommand extends ViewCommand<PostsSearchView> {
        public final int index;

        public RerenderPostCommand(int index) {
            super("rerenderPost", OneExecutionStateStrategy.class);
            this.index = index;
        }

        @Override
        public void apply(PostsSearchView view) {
            view.rerenderPost(this.index);
        }
    }

    /**
     * Under AddToEndSingleStrategy, a newer fillPosts replaces the older one in the queue, so only
     * the latest posts and count are replayed.
     */
    public class FillPostsCommand extends ViewCommand<PostsSearchView> {
        public final List<Post> posts;
        public final int count;

        public FillPostsCommand(List<Post> posts, int count) {
            super("fillPosts", AddToEndSingleStrategy.class);
            this.posts = posts;
            this.count = count;
        }

        @Override
        public void apply(PostsSearchView view) {
            view.fillPosts(this.posts, this.count);
        }
    }

    /**
     * Keeps the organization list so that a newly attached view gets the same dropdown.
     */
    public class SetDropdownCommand extends ViewCommand<PostsSearchView> {
        public final List<EditServerInfo> orgs;

        public SetDropdownCommand(List<EditServerInfo> orgs) {
            super("setDropdown", AddToEndSingleStrategy.class);
            this.orgs = orgs;
        }

        @Override
        public void apply(PostsSearchView view) {
            view.setDropdown(this.orgs);
        }
    }
}
