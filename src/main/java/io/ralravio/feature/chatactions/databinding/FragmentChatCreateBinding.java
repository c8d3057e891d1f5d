package io.ralravio.feature.chatactions.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.materialswitch.MaterialSwitch;

import io.ralravio.core.presentation.widget.AppBar;

import unnamed.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for R.layout.fragment_chat_create. It holds only the views the screen uses. Other
 * views are checked for presence but not kept.
 */
public final class FragmentChatCreateBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final AppBar appBar;
   public final EditText descriptionInput;
   public final MaterialSwitch orgVisibleSwitch;
   public final Spinner orgsSelector;
   public final MaterialSwitch readOnlySwitch;
   public final EditText titleInput;
   public final MaterialSwitch twoStepSwitch;
   public final Button submitButton;
   public final ContentLoadingProgressBar loader;

   public FragmentChatCreateBinding(ConstraintLayout root, AppBar appBar, EditText descriptionInput, MaterialSwitch orgVisibleSwitch, Spinner orgsSelector, MaterialSwitch readOnlySwitch, EditText titleInput, MaterialSwitch twoStepSwitch, Button submitButton, ContentLoadingProgressBar loader) {
      this.root = root;
      this.appBar = appBar;
      this.descriptionInput = descriptionInput;
      this.orgVisibleSwitch = orgVisibleSwitch;
      this.orgsSelector = orgsSelector;
      this.readOnlySwitch = readOnlySwitch;
      this.titleInput = titleInput;
      this.twoStepSwitch = twoStepSwitch;
      this.submitButton = submitButton;
      this.loader = loader;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   public static FragmentChatCreateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The view is inflated without attaching and added afterwards, so the returned root is
      // always the inflated view itself. With attachToParent true, parent must not be null.
      View root = inflater.inflate(R.layout.fragment_chat_create, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static FragmentChatCreateBinding inflate(LayoutInflater inflater) {
      // With no parent, the root's layout parameters are not taken from any container.
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * Looks up each required view in turn and stops at the first one missing. id then holds that
    * missing view's ID, which the error message below uses.
    */
   public static FragmentChatCreateBinding bind(View rootView) {
      int id = ViewIds.appBar;
      AppBar appBar = (AppBar)ViewBindings.findChildViewById(rootView, id);
      if (appBar != null) {
         id = ViewIds.chatDescriptionEditable;
         EditText descriptionInput = (EditText)ViewBindings.findChildViewById(rootView, id);
         if (descriptionInput != null) {
            id = ViewIds.chatOrgVisibleSwitch;
            MaterialSwitch orgVisibleSwitch = (MaterialSwitch)ViewBindings.findChildViewById(rootView, id);
            if (orgVisibleSwitch != null) {
               id = ViewIds.chatOrgsSelector;
               Spinner orgsSelector = (Spinner)ViewBindings.findChildViewById(rootView, id);
               if (orgsSelector != null) {
                  id = ViewIds.chatReadOnlySwitch;
                  MaterialSwitch readOnlySwitch = (MaterialSwitch)ViewBindings.findChildViewById(rootView, id);
                  if (readOnlySwitch != null) {
                     id = ViewIds.chatTitleEditable;
                     EditText titleInput = (EditText)ViewBindings.findChildViewById(rootView, id);
                     if (titleInput != null) {
                        id = ViewIds.chatTwoStepRequiredSwtich;
                        MaterialSwitch twoStepSwitch = (MaterialSwitch)ViewBindings.findChildViewById(rootView, id);
                        if (twoStepSwitch != null) {
                           id = ViewIds.createEditChatBtn;
                           Button submitButton = (Button)ViewBindings.findChildViewById(rootView, id);
                           if (submitButton != null) {
                              // The layout's root view must be a ConstraintLayout, otherwise this
                              // cast throws ClassCastException.
                              ConstraintLayout root = (ConstraintLayout)rootView;
                              id = ViewIds.loader;
                              ContentLoadingProgressBar loader = (ContentLoadingProgressBar)ViewBindings.findChildViewById(rootView, id);
                              if (loader != null) {
                                 id = ViewIds.scrollView2;
                                 // scrollView2 and tVStaticSmallLabel must exist in the layout,
                                 // but they are not passed to the binding.
                                 ScrollView scrollView2 = (ScrollView)ViewBindings.findChildViewById(rootView, id);
                                 if (scrollView2 != null) {
                                    id = ViewIds.tVStaticSmallLabel;
                                    TextView tVStaticSmallLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (tVStaticSmallLabel != null) {
                                       return new FragmentChatCreateBinding(root, appBar, descriptionInput, orgVisibleSwitch, orgsSelector, readOnlySwitch, titleInput, twoStepSwitch, submitButton, loader);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. id still holds the ID of that view, so the
      // message names the first missing one.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
