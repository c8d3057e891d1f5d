/*
 * Binds the deferred-posts screen, whose root is a LinearLayout holding an app bar, a ViewPager2
 * and a TabLayout. bind looks up the three children in order and throws a NullPointerException
 * that names the first one it cannot find.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.ralravio.core.presentation.widget.AppBar;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDeferredPostsBinding implements ViewBinding {

    /**
     * Must be a LinearLayout, because bind casts rootView to that type without a lookup.
     */
    public final LinearLayout rootLayout;

    public final AppBar appBar;

    /**
     * ViewPager2 found by the pager id; this binding does not connect it to tabLayout.
     */
    public final ViewPager2 pager;

    public final TabLayout tabLayout;

    public FragmentDeferredPostsBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull AppBar appBar,
            @NonNull ViewPager2 pager,
            @NonNull TabLayout tabLayout) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    public static FragmentDeferredPostsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout params and for the optional manual addView, which requires a
     * non-null parent when attachToParent is true.
     */
    public static FragmentDeferredPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_deferred_posts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run appBar, pager, then tabLayout; a null at any step skips the remaining ones.
     */
    public static FragmentDeferredPostsBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = ResourceIds2.appBar;
            AppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ResourceIds2.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = ResourceIds2.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // All three children are non-null here; a root that is not a LinearLayout fails at
            // this cast with ClassCastException.
            return new FragmentDeferredPostsBinding((LinearLayout) rootView, appBar, pager, tabLayout);
        }
        // id still holds the id of the failed lookup, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
