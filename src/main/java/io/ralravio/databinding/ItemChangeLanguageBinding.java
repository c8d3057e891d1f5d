/*
 * Binds the language item layout, R.layout.item_change_language, to a LinearLayout root, title and
 * translation text views, and a radio button image view. bind checks the three children in order,
 * throwing on the first missing ID, and casts the root only when it builds the result.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemChangeLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final TextView languageTranslation;

  @NonNull
  public final ImageView radioButtonImage;

  public ItemChangeLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView languageTitle, @NonNull TextView languageTranslation,
      @NonNull ImageView radioButtonImage) {
    this.rootView = rootView;
    this.languageTitle = languageTitle;
    this.languageTranslation = languageTranslation;
    this.radioButtonImage = radioButtonImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent is applied by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id naming the view that came back null.
    missingId: {
      id = ResourceIds2.languageTitle;
      TextView languageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      id = ResourceIds2.languageTranslation;
      TextView languageTranslation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (languageTranslation == null) {
        break missingId;
      }

      id = ResourceIds2.radioButtonImage;
      ImageView radioButtonImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (radioButtonImage == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed, so a wrong root type is
      // reported only for an otherwise complete layout.
      return new ItemChangeLanguageBinding((LinearLayout) rootView, languageTitle,
          languageTranslation, radioButtonImage);
    }
    // Example: a layout with languageTitle but no languageTranslation leaves id as
    // ResourceIds2.languageTranslation, and radioButtonImage is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
