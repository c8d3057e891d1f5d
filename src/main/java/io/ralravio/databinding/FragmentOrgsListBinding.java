/*
 * Binds the fragment_orgs_list layout, a ConstraintLayout root holding three required children,
 * into public final fields. inflate builds the tree and hands it to bind, which either returns a
 * filled instance or throws an exception naming the first missing ID.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.ralravio.core.presentation.widget.AppBar;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOrgsListBinding implements ViewBinding {

    /**
     * The same object that bind received, cast to ConstraintLayout.
     */
    public final ConstraintLayout root;

    public final AppBar appBar;

    public final Button createOrgButton;

    /**
     * Filled from the view with ID orgsListRV.
     */
    public final RecyclerView orgsListRecyclerView;

    public FragmentOrgsListBinding(
            ConstraintLayout root,
            AppBar appBar,
            Button createOrgButton,
            RecyclerView orgsListRecyclerView) {
        this.root = root;
        this.appBar = appBar;
        this.createOrgButton = createOrgButton;
        this.orgsListRecyclerView = orgsListRecyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentOrgsListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so that the layout's own root is returned. Attaching is done
        // explicitly below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_orgs_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOrgsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOrgsListBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out with id set to the missing ID. For example, with appBar
        // present but createOrgButton absent, the message names createOrgButton.
        missingId: {
            id = ResourceIds2.appBar;
            AppBar appBar = (AppBar) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ResourceIds2.createOrgButton;
            Button createOrgButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (createOrgButton == null) {
                break missingId;
            }

            id = ResourceIds2.orgsListRV;
            RecyclerView orgsListRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (orgsListRV == null) {
                break missingId;
            }

            // The root is cast only after all three children have been found, so a wrong root
            // class shows up here as ClassCastException.
            return new FragmentOrgsListBinding((ConstraintLayout) rootView, appBar, createOrgButton,
                orgsListRV);
        }
        // Reached only through a break, where getResourceName converts the int ID into the name
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
