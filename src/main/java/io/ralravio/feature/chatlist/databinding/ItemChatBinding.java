/*
 * Holds direct references to the views of a chat-list row so callers can set them without repeated
 * lookups. A caller either inflates the layout with inflate, which passes the new root to bind, or
 * hands an existing root straight to bind. bind looks up nineteen required children by ID in a
 * fixed order and builds the binding through the constructor only if all of them are found. The
 * first missing child ends the lookup with a NullPointerException naming its ID. Every field is
 * final, so a binding stays tied to the one view tree it was built from.
 */
package io.ralravio.feature.chatlist.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import unnamed.ViewIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Instances normally come from bind, which guarantees that no field is null; the public
 * constructor does no checks of its own.
 */
public final class ItemChatBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; bind casts the given root to ConstraintLayout, so a
   * layout whose top element is another type fails there with a ClassCastException.
   */
  public final ConstraintLayout rootView;

  /**
   * Bound from the child whose ID is answer, so the field name and the ID differ; search for that
   * ID when editing the layout.
   */
  public final ImageView answerImage;

  public final View branchPhonesSeparator;

  public final ImageView branches;

  public final View chatBranchSeparator;

  public final ShapeableImageView chatImage;

  public final TextView chatLastMessage;

  public final TextView chatTitle;

  public final RecyclerView chipRecycler;

  public final TextView count;

  public final ImageView dangerIcon;

  public final TextView date;

  public final TextView draft;

  public final ImageView editIcon;

  public final ImageView hangUp;

  public final ImageView lockIcon;

  public final TextView mentionsCount;

  public final View phonesSeparator;

  public final TextView userCustomStatus;

  public final ShapeableImageView userStatus;

  /**
   * Stores the arguments as given, with no null or type checks, so a caller that skips bind must
   * pass views from the matching tree itself.
   */
  public ItemChatBinding(ConstraintLayout rootView, ImageView answerImage,
      View branchPhonesSeparator, ImageView branches,
      View chatBranchSeparator, ShapeableImageView chatImage,
      TextView chatLastMessage, TextView chatTitle,
      RecyclerView chipRecycler, TextView count, ImageView dangerIcon,
      TextView date, TextView draft, ImageView editIcon,
      ImageView hangUp, ImageView lockIcon, TextView mentionsCount,
      View phonesSeparator, TextView userCustomStatus,
      ShapeableImageView userStatus) {
    this.rootView = rootView;
    this.answerImage = answerImage;
    this.branchPhonesSeparator = branchPhonesSeparator;
    this.branches = branches;
    this.chatBranchSeparator = chatBranchSeparator;
    this.chatImage = chatImage;
    this.chatLastMessage = chatLastMessage;
    this.chatTitle = chatTitle;
    this.chipRecycler = chipRecycler;
    this.count = count;
    this.dangerIcon = dangerIcon;
    this.date = date;
    this.draft = draft;
    this.editIcon = editIcon;
    this.hangUp = hangUp;
    this.lockIcon = lockIcon;
    this.mentionsCount = mentionsCount;
    this.phonesSeparator = phonesSeparator;
    this.userCustomStatus = userCustomStatus;
    this.userStatus = userStatus;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the new root detached.
   */
  public static ItemChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because it is dereferenced directly
   * to add the root.
   */
  public static ItemChatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand lets the parent supply layout
    // params during inflation, while bind always receives the row root rather than the parent.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block sends every failed lookup to the single error path below; the only way out
   * of the block without an exception is the return at its end.
   */
  public static ItemChatBinding bind(View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the first missing
    // child; with answer absent, for example, the message names answer even if later views are
    // also absent.
    int id;
    missingId: {
      id = ViewIds2.answer;
      ImageView answer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = ViewIds2.branch_phones_separator;
      View branchPhonesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (branchPhonesSeparator == null) {
        break missingId;
      }

      id = ViewIds2.branches;
      ImageView branches = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (branches == null) {
        break missingId;
      }

      id = ViewIds2.chatBranchSeparator;
      View chatBranchSeparator = ViewBindings.findChildViewById(rootView, id);
      if (chatBranchSeparator == null) {
        break missingId;
      }

      id = ViewIds2.chatImage;
      ShapeableImageView chatImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      id = ViewIds2.chatLastMessage;
      TextView chatLastMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatLastMessage == null) {
        break missingId;
      }

      id = ViewIds2.chatTitle;
      TextView chatTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      id = ViewIds2.chipRecycler;
      RecyclerView chipRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chipRecycler == null) {
        break missingId;
      }

      id = ViewIds2.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = ViewIds2.danger_icon;
      ImageView dangerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dangerIcon == null) {
        break missingId;
      }

      id = ViewIds2.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = ViewIds2.draft;
      TextView draft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (draft == null) {
        break missingId;
      }

      id = ViewIds2.edit_icon;
      ImageView editIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = ViewIds2.hangUp;
      ImageView hangUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hangUp == null) {
        break missingId;
      }

      id = ViewIds2.lock_icon;
      ImageView lockIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = ViewIds2.mentionsCount;
      TextView mentionsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mentionsCount == null) {
        break missingId;
      }

      id = ViewIds2.phones_separator;
      View phonesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (phonesSeparator == null) {
        break missingId;
      }

      id = ViewIds2.userCustomStatus;
      TextView userCustomStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userCustomStatus == null) {
        break missingId;
      }

      id = ViewIds2.userStatus;
      ShapeableImageView userStatus = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (userStatus == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type.
      return new ItemChatBinding((ConstraintLayout) rootView, answer, branchPhonesSeparator,
          branches, chatBranchSeparator, chatImage, chatLastMessage, chatTitle, chipRecycler, count,
          dangerIcon, date, draft, editIcon, hangUp, lockIcon, mentionsCount, phonesSeparator,
          userCustomStatus, userStatus);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers that handle layout errors must
    // catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
