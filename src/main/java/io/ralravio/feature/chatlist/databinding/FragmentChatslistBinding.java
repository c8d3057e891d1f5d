/*
 * Binds the RecyclerView-based chats screen layout: inflate builds R.layout.fragment_chatslist and
 * passes its root to bind, which looks up views by ID in a fixed order and returns a binding
 * holding the root and the views it found. Two included layouts become nested bindings: the app
 * bar through AppBarChatsBinding.bind and the filter row through ItemTagFilterBinding.bind. The
 * first view not found stops the lookups, and bind throws a NullPointerException naming that
 * view's resource.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import unnamed.ViewIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentChatslistBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Nested binding for the included app bar, already checked by AppBarChatsBinding.bind when this
   * binding was made.
   */
  public final AppBarChatsBinding appBarChats;

  public final RecyclerView chatsListRV;

  public final FloatingActionButton createNewChat;

  /**
   * Nested binding for the included tag filter layout rather than a plain view; its own children
   * are reached through this field.
   */
  public final ItemTagFilterBinding filter;

  public final LinearLayout orgsListLayout;

  public final RecyclerView orgsListRV;

  public final ImageView showOrgsList;

  public final SwipeRefreshLayout swipeLayout;

  public FragmentChatslistBinding(ConstraintLayout rootView,
      AppBarChatsBinding appBarChats, RecyclerView chatsListRV,
      FloatingActionButton createNewChat, ItemTagFilterBinding filter,
      LinearLayout orgsListLayout, RecyclerView orgsListRV,
      ImageView showOrgsList, SwipeRefreshLayout swipeLayout) {
    this.root = rootView;
    this.appBarChats = appBarChats;
    this.chatsListRV = chatsListRV;
    this.createNewChat = createNewChat;
    this.filter = filter;
    this.orgsListLayout = orgsListLayout;
    this.orgsListRV = orgsListRV;
    this.showOrgsList = showOrgsList;
    this.swipeLayout = swipeLayout;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static FragmentChatslistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to generate the root's layout params, and attaching happens afterwards
   * through addView; attachToParent set to true needs a non-null parent.
   */
  public static FragmentChatslistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chatslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChatslistBinding bind(View rootView) {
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
      // Bound right after it is found, so a view missing inside the app bar throws from
      // AppBarChatsBinding.bind, naming that inner view, before this layout's later IDs are tried.
      AppBarChatsBinding appBarChats = AppBarChatsBinding.bind(view__appBarChats);

      id = ViewIds2.audioMiniPlayer;
      ComposeView audioMiniPlayer = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (audioMiniPlayer == null) {
        break missingId;
      }

      id = ViewIds2.chatsListRV;
      RecyclerView chatsListRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chatsListRV == null) {
        break missingId;
      }

      id = ViewIds2.createNewChat;
      FloatingActionButton createNewChat = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (createNewChat == null) {
        break missingId;
      }

      id = ViewIds2.filter;
      View view__filter = ViewBindings.findChildViewById(rootView, id);
      if (view__filter == null) {
        break missingId;
      }
      // Same pattern as the app bar: the included filter root is found here and
      // ItemTagFilterBinding.bind receives it, so any failure inside that layout comes out of this
      // call.
      ItemTagFilterBinding filter = ItemTagFilterBinding.bind(view__filter);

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

      id = ViewIds2.swipeLayout;
      // A view with this ID of another type fails the cast with ClassCastException rather than
      // with the missing-view message.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = ViewIds2.tagsFilter;
      ComposeView tagsFilter = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (tagsFilter == null) {
        break missingId;
      }

      // Reached only when no lookup above broke out; rootView must be a ConstraintLayout or this
      // cast throws.
      return new FragmentChatslistBinding((ConstraintLayout) rootView, appBarChats, chatsListRV,
          createNewChat, filter, orgsListLayout, orgsListRV, showOrgsList, swipeLayout);
    }
    // Runs only after a break: id holds the first ID that was not found, and getResourceName turns
    // it into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
