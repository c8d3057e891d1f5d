/*
 * Binds the fragment_change_username layout, exposing only its ConstraintLayout root, AppBar and
 * username EditText. bind runs six lookups in order and needs every one. The TextInputLayout
 * around the field, the loader ProgressBar, its FrameLayout container and a MaterialTextView are
 * confirmed present and typed but not kept, so callers reach them only through the root. inflate
 * builds the tree and passes it to bind.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.ralravio.core.presentation.widget.AppBar;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentChangeUsernameBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppBar appBar;

    public final EditText changeUsernameEditText;

    public FragmentChangeUsernameBinding(ConstraintLayout root, AppBar appBar,
            EditText changeUsernameEditText) {
        this.root = root;
        this.appBar = appBar;
        this.changeUsernameEditText = changeUsernameEditText;
    }

    public static FragmentChangeUsernameBinding bind(View rootView) {
        int id = ResourceIds2.appBar;
        AppBar appBar = (AppBar) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = ResourceIds2.change_username_edit_text;
            EditText changeUsernameEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (changeUsernameEditText != null) {
                // From here on, the lookups are presence checks only; each local is discarded once
                // it is non-null.
                id = ResourceIds2.changeUsernameEditTextLayout;
                View view = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                if (view != null) {
                    id = ResourceIds2.loader;
                    View view2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (view2 != null) {
                        id = ResourceIds2.loaderLayout;
                        View view3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (view3 != null) {
                            id = ResourceIds2.textView8;
                            View view4 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                            if (view4 != null) {
                                // All six children were found, and the root cast comes last.
                                return new FragmentChangeUsernameBinding((ConstraintLayout) rootView, appBar, changeUsernameEditText);
                            }
                        }
                    }
                }
            }
        }
        // id names the first missing view. For example, without loaderLayout, the textView8 lookup
        // never runs and loaderLayout is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentChangeUsernameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChangeUsernameBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The one-argument overload passes null and false. attachToParent true needs a real
        // parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.fragment_change_username, parent, false);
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
