/*
 * Binds the detailed poll layout, R.layout.fragment_poll_detailed, exposing the root, the app bar,
 * the poll title text view and the voteOptions RecyclerView. Both inflate overloads end in bind,
 * which resolves each child by ID in turn and throws a NullPointerException naming the first ID it
 * cannot find.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.ralravio.core.presentation.widget.AppBar;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentPollDetailedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final TextView pollTitle;

  @NonNull
  public final RecyclerView voteOptions;

  public FragmentPollDetailedBinding(@NonNull ConstraintLayout rootView, @NonNull AppBar appBar,
      @NonNull TextView pollTitle, @NonNull RecyclerView voteOptions) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.pollTitle = pollTitle;
    this.voteOptions = voteOptions;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPollDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root gets no layout params from a parent until
    // a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPollDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_poll_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPollDetailedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds2.appBar;
      // The app bar is looked up first, so a layout missing both the app bar and the title reports
      // the app bar.
      AppBar appBar = (AppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root itself is not looked up by ID but cast, so its type must still match the rootView
      // field.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ResourceIds2.pollTitle;
      TextView pollTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pollTitle == null) {
        break missingId;
      }

      id = ResourceIds2.voteOptions;
      RecyclerView voteOptions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (voteOptions == null) {
        break missingId;
      }

      return new FragmentPollDetailedBinding(rootLayout, appBar, pollTitle,
          voteOptions);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, and the exception type
    // matches the null that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
