/*
 * One long-click listener shared by several post views: the index picks which holder's static
 * handler gets the post, the action listener and the clicked view. That handler's boolean is
 * returned as whether the click was consumed.
 */
package unnamed;

import android.view.View;

public final class LongClickDispatcher implements View.OnLongClickListener {
    public final int index;
    public final PostActionListener target;
    public final Post data;

    public LongClickDispatcher(PostActionListener listener, Post post, int index) {
        this.index = index;
        this.target = listener;
        this.data = post;
    }

    @Override
    public final boolean onLongClick(View v) {
        int index = this.index;
        Post data = this.data;
        PostActionListener target = this.target;
        // Indexes 0, 1 and 2 go to the text, file and poll holders; any other value goes to
        // PostListAdapter.
        switch (index) {
            case 0:
                return PostTextDelegate.PostViewHolder.longItemClick(data, target, v);
            case 1:
                return PostFileAdapter.ViewHolder.longItemClick(data, target, v);
            case 2:
                return PollPostAdapter.PollViewHolder.onLongPostClick(data, target, v);
            default:
                return PostListAdapter.PostViewHolder.longItemClickListener(data, target, v);
        }
    }
}
