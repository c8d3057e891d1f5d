/*
 * Binds the fragment_account_activation layout, exposing its ConstraintLayout root, status
 * TextView, AppBar and OK Button as final fields. bind finds the three children in that order and
 * builds the holder only when all of them exist. inflate creates the view tree and passes it to
 * bind. The fields are set once in the constructor and are final thereafter.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.ralravio.core.presentation.widget.AppBar;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentAccountActivationBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView activationStatusText;

    public final AppBar appBar;

    public final Button okButton;

    public FragmentAccountActivationBinding(ConstraintLayout root,
            TextView activationStatusText, AppBar appBar, Button okButton) {
        this.root = root;
        this.activationStatusText = activationStatusText;
        this.appBar = appBar;
        this.okButton = okButton;
    }

    /**
     * Every lookup goes through ViewBindings.findChildViewById on rootView, and each result is
     * checked before moving on. Once an earlier id is missing, later ids are never looked up.
     */
    public static FragmentAccountActivationBinding bind(View rootView) {
        int id = ResourceIds2.activation_status_text;
        TextView activationStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (activationStatusText != null) {
            id = ResourceIds2.appBar;
            AppBar appBar = (AppBar) ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                id = ResourceIds2.ok_button;
                Button okButton = (Button) ViewBindings.findChildViewById(rootView, id);
                if (okButton != null) {
                    return new FragmentAccountActivationBinding((ConstraintLayout) rootView, activationStatusText, appBar, okButton);
                }
            }
        }
        // Shared exit for every failed lookup. id holds whichever id was tried last, so, for
        // instance, a missing ok_button is reported by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentAccountActivationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAccountActivationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching and attaches manually only on request. With the one-argument
        // overload, nothing is attached and parent stays null.
        View root = inflater.inflate(R.layout.fragment_account_activation, parent, false);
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
