/*
 * Binds the fragment_organization_invite_dialog layout, whose root is a CoordinatorLayout, into
 * public final fields. inflate creates the tree and passes it to bind, which looks up twelve
 * children in a fixed order and keeps all of them. bind fills both root and rootLayout with the
 * same root object. It either returns a complete instance or throws an exception naming the first
 * ID it could not find.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.imageview.ShapeableImageView;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOrganizationInviteDialogBinding implements ViewBinding {

    /**
     * The same object as rootLayout, since both come from the single cast in bind.
     */
    public final CoordinatorLayout root;

    public final Button acceptButton;

    public final ShapeableImageView avatar;

    public final Button blockButton;

    public final TextView checkDescription;

    /**
     * Filled from the ImageView with ID close.
     */
    public final ImageView closeButton;

    /**
     * Filled from the CheckBox with ID isAccepted.
     */
    public final CheckBox acceptedCheckBox;

    public final TextView orgName;

    public final CardView photoContainer;

    public final Button refuseButton;

    /**
     * Not looked up by ID: bind assigns the root view itself here, so rootLayout and root are one
     * object.
     */
    public final CoordinatorLayout rootLayout;

    public final TextView title;

    public final TextView userInviterDescription;

    public final TextView usersCount;

    /**
     * Performs no validation; bind supplies non-null values and passes the root view for both root
     * and rootLayout.
     */
    public FragmentOrganizationInviteDialogBinding(
            CoordinatorLayout root,
            Button acceptButton,
            ShapeableImageView avatar,
            Button blockButton,
            TextView checkDescription,
            ImageView closeButton,
            CheckBox acceptedCheckBox,
            TextView orgName,
            CardView photoContainer,
            Button refuseButton,
            CoordinatorLayout rootLayout,
            TextView title,
            TextView userInviterDescription,
            TextView usersCount) {
        this.root = root;
        this.acceptButton = acceptButton;
        this.avatar = avatar;
        this.blockButton = blockButton;
        this.checkDescription = checkDescription;
        this.closeButton = closeButton;
        this.acceptedCheckBox = acceptedCheckBox;
        this.orgName = orgName;
        this.photoContainer = photoContainer;
        this.refuseButton = refuseButton;
        this.rootLayout = rootLayout;
        this.title = title;
        this.userInviterDescription = userInviterDescription;
        this.usersCount = usersCount;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentOrganizationInviteDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the layout's root as the return value, and the manual addView
        // below needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_organization_invite_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOrganizationInviteDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses ordered lookups that break on the first null result, leaving id naming the missing
     * view. For example, if close is missing, the lookups stop right after checkDescription
     * succeeds, id is close, and the message names close.
     */
    public static FragmentOrganizationInviteDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds2.acceptButton;
            Button acceptButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }

            id = ResourceIds2.avatar;
            ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = ResourceIds2.blockButton;
            Button blockButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (blockButton == null) {
                break missingId;
            }

            id = ResourceIds2.checkDescription;
            TextView checkDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (checkDescription == null) {
                break missingId;
            }

            id = ResourceIds2.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = ResourceIds2.isAccepted;
            CheckBox isAccepted = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (isAccepted == null) {
                break missingId;
            }

            id = ResourceIds2.orgName;
            TextView orgName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orgName == null) {
                break missingId;
            }

            id = ResourceIds2.photoContainer;
            CardView photoContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (photoContainer == null) {
                break missingId;
            }

            id = ResourceIds2.refuseButton;
            Button refuseButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (refuseButton == null) {
                break missingId;
            }

            // The cast happens after nine lookups have succeeded, so a root that is not a
            // CoordinatorLayout fails here with ClassCastException before title is looked up.
            CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

            id = ResourceIds2.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ResourceIds2.userInviterDescription;
            TextView userInviterDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userInviterDescription == null) {
                break missingId;
            }

            id = ResourceIds2.usersCount;
            TextView usersCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (usersCount == null) {
                break missingId;
            }

            // rootLayout is passed twice, once for the root field and once for the rootLayout
            // field.
            return new FragmentOrganizationInviteDialogBinding(rootLayout,
                acceptButton, avatar, blockButton, checkDescription, close, isAccepted, orgName,
                photoContainer, refuseButton, rootLayout, title, userInviterDescription, usersCount);
        }
        // Reached only by a break from one of the null checks above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
