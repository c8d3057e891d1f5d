/*
 * Holds typed references to the four views of the SSO web screen: the root ConstraintLayout, an
 * AppBar, a ProgressBar and a WebView. Both inflate methods inflate the layout and pass its root
 * to bind. bind looks up each child by ID and throws a NullPointerException naming the first one
 * it cannot find. The constructor only stores what it is given.
 */
package io.ralravio.feature.auth.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.ralravio.core.presentation.widget.AppBar;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds2;

/**
 * View binding for the {@code fragment_sso_web} layout.
 */
public final class FragmentSsoWebBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppBar appBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;

    public FragmentSsoWebBinding(@NonNull ConstraintLayout root, @NonNull AppBar appBar, @NonNull ProgressBar progressBar, @NonNull WebView webView) {
        this.root = root;
        this.appBar = appBar;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /**
     * Returns the ConstraintLayout that bind took as the layout's root.
     */
    @Override public @NonNull View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSsoWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSsoWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches by hand afterwards; when attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.fragment_sso_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSsoWebBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up, so on failure it names the first view not found;
        // for example, with the AppBar present and no ProgressBar, the message names the
        // progressBar ID.
        int id;
        id = ResourceIds2.appBar;
        AppBar appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = ResourceIds2.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                // The cast is not guarded, so a layout whose root is not a ConstraintLayout throws
                // ClassCastException here.
                ConstraintLayout root = (ConstraintLayout) rootView;
                id = ResourceIds2.webView;
                WebView webView = ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    return new FragmentSsoWebBinding(root, appBar, progressBar, webView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
