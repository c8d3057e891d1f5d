/*
 * Binds the queued deferred-posts list screen: a RecyclerView of posts and a MaterialSwitch under
 * a LinearLayout root. bind requires four children to exist, in order, but keeps only two of them.
 * A ProgressBar and a TextView are checked for presence and then dropped, so removing either from
 * the layout still makes binding fail.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.materialswitch.MaterialSwitch;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDeferredPostsInQueueBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    /**
     * Bound from the deferredPosts id.
     */
    public final RecyclerView deferredPostsList;

    /**
     * MaterialSwitch from the Material library; a plain Switch under this id would fail the cast
     * at the assignment in bind.
     */
    public final MaterialSwitch onlyCurrentChatSwitch;

    public FragmentDeferredPostsInQueueBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull RecyclerView deferredPostsList,
            @NonNull MaterialSwitch onlyCurrentChatSwitch) {
        this.rootLayout = rootLayout;
        this.deferredPostsList = deferredPostsList;
        this.onlyCurrentChatSwitch = onlyCurrentChatSwitch;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    public static FragmentDeferredPostsInQueueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDeferredPostsInQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then attached by hand only when attachToParent is true, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_deferred_posts_in_queue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws a NullPointerException naming the first of the four ids that is not found under
     * rootView.
     */
    public static FragmentDeferredPostsInQueueBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = ResourceIds2.deferredPosts;
            RecyclerView deferredPostsList = ViewBindings.findChildViewById(rootView, id);
            if (deferredPostsList == null) {
                break missingId;
            }

            id = ResourceIds2.onlyCurrentChatSwitch;
            MaterialSwitch onlyCurrentChatSwitch = ViewBindings.findChildViewById(rootView, id);
            if (onlyCurrentChatSwitch == null) {
                break missingId;
            }

            // searchPostsLoader is required but not stored, so the binding offers no handle to
            // this ProgressBar.
            id = ResourceIds2.searchPostsLoader;
            ProgressBar searchPostsLoader = ViewBindings.findChildViewById(rootView, id);
            if (searchPostsLoader == null) {
                break missingId;
            }

            // textView16 is also checked only for presence and then discarded.
            id = ResourceIds2.textView16;
            TextView textView16 = ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
                break missingId;
            }

            // Only two of the four views found are passed on; the root cast requires a
            // LinearLayout.
            return new FragmentDeferredPostsInQueueBinding((LinearLayout) rootView, deferredPostsList, onlyCurrentChatSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
