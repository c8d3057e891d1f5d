/*
 * Binds the posts search screen, R.layout.fragment_posts_search, to its root, app bar, divider,
 * found-posts RecyclerView, results text, area spinner, search button, search field and loader.
 * bind checks eleven child IDs in order and throws on the first missing one. Three of those views,
 * constraintLayout, frameLayout2 and searchPostsFieldLayout, must be present but are not kept.
 * Callers reach bind either directly or through an inflate overload, and the nine final view
 * references never change after construction.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import io.ralravio.core.presentation.widget.AppBar;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentPostsSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBar appBar;

  /**
   * Held as a plain View, so callers get no type-specific methods from it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView findedPostsRecyclerView;

  @NonNull
  public final TextView resultsFound;

  @NonNull
  public final Spinner searchAreaSelector;

  @NonNull
  public final Button searchPostsButton;

  @NonNull
  public final EditText searchPostsField;

  @NonNull
  public final ProgressBar searchPostsLoader;

  public FragmentPostsSearchBinding(@NonNull ConstraintLayout rootView, @NonNull AppBar appBar,
      @NonNull View divider, @NonNull RecyclerView findedPostsRecyclerView,
      @NonNull TextView resultsFound, @NonNull Spinner searchAreaSelector,
      @NonNull Button searchPostsButton, @NonNull EditText searchPostsField,
      @NonNull ProgressBar searchPostsLoader) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.divider = divider;
    this.findedPostsRecyclerView = findedPostsRecyclerView;
    this.resultsFound = resultsFound;
    this.searchAreaSelector = searchAreaSelector;
    this.searchPostsButton = searchPostsButton;
    this.searchPostsField = searchPostsField;
    this.searchPostsLoader = searchPostsLoader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent forced to false. The flag is applied by the addView below,
    // which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_posts_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostsSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds2.appBar;
      AppBar appBar = (AppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds2.constraintLayout;
      // A ConstraintLayout found by its own ID, separate from the root; it is checked here but no
      // field keeps it.
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = ResourceIds2.divider;
      // There is no cast here, so any view type with this ID passes the check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds2.findedPostsRV;
      RecyclerView findedPostsRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (findedPostsRV == null) {
        break missingId;
      }

      id = ResourceIds2.frameLayout2;
      FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      // The root cast comes only after five child lookups, so a wrong root type is reported only
      // when appBar through frameLayout2 all exist.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ResourceIds2.resultsFound;
      TextView resultsFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultsFound == null) {
        break missingId;
      }

      id = ResourceIds2.searchAreaSelector;
      Spinner searchAreaSelector = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (searchAreaSelector == null) {
        break missingId;
      }

      id = ResourceIds2.searchPostsBtn;
      // searchPostsBtn is the layout ID, and the binding stores this view as searchPostsButton.
      Button searchPostsBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (searchPostsBtn == null) {
        break missingId;
      }

      id = ResourceIds2.searchPostsField;
      EditText searchPostsField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchPostsField == null) {
        break missingId;
      }

      // Checked after searchPostsField, so a layout lacking both reports searchPostsField.
      id = ResourceIds2.searchPostsFieldLayout;
      TextInputLayout searchPostsFieldLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchPostsFieldLayout == null) {
        break missingId;
      }

      id = ResourceIds2.searchPostsLoader;
      ProgressBar searchPostsLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (searchPostsLoader == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order.
      // constraintLayout, frameLayout2 and searchPostsFieldLayout are dropped here.
      return new FragmentPostsSearchBinding(rootLayout, appBar, divider,
          findedPostsRV, resultsFound, searchAreaSelector, searchPostsBtn, searchPostsField,
          searchPostsLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if every view exists except searchPostsLoader, id is ResourceIds2.searchPostsLoader
    // at this point and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
