/*
 * Binds the text post item layout. inflate builds the view tree from R.layout.item_post and passes
 * the root to bind. bind finds every required child by ID, casts it and passes it to the
 * constructor. The included branch-replies, forwarded-post and link-preview layouts are wrapped in
 * their own binding classes, and the rest are kept as plain widgets or Views. Callers fill in the
 * post through the public final fields, and getRoot returns the outer LinearLayout. A layout
 * lacking any required child fails in bind with a NullPointerException that names the first
 * missing ID.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are assigned once in the constructor and never reassigned, so each instance refers to
 * exactly one inflated tree.
 */
public final class ItemPostBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind obtains it by casting rootView, and getRoot returns it.
     */
    public final LinearLayout rootmal;
    public final LinearLayout avatarAndPostLayout;
    public final FrameLayout avatarLayout;
    /**
     * Nested binding for the included branch-replies layout.
     */
    public final PartialBranchRepliesLayoutBinding branchReplies;
    public final LinearLayout dateBrLayout;
    /**
     * Typed as plain View, so bind only requires that something exists under this ID and applies
     * no widget type to it.
     */
    public final View dateBrLine1;
    public final View dateBrLine2;
    public final TextView dateText;
    public final TextView editedTime;
    public final TextView editedTitle;
    public final ShapeableImageView editorAva1;
    public final ShapeableImageView editorAva2;
    public final ShapeableImageView editorAva3;
    public final LinearLayout editorsAvatarsLayout;
    public final ShapeableImageView postAvatar;
    public final LinearLayout postDataHolder;
    /**
     * Nested binding for the included forwarded-post layout.
     */
    public final PartialPostForwardedBinding postForwarded;
    public final ImageView postImage;
    /**
     * Nested binding for the included link-preview layout, accessed through its own fields.
     */
    public final PartialLinkPreviewBinding postLinkPreview;
    public final ImageView postReadCheck;
    public final TextView postReply;
    public final TextView postText;
    public final FrameLayout postTextLayoutOuter;
    public final ChipGroup reactions;
    public final TextView showLess;
    public final TextView showMore;
    public final TextView userNameText;
    public final ShapeableImageView userStatus;

    /**
     * Stores each argument as given with no checks; bind guarantees every argument is non-null
     * before calling it, but direct callers get no such guarantee.
     */
    public ItemPostBinding(LinearLayout rootmal, LinearLayout avatarAndPostLayout,
                           FrameLayout avatarLayout, PartialBranchRepliesLayoutBinding branchReplies,
                           LinearLayout dateBrLayout, View dateBrLine1,
                           View dateBrLine2, TextView dateText,
                           TextView editedTime, TextView editedTitle,
                           ShapeableImageView editorAva1, ShapeableImageView editorAva2,
                           ShapeableImageView editorAva3, LinearLayout editorsAvatarsLayout,
                           ShapeableImageView postAvatar, LinearLayout postDataHolder,
                           PartialPostForwardedBinding postForwarded, ImageView postImage,
                           PartialLinkPreviewBinding postLinkPreview, ImageView postReadCheck,
                           TextView postReply, TextView postText,
                           FrameLayout postTextLayoutOuter, ChipGroup reactions,
                           TextView showLess, TextView showMore,
                           TextView userNameText, ShapeableImageView userStatus) {
        this.rootmal = rootmal;
        this.avatarAndPostLayout = avatarAndPostLayout;
        this.avatarLayout = avatarLayout;
        this.branchReplies = branchReplies;
        this.dateBrLayout = dateBrLayout;
        this.dateBrLine1 = dateBrLine1;
        this.dateBrLine2 = dateBrLine2;
        this.dateText = dateText;
        this.editedTime = editedTime;
        this.editedTitle = editedTitle;
        this.editorAva1 = editorAva1;
        this.editorAva2 = editorAva2;
        this.editorAva3 = editorAva3;
        this.editorsAvatarsLayout = editorsAvatarsLayout;
        this.postAvatar = postAvatar;
        this.postDataHolder = postDataHolder;
        this.postForwarded = postForwarded;
        this.postImage = postImage;
        this.postLinkPreview = postLinkPreview;
        this.postReadCheck = postReadCheck;
        this.postReply = postReply;
        this.postText = postText;
        this.postTextLayoutOuter = postTextLayoutOuter;
        this.reactions = reactions;
        this.showLess = showLess;
        this.showMore = showMore;
        this.userNameText = userNameText;
        this.userStatus = userStatus;
    }

    @Override
    public final View getRoot() {
        // Returns the view that bind received, unchanged on every call.
        return rootmal;
    }

    /**
     * Parent-less inflation: no container supplies layout parameters and nothing is attached, so
     * the caller must place getRoot() itself.
     */
    public static ItemPostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPostBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // With attachToParent false here, parent serves only to build layout parameters for the
        // root; attaching happens below when requested.
        View root = inflater.inflate(R.layout.item_post, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        // Runs after any attach, so a failed bind can leave root already added to parent.
        return bind(root);
    }

    public static ItemPostBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Labeled block: a null result breaks to the throw after the block, and id still holds the
        // ID that was just tried, so the message names exactly that view.
        missingId: {
            id = ResourceIds2.avatarAndPostLayout;
            // The cast assumes a LinearLayout under this ID; a different widget type gives
            // ClassCastException rather than the missing-view message.
            LinearLayout avatarAndPostLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (avatarAndPostLayout == null) {
                break missingId;
            }

            id = ResourceIds2.avatarLayout;
            FrameLayout avatarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (avatarLayout == null) {
                break missingId;
            }

            id = ResourceIds2.branchRepliesLayout;
            View branchReplies = ViewBindings.findChildViewById(rootView, id);
            if (branchReplies == null) {
                break missingId;
            }
            // Wrapped only after the null check above, so the nested bind is never given null.
            PartialBranchRepliesLayoutBinding binding_branchReplies = PartialBranchRepliesLayoutBinding.bind(branchReplies);

            id = ResourceIds2.dateBr;
            TextView dateBr = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateBr == null) {
                break missingId;
            }

            id = ResourceIds2.dateBrLayour;
            LinearLayout dateBrLayour = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (dateBrLayour == null) {
                break missingId;
            }

            id = ResourceIds2.dateBrLine1;
            // No cast is applied, so any view type under this ID is accepted and only its presence
            // is checked; dateBrLine2 below works the same way.
            View dateBrLine1 = ViewBindings.findChildViewById(rootView, id);
            if (dateBrLine1 == null) {
                break missingId;
            }

            id = ResourceIds2.dateBrLine2;
            View dateBrLine2 = ViewBindings.findChildViewById(rootView, id);
            if (dateBrLine2 == null) {
                break missingId;
            }

            id = ResourceIds2.dateText;
            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = ResourceIds2.editedTime;
            TextView editedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (editedTime == null) {
                break missingId;
            }

            id = ResourceIds2.editedTitle;
            TextView editedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (editedTitle == null) {
                break missingId;
            }

            id = ResourceIds2.editorAva1;
            ShapeableImageView editorAva1 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (editorAva1 == null) {
                break missingId;
            }

            id = ResourceIds2.editorAva2;
            ShapeableImageView editorAva2 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (editorAva2 == null) {
                break missingId;
            }

            id = ResourceIds2.editorAva3;
            ShapeableImageView editorAva3 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (editorAva3 == null) {
                break missingId;
            }

            id = ResourceIds2.editorsAvatarsLayout;
            LinearLayout editorsAvatarsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (editorsAvatarsLayout == null) {
                break missingId;
            }

            // The root is taken directly from rootView, not looked up, and must be a LinearLayout
            // or this cast throws ClassCastException.
            LinearLayout rootmal = (LinearLayout) rootView;

            id = ResourceIds2.postAvatar;
            ShapeableImageView postAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (postAvatar == null) {
                break missingId;
            }

            id = ResourceIds2.postDataHolder;
            LinearLayout postDataHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (postDataHolder == null) {
                break missingId;
            }

            id = ResourceIds2.postForwarded;
            View postForwarded = ViewBindings.findChildViewById(rootView, id);
            if (postForwarded == null) {
                break missingId;
            }
            // Included view wrapped in its nested binding once it is known to be non-null.
            PartialPostForwardedBinding binding_postForwarded = PartialPostForwardedBinding.bind(postForwarded);

            id = ResourceIds2.postImage;
            ImageView postImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (postImage == null) {
                break missingId;
            }

            id = ResourceIds2.postLinkPreview;
            View postLinkPreview = ViewBindings.findChildViewById(rootView, id);
            if (postLinkPreview == null) {
                break missingId;
            }
            // Same wrapping for the link-preview include; a null view never reaches
            // PartialLinkPreviewBinding.bind.
            PartialLinkPreviewBinding binding_postLinkPreview = PartialLinkPreviewBinding.bind(postLinkPreview);

            id = ResourceIds2.postReadCheck;
            ImageView postReadCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (postReadCheck == null) {
                break missingId;
            }

            id = ResourceIds2.postReply;
            TextView postReply = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (postReply == null) {
                break missingId;
            }

            id = ResourceIds2.postText;
            TextView postText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (postText == null) {
                break missingId;
            }

            id = ResourceIds2.postTextLayoutOuter;
            FrameLayout postTextLayoutOuter = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (postTextLayoutOuter == null) {
                break missingId;
            }

            id = ResourceIds2.reactions;
            ChipGroup reactions = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (reactions == null) {
                break missingId;
            }

            id = ResourceIds2.showLess;
            TextView showLess = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (showLess == null) {
                break missingId;
            }

            id = ResourceIds2.showMore;
            TextView showMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (showMore == null) {
                break missingId;
            }

            id = ResourceIds2.userNameText;
            TextView userNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userNameText == null) {
                break missingId;
            }

            id = ResourceIds2.userStatus;
            ShapeableImageView userStatus = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (userStatus == null) {
                break missingId;
            }

            // Reached only if every lookup succeeded. The order must match the constructor
            // exactly, since neighbours share types (dateBrLine1 and dateBrLine2 are both View,
            // showLess and showMore both TextView), so a swapped pair would compile and bind the
            // wrong views.
            return new ItemPostBinding(rootmal, avatarAndPostLayout, avatarLayout,
                    binding_branchReplies, dateBrLayour, dateBrLine1, dateBrLine2, dateText, editedTime,
                    editedTitle, editorAva1, editorAva2, editorAva3, editorsAvatarsLayout, postAvatar,
                    postDataHolder, binding_postForwarded, postImage, binding_postLinkPreview, postReadCheck,
                    postReply, postText, postTextLayoutOuter, reactions, showLess, showMore, userNameText,
                    userStatus);
        }
        // Converts the failing integer ID into its resource name for the message; an ID unknown to
        // the resources makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned; the unchecked exception ends binding for this rootView.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
