/*
 * Binds the fragment_manage_users layout, a LinearLayout root with four required children, into
 * public final fields. inflate builds the tree and delegates to bind, which checks each child by
 * ID. bind either returns a populated instance or throws an exception that names the first missing
 * ID.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.ralravio.core.presentation.widget.AppBar;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentManageUsersBinding implements ViewBinding {

    /**
     * This is the same object that bind received, cast to LinearLayout.
     */
    public final LinearLayout root;

    public final TextView addMembersToChatLink;

    public final AppBar appBar;

    /**
     * Filled from the view with ID chatMembersRV.
     */
    public final RecyclerView chatMembersRecyclerView;

    public final TextView inviteFriendsToChatLink;

    public FragmentManageUsersBinding(
            LinearLayout root,
            TextView addMembersToChatLink,
            AppBar appBar,
            RecyclerView chatMembersRecyclerView,
            TextView inviteFriendsToChatLink) {
        this.root = root;
        this.addMembersToChatLink = addMembersToChatLink;
        this.appBar = appBar;
        this.chatMembersRecyclerView = chatMembersRecyclerView;
        this.inviteFriendsToChatLink = inviteFriendsToChatLink;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentManageUsersBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout's root rather than parent.
        // Attaching happens below and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_manage_users, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentManageUsersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentManageUsersBinding bind(View rootView) {
        int id;
        // Each break jumps past the return to the error path, with id still holding the ID whose
        // lookup returned null.
        missingId: {
            id = ResourceIds2.addMembersToChatLink;
            TextView addMembersToChatLink = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addMembersToChatLink == null) {
                break missingId;
            }

            id = ResourceIds2.appBar;
            AppBar appBar = (AppBar) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ResourceIds2.chatMembersRV;
            RecyclerView chatMembersRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (chatMembersRV == null) {
                break missingId;
            }

            id = ResourceIds2.inviteFriendsToChatLink;
            TextView inviteFriendsToChatLink = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (inviteFriendsToChatLink == null) {
                break missingId;
            }

            // The root is cast only after all four children have been found, so a root that is not
            // a LinearLayout surfaces here as ClassCastException.
            return new FragmentManageUsersBinding((LinearLayout) rootView,
                addMembersToChatLink, appBar, chatMembersRV, inviteFriendsToChatLink);
        }
        // For example, if chatMembersRV is absent, the first two checks pass, id is chatMembersRV
        // at the break, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
