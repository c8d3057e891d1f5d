/*
 * Binds the fragment_add_org layout. bind looks up eight children in a fixed chain and stores five
 * of them alongside the ConstraintLayout root: the AppBar, the create button, the two-step switch,
 * and the description and title EditTexts. The description and title TextInputLayouts and one
 * TextView must exist but are not kept. inflate builds the tree and delegates to bind, and getRoot
 * returns the root for the ViewBinding interface.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;

import io.ralravio.core.presentation.widget.AppBar;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentAddOrgBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppBar appBar;

    public final Button createOrgButton;

    public final MaterialSwitch enable2Step;

    public final EditText orgDescriptionEditable;

    public final EditText orgTitleEditable;

    public FragmentAddOrgBinding(ConstraintLayout root, AppBar appBar, Button createOrgButton,
            MaterialSwitch enable2Step, EditText orgDescriptionEditable,
            EditText orgTitleEditable) {
        this.root = root;
        this.appBar = appBar;
        this.createOrgButton = createOrgButton;
        this.enable2Step = enable2Step;
        this.orgDescriptionEditable = orgDescriptionEditable;
        this.orgTitleEditable = orgTitleEditable;
    }

    public static FragmentAddOrgBinding bind(View rootView) {
        int id = ResourceIds2.appBar;
        AppBar appBar = (AppBar) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = ResourceIds2.createOrgButton;
            Button createOrgButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (createOrgButton != null) {
                id = ResourceIds2.descriptionLayout;
                // descriptionLayout is looked up only to confirm it exists with the
                // TextInputLayout type. The local is dropped once the check passes, so no field
                // holds it.
                View view = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                if (view != null) {
                    id = ResourceIds2.enable2Step;
                    MaterialSwitch enable2Step = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
                    if (enable2Step != null) {
                        id = ResourceIds2.orgDescriptionEditable;
                        EditText orgDescriptionEditable = (EditText) ViewBindings.findChildViewById(rootView, id);
                        if (orgDescriptionEditable != null) {
                            id = ResourceIds2.orgTitleEditable;
                            EditText orgTitleEditable = (EditText) ViewBindings.findChildViewById(rootView, id);
                            if (orgTitleEditable != null) {
                                id = ResourceIds2.textView7;
                                // textView7 and titleLayout below are presence checks of the same
                                // kind. A failure in either stops the chain, even though the
                                // binding does not expose them.
                                View view2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (view2 != null) {
                                    id = ResourceIds2.titleLayout;
                                    View view3 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (view3 != null) {
                                        // Reached only when all eight lookups succeed. The root is
                                        // cast last, so a root that is not a ConstraintLayout is
                                        // detected only after every child has been found.
                                        return new FragmentAddOrgBinding((ConstraintLayout) rootView, appBar, createOrgButton, enable2Step, orgDescriptionEditable, orgTitleEditable);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, so the message names the first missing view. For
        // example, if orgTitleEditable is absent, the lookups for textView7 and titleLayout never
        // run and orgTitleEditable is named.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentAddOrgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAddOrgBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view itself. When attachToParent is true, addView is
        // called on parent, which must then be non-null.
        View root = inflater.inflate(R.layout.fragment_add_org, parent, false);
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
