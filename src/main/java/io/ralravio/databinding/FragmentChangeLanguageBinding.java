/*
 * Binds the fragment_change_language layout, exposing its ConstraintLayout root, the AppBar and
 * the RecyclerView of options. bind requires both children, in that order, and throws naming the
 * first one missing. inflate creates the view tree and hands it to bind.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.ralravio.core.presentation.widget.AppBar;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentChangeLanguageBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppBar appBar;

    public final RecyclerView optionsList;

    public FragmentChangeLanguageBinding(ConstraintLayout root, AppBar appBar,
            RecyclerView optionsList) {
        this.root = root;
        this.appBar = appBar;
        this.optionsList = optionsList;
    }

    public static FragmentChangeLanguageBinding bind(View rootView) {
        int id = ResourceIds2.appBar;
        AppBar appBar = (AppBar) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = ResourceIds2.optionsList;
            // Reached only after appBar was found, so a failure here leaves id set to optionsList
            // for the message.
            RecyclerView optionsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (optionsList != null) {
                return new FragmentChangeLanguageBinding((ConstraintLayout) rootView, appBar, optionsList);
            }
        }
        // Shared by both failed lookups. The id is resolved to its resource name through the
        // root's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentChangeLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChangeLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not forwarded to the inflater, so the returned root is the inflated
        // layout, not parent. addView does the attaching when requested.
        View root = inflater.inflate(R.layout.fragment_change_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
