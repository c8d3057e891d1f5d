/*
 * Binds the Compose-based chats screen layout: inflate builds R.layout.fragment_chats_compose and
 * passes its root to bind, which finds twelve views by ID and stores them with the root. The app
 * bar is an included layout, so bind finds its container and hands it to AppBarChatsBinding.bind,
 * nesting that binding as the appBarChats field. The other views are looked up in a fixed order,
 * and the first one missing stops the lookups and is reported by resource name in a
 * NullPointerException.
 */
package io.ralravio.feature.chatlist.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import unnamed.ViewIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentChatsComposeBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Nested binding for the included app bar; its views are reached through this field's own fields
   * and were already checked by AppBarChatsBinding.bind when this binding was made.
   */
  public final AppBarChatsBinding appBarChats;

  /**
   * ComposeView hosts Jetpack Compose content inside this view-based layout; the binding only
   * holds the reference and sets no content.
   */
  public final ComposeView audioMiniPlayer;

  public final ComposeView chatsListCompose;

  public final FloatingActionButton createNewChat;

  public final LinearLayout orgsListLayout;

  public final RecyclerView orgsListRV;

  public final Chip searchCancelButton;

  public final ImageView searchClearIcon;

  public final LinearLayout searchContainer;

  public final EditText searchEditText;

  public final ImageView showOrgsList;

  public final ComposeView tagsFilter;

  public FragmentChatsComposeBinding(ConstraintLayout rootView,
      AppBarChatsBinding appBarChats, ComposeView audioMiniPlayer,
      ComposeView chatsListCompose, FloatingActionButton createNewChat,
      LinearLayout orgsListLayout, RecyclerView orgsListRV,
      Chip searchCancelButton, ImageView searchClearIcon,
      LinearLayout searchContainer, EditText searchEditText,
      ImageView showOrgsList, ComposeView tagsFilter) {
    this.root = rootView;
    this.appBarChats = appBarChats;
    this.audioMiniPlayer = audioMiniPlayer;
    this.chatsListCompose = chatsListCompose;
    this.createNewChat = createNewChat;
    this.orgsListLayout = orgsListLayout;
    this.orgsListRV = orgsListRV;
    this.searchCancelButton = searchCancelButton;
    this.searchClearIcon = searchClearIcon;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
    this.showOrgsList = showOrgsList;
    this.tagsFilter = tagsFilter;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static FragmentChatsComposeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to generate the root's layout params, and attaching happens afterwards
   * through addView; attachToParent set to true needs a non-null parent.
   */
  public static FragmentChatsComposeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chats_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChatsComposeBinding bind(View rootView) {
    // Kept outside the labeled block so that, after a break, it holds the ID of the view that was
    // missing.
    int id;
    missingId:
    {
      id = ViewIds2.appBarChats;
      View view__appBarChats = ViewBindings.findChildViewById(rootView, id);
      if (view__appBarChats == null) {
        break missingId;
      }
      // The included root is bound right after it is found, so a view missing inside the app bar
      // throws from AppBarChatsBinding.bind with that view's name, before any of this layout's
      // later views are checked.
      AppBarChatsBinding appBarChats = AppBarChatsBinding.bind(view__appBarChats);

      id = ViewIds2.audioMiniPlayer;
      // A view with this ID that is not a ComposeView fails the cast with ClassCastException
      // instead of producing the missing-view message.
      ComposeView audioMiniPlayer = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (audioMiniPlayer == null) {
        break missingId;
      }

      id = ViewIds2.chatsListCompose;
      ComposeView chatsListCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (chatsListCompose == null) {
        break missingId;
      }

      id = ViewIds2.createNewChat;
      FloatingActionButton createNewChat = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (createNewChat == null) {
        break missingId;
      }

      id = ViewIds2.orgsListLayout;
      LinearLayout orgsListLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orgsListLayout == null) {
        break missingId;
      }

      id = ViewIds2.orgsListRV;
      RecyclerView orgsListRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (orgsListRV == null) {
        break missingId;
      }

      id = ViewIds2.searchCancelButton;
      Chip searchCancelButton = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (searchCancelButton == null) {
        break missingId;
      }

      id = ViewIds2.searchClearIcon;
      ImageView searchClearIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchClearIcon == null) {
        break missingId;
      }

      id = ViewIds2.searchContainer;
      LinearLayout searchContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = ViewIds2.searchEditText;
      EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = ViewIds2.showOrgsList;
      ImageView showOrgsList = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (showOrgsList == null) {
        break missingId;
      }

      id = ViewIds2.tagsFilter;
      ComposeView tagsFilter = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (tagsFilter == null) {
        break missingId;
      }

      // rootView is cast only once all lookups have succeeded; a top view that is not a
      // ConstraintLayout fails here.
      return new FragmentChatsComposeBinding((ConstraintLayout) rootView, appBarChats,
          audioMiniPlayer, chatsListCompose, createNewChat, orgsListLayout, orgsListRV,
          searchCancelButton, searchClearIcon, searchContainer, searchEditText, showOrgsList,
          tagsFilter);
    }
    // Runs only after a break: if, say, tagsFilter is absent, the first eleven lookups succeed, id
    // still holds that view's ID, and getResourceName puts its package:type/name form into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
