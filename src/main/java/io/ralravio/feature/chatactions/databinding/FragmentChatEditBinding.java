package io.ralravio.feature.chatactions.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.radiobutton.MaterialRadioButton;

import io.ralravio.core.presentation.widget.AppBar;

import unnamed.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for R.layout.fragment_chat_edit. The constructor takes root first and then the
 * views in the same order as the fields. scrollView2 and tVStaticSmallLabel are required by bind
 * but not kept.
 */
public final class FragmentChatEditBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final MaterialSwitch allowBotsManageMembersSwitch;
   public final MaterialSwitch allowBotsReadSwitch;
   public final AppBar appBar;
   public final EditText descriptionInput;
   public final RadioGroup chatHistoryRadioGroup;
   public final MaterialSwitch orgVisibleSwitch;
   public final Spinner orgsSelector;
   public final MaterialSwitch readOnlySwitch;
   public final EditText titleInput;
   public final MaterialSwitch twoStepSwitch;
   public final Button submitButton;
   public final MaterialSwitch disableAddingGroupsSwitch;
   public final MaterialSwitch disableAllMentionSwitch;
   public final MaterialRadioButton entireRadio;
   public final ContentLoadingProgressBar loader;
   /**
    * sinceRadio is a plain RadioButton while entireRadio is a MaterialRadioButton. The casts in
    * bind must match the view types declared in the layout, or they throw ClassCastException.
    */
   public final RadioButton sinceRadio;
   public final SwipeRefreshLayout swipeRefresh;

   public FragmentChatEditBinding(ConstraintLayout root, MaterialSwitch allowBotsManageMembersSwitch, MaterialSwitch allowBotsReadSwitch, AppBar appBar, EditText descriptionInput, RadioGroup chatHistoryRadioGroup, MaterialSwitch orgVisibleSwitch, Spinner orgsSelector, MaterialSwitch readOnlySwitch, EditText titleInput, MaterialSwitch twoStepSwitch, Button submitButton, MaterialSwitch disableAddingGroupsSwitch, MaterialSwitch disableAllMentionSwitch, MaterialRadioButton entireRadio, ContentLoadingProgressBar loader, RadioButton sinceRadio, SwipeRefreshLayout swipeRefresh) {
      this.root = root;
      this.allowBotsManageMembersSwitch = allowBotsManageMembersSwitch;
      this.allowBotsReadSwitch = allowBotsReadSwitch;
      this.appBar = appBar;
      this.descriptionInput = descriptionInput;
      this.chatHistoryRadioGroup = chatHistoryRadioGroup;
      this.orgVisibleSwitch = orgVisibleSwitch;
      this.orgsSelector = orgsSelector;
      this.readOnlySwitch = readOnlySwitch;
      this.titleInput = titleInput;
      this.twoStepSwitch = twoStepSwitch;
      this.submitButton = submitButton;
      this.disableAddingGroupsSwitch = disableAddingGroupsSwitch;
      this.disableAllMentionSwitch = disableAllMentionSwitch;
      this.entireRadio = entireRadio;
      this.loader = loader;
      this.sinceRadio = sinceRadio;
      this.swipeRefresh = swipeRefresh;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   public static FragmentChatEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The root is inflated unattached and then added by hand. Passing attachToParent true with a
      // null parent fails at addView.
      View root = inflater.inflate(R.layout.fragment_chat_edit, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static FragmentChatEditBinding inflate(LayoutInflater inflater) {
      // No parent is given, so the root gets no layout parameters from a container, and the caller
      // must attach it.
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * Checks nineteen views in a fixed order and returns a binding only if all are present. The
    * first missing view ends the search, leaving its ID in id. Adding a required view means adding
    * another nested lookup and a constructor argument.
    */
   public static FragmentChatEditBinding bind(View rootView) {
      int id = ViewIds.allowBotsManageMembersSwitch;
      MaterialSwitch allowBotsManageMembersSwitch = (MaterialSwitch)ViewBindings.findChildViewById(rootView, id);
      if (allowBotsManageMembersSwitch != null) {
         id = ViewIds.allowBotsReadSwitch;
         MaterialSwitch allowBotsReadSwitch = (MaterialSwitch)ViewBindings.findChildViewById(rootView, id);
         if (allowBotsReadSwitch != null) {
            id = ViewIds.appBar;
            AppBar appBar = (AppBar)ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
               id = ViewIds.chatDescriptionEditable;
               EditText descriptionInput = (EditText)ViewBindings.findChildViewById(rootView, id);
               if (descriptionInput != null) {
                  id = ViewIds.chatHistoryRadioGroup;
                  RadioGroup chatHistoryRadioGroup = (RadioGroup)ViewBindings.findChildViewById(rootView, id);
                  if (chatHistoryRadioGroup != null) {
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
                                 id = ViewIds.chatTwoStepRequiredSwitch;
                                 MaterialSwitch twoStepSwitch = (MaterialSwitch)ViewBindings.findChildViewById(rootView, id);
                                 if (twoStepSwitch != null) {
                                    id = ViewIds.createEditChatBtn;
                                    Button submitButton = (Button)ViewBindings.findChildViewById(rootView, id);
                                    if (submitButton != null) {
                                       id = ViewIds.disableAddingGroupsSwitch;
                                       MaterialSwitch disableAddingGroupsSwitch = (MaterialSwitch)ViewBindings.findChildViewById(rootView, id);
                                       if (disableAddingGroupsSwitch != null) {
                                          id = ViewIds.disableAllMentionSwitch;
                                          MaterialSwitch disableAllMentionSwitch = (MaterialSwitch)ViewBindings.findChildViewById(rootView, id);
                                          if (disableAllMentionSwitch != null) {
                                             id = ViewIds.entireRadio;
                                             MaterialRadioButton entireRadio = (MaterialRadioButton)ViewBindings.findChildViewById(rootView, id);
                                             if (entireRadio != null) {
                                                // The root view itself must be a ConstraintLayout,
                                                // otherwise this cast throws ClassCastException.
                                                ConstraintLayout root = (ConstraintLayout)rootView;
                                                id = ViewIds.loader;
                                                ContentLoadingProgressBar loader = (ContentLoadingProgressBar)ViewBindings.findChildViewById(rootView, id);
                                                if (loader != null) {
                                                   // scrollView2 must be present even though the
                                                   // binding never stores it, so a layout without it
                                                   // fails here.
                                                   id = ViewIds.scrollView2;
                                                   ScrollView scrollView2 = (ScrollView)ViewBindings.findChildViewById(rootView, id);
                                                   if (scrollView2 != null) {
                                                      id = ViewIds.sinceRadio;
                                                      RadioButton sinceRadio = (RadioButton)ViewBindings.findChildViewById(rootView, id);
                                                      if (sinceRadio != null) {
                                                         id = ViewIds.swipeRefresh;
                                                         SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout)ViewBindings.findChildViewById(rootView, id);
                                                         if (swipeRefresh != null) {
                                                            // tVStaticSmallLabel is the last required view. It
                                                            // is checked but not stored, like scrollView2.
                                                            id = ViewIds.tVStaticSmallLabel;
                                                            TextView tVStaticSmallLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                            if (tVStaticSmallLabel != null) {
                                                               // The argument order must follow the constructor's
                                                               // parameters, not the lookup order above. For
                                                               // example, loader comes before sinceRadio in both,
                                                               // but root comes first.
                                                               return new FragmentChatEditBinding(root, allowBotsManageMembersSwitch, allowBotsReadSwitch, appBar, descriptionInput, chatHistoryRadioGroup, orgVisibleSwitch, orgsSelector, readOnlySwitch, titleInput, twoStepSwitch, submitButton, disableAddingGroupsSwitch, disableAllMentionSwitch, entireRadio, loader, sinceRadio, swipeRefresh);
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
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Only reached after a failed lookup. id names the first missing view, not every missing
      // one.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
