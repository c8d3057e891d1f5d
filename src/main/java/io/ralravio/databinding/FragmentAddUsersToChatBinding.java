/*
 * Binds the fragment_add_users_to_chat layout, keeping six children alongside the ConstraintLayout
 * root: the AppBar, the global search switch and hint, the search EditText and the two
 * RecyclerViews. bind walks eight child ids in a fixed order; linearLayout7 and textView4 must
 * exist but are dropped after the check. inflate creates the tree and passes it to bind, and
 * getRoot exposes the root through the ViewBinding interface.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.materialswitch.MaterialSwitch;

import io.ralravio.core.presentation.widget.AppBar;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentAddUsersToChatBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppBar appBar;

    public final MaterialSwitch globalSearchFlag;

    public final TextView globalSearchHint;

    public final EditText searchUsers;

    public final RecyclerView selectedUsersToAdd;

    public final RecyclerView usersComplete;

    public FragmentAddUsersToChatBinding(ConstraintLayout root, AppBar appBar,
            MaterialSwitch globalSearchFlag, TextView globalSearchHint, EditText searchUsers,
            RecyclerView selectedUsersToAdd, RecyclerView usersComplete) {
        this.root = root;
        this.appBar = appBar;
        this.globalSearchFlag = globalSearchFlag;
        this.globalSearchHint = globalSearchHint;
        this.searchUsers = searchUsers;
        this.selectedUsersToAdd = selectedUsersToAdd;
        this.usersComplete = usersComplete;
    }

    public static FragmentAddUsersToChatBinding bind(View rootView) {
        int id = ResourceIds2.appBar;
        AppBar appBar = (AppBar) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = ResourceIds2.globalSearchFlag;
            MaterialSwitch globalSearchFlag = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
            if (globalSearchFlag != null) {
                id = ResourceIds2.globalSearchHint;
                TextView globalSearchHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (globalSearchHint != null) {
                    // The root is cast here, after only the first three lookups have succeeded. A
                    // root of another type therefore raises ClassCastException before the
                    // remaining five children are checked.
                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                    id = ResourceIds2.linearLayout7;
                    // linearLayout7 is only a presence and type check; the local is discarded.
                    View view = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (view != null) {
                        id = ResourceIds2.searchUsers;
                        EditText searchUsers = (EditText) ViewBindings.findChildViewById(rootView, id);
                        if (searchUsers != null) {
                            id = ResourceIds2.selectedUsersToAdd;
                            RecyclerView selectedUsersToAdd = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (selectedUsersToAdd != null) {
                                id = ResourceIds2.textView4;
                                // textView4 is likewise checked but not stored in the binding.
                                View view2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (view2 != null) {
                                    id = ResourceIds2.usersComplete;
                                    RecyclerView usersComplete = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (usersComplete != null) {
                                        // All eight lookups succeeded, and the earlier cast result
                                        // is reused as the root field.
                                        return new FragmentAddUsersToChatBinding(constraintLayout, appBar, globalSearchFlag, globalSearchHint, searchUsers, selectedUsersToAdd, usersComplete);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first missing view. For example, with searchUsers absent, the chain stops
        // at that check and selectedUsersToAdd, textView4 and usersComplete are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentAddUsersToChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAddUsersToChatBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. parent, when given, only shapes the layout parameters, and
        // addView runs afterwards only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_add_users_to_chat, parent, false);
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
