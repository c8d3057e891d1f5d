/*
 * Binds the pins layout, R.layout.fragment_pins, to a root ConstraintLayout, an app bar, a
 * nothingHere text view and the pins RecyclerView. Callers either call inflate, which builds the
 * tree and passes it to bind, or call bind on a tree they already have. bind checks the three
 * children in order and throws on the first one missing.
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

public final class FragmentPinsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final TextView nothingHere;

  @NonNull
  public final RecyclerView pinsRecyclerView;

  public FragmentPinsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBar appBar,
      @NonNull TextView nothingHere, @NonNull RecyclerView pinsRecyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.nothingHere = nothingHere;
    this.pinsRecyclerView = pinsRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. The view is added after inflation instead,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds2.appBar;
      AppBar appBar = (AppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // This cast runs after the app bar is found, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ResourceIds2.nothingHere;
      TextView nothingHere = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nothingHere == null) {
        break missingId;
      }

      id = ResourceIds2.pinsRV;
      // pinsRV is the layout's ID, and the binding exposes this view as pinsRecyclerView.
      RecyclerView pinsRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pinsRV == null) {
        break missingId;
      }

      return new FragmentPinsBinding(rootLayout, appBar, nothingHere, pinsRV);
    }
    // Reached only through a break, when id still holds the last lookup's ID, the one that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
