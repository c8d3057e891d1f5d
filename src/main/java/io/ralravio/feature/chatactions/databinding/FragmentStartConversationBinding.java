package io.ralravio.feature.chatactions.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.ralravio.core.presentation.widget.AppBar;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the start conversation layout. Instances come from bind, which checks every required id
 * before building one.
 */
public final class FragmentStartConversationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppBar appBar;

  public final RecyclerView contactsList;

  public final Button createChatButton;

  public final Button inviteFriendButton;

  public FragmentStartConversationBinding(ConstraintLayout rootView,
      AppBar appBar, RecyclerView contactsList,
      Button createChatButton, Button inviteFriendButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contactsList = contactsList;
    this.createChatButton = createChatButton;
    this.inviteFriendButton = inviteFriendButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentStartConversationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentStartConversationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; attaching
    // happens below. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_start_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentStartConversationBinding bind(View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of this block leaves id naming the
    // first missing view. Lookup order decides which id is reported.
    missingId: {
      id = ViewIds.appBar;
      AppBar appBar = (AppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The header must exist but is not kept in the binding.
      id = ViewIds.contactsHeader;
      TextView contactsHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactsHeader == null) {
        break missingId;
      }

      id = ViewIds.contactsList;
      RecyclerView contactsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = ViewIds.createChatButton;
      Button createChatButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (createChatButton == null) {
        break missingId;
      }

      id = ViewIds.inviteFriendButton;
      Button inviteFriendButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FragmentStartConversationBinding((ConstraintLayout) rootView, appBar,
          contactsList, createChatButton, inviteFriendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
