/*
 * Binds the audio post item layout. inflate builds the view tree from R.layout.item_post_audio and
 * passes its root to bind. bind looks up each required child by ID, casts it to its widget type
 * and hands the results to the constructor. Three children are included layouts, so bind wraps
 * each one in PartialBranchRepliesLayoutBinding, AudioPlayPauseBinding or
 * PartialPostForwardedBinding rather than storing the raw view. Callers then read the public final
 * fields, and getRoot returns the outer LinearLayout. If any required child is missing from the
 * layout, bind throws a NullPointerException that names that child.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All references are fixed at construction, and nothing is looked up again after bind, so every
 * field stays tied to the single inflated tree it came from.
 */
public final class ItemPostAudioBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind gets it by casting rootView itself rather than by an ID
     * lookup, and getRoot returns it.
     */
    public final LinearLayout rootmal;
    public final LinearLayout avatarAndPostLayout;
    public final FrameLayout avatarLayout;
    /**
     * Nested binding for the included branch-replies layout, so callers reach its views through
     * that binding's fields, not through a plain View.
     */
    public final PartialBranchRepliesLayoutBinding branchReplies;
    public final TextView dateText;
    public final io.ralravio.widget.DownloadCancelProgress downloadCancelProgress;
    public final TextView durationText;
    public final TextView editedTime;
    public final TextView editedTitle;
    /**
     * Nested binding wrapped around the view found under ResourceIds2.playPauseView; the field
     * name and the ID name differ.
     */
    public final AudioPlayPauseBinding playPause;
    public final ShapeableImageView postAvatar;
    public final LinearLayout postDataHolder;
    /**
     * Nested binding for the included forwarded-post layout.
     */
    public final PartialPostForwardedBinding postForwarded;
    public final ImageView postReadCheck;
    public final TextView postReply;
    public final FrameLayout postTextLayoutOuter;
    public final ChipGroup reactions;
    public final SeekBar seekbar;
    public final TextView sizeLoaded;
    public final TextView userNameText;
    public final ShapeableImageView userStatus;

    /**
     * Stores the given references without checking them; bind calls it only after every lookup has
     * succeeded, but a direct caller that passes null gets a binding with a null field.
     */
    public ItemPostAudioBinding(LinearLayout rootmal,
                                LinearLayout avatarAndPostLayout,
                                FrameLayout avatarLayout,
                                PartialBranchRepliesLayoutBinding branchReplies,
                                TextView dateText,
                                io.ralravio.widget.DownloadCancelProgress downloadCancelProgress,
                                TextView durationText,
                                TextView editedTime,
                                TextView editedTitle,
                                AudioPlayPauseBinding playPause,
                                ShapeableImageView postAvatar,
                                LinearLayout postDataHolder,
                                PartialPostForwardedBinding postForwarded,
                                ImageView postReadCheck,
                                TextView postReply,
                                FrameLayout postTextLayoutOuter,
                                ChipGroup reactions,
                                SeekBar seekbar,
                                TextView sizeLoaded,
                                TextView userNameText,
                                ShapeableImageView userStatus) {
        this.rootmal = rootmal;
        this.avatarAndPostLayout = avatarAndPostLayout;
        this.avatarLayout = avatarLayout;
        this.branchReplies = branchReplies;
        this.dateText = dateText;
        this.downloadCancelProgress = downloadCancelProgress;
        this.durationText = durationText;
        this.editedTime = editedTime;
        this.editedTitle = editedTitle;
        this.playPause = playPause;
        this.postAvatar = postAvatar;
        this.postDataHolder = postDataHolder;
        this.postForwarded = postForwarded;
        this.postReadCheck = postReadCheck;
        this.postReply = postReply;
        this.postTextLayoutOuter = postTextLayoutOuter;
        this.reactions = reactions;
        this.seekbar = seekbar;
        this.sizeLoaded = sizeLoaded;
        this.userNameText = userNameText;
        this.userStatus = userStatus;
    }

    @Override
    public final View getRoot() {
        // Returns the same LinearLayout on every call, namely the view that bind received.
        return rootmal;
    }

    /**
     * Inflates with no parent, so there is no container to derive the root's layout parameters
     * from and the root is attached nowhere; the caller must add getRoot() to a parent itself.
     */
    public static ItemPostAudioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPostAudioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater use parent to build the root's layout
        // parameters, while attaching is left to the explicit step below.
        View root = inflater.inflate(R.layout.item_post_audio, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must be non-null in that case or
            // addView throws a NullPointerException.
            parent.addView(root);
        }
        // bind runs after any attach, so when a child is missing the exception is thrown even
        // though root may already sit inside parent.
        return bind(root);
    }

    public static ItemPostAudioBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Labeled block: each failed lookup breaks out to the throw below, and the return at its
        // end is the only way past that throw, so id holds the ID of the lookup that failed.
        missingId: {
            id = ResourceIds2.avatarAndPostLayout;
            // The cast assumes the view under this ID is a LinearLayout; a view of another type
            // raises ClassCastException instead of the missing-view error.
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
            // Wrapped only after the null check, so the nested bind never receives null.
            PartialBranchRepliesLayoutBinding binding_branchReplies = PartialBranchRepliesLayoutBinding.bind(branchReplies);

            id = ResourceIds2.dateText;
            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = ResourceIds2.downloadCancelProgress;
            io.ralravio.widget.DownloadCancelProgress downloadCancelProgress = (io.ralravio.widget.DownloadCancelProgress) ViewBindings.findChildViewById(rootView, id);
            if (downloadCancelProgress == null) {
                break missingId;
            }

            id = ResourceIds2.durationText;
            TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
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

            id = ResourceIds2.fileInfo;
            LinearLayout fileInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (fileInfo == null) {
                break missingId;
            }

            // The root is not found by ID; the inflated layout's top view is assumed to be a
            // LinearLayout, and any other type throws ClassCastException here.
            LinearLayout rootmal = (LinearLayout) rootView;

            id = ResourceIds2.playPauseView;
            View playPause = ViewBindings.findChildViewById(rootView, id);
            if (playPause == null) {
                break missingId;
            }
            // Same pattern as branchReplies: the included view is checked for null first and then
            // wrapped.
            AudioPlayPauseBinding binding_playPause = AudioPlayPauseBinding.bind(playPause);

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
            PartialPostForwardedBinding binding_postForwarded = PartialPostForwardedBinding.bind(postForwarded);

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

            id = ResourceIds2.seekbar;
            SeekBar seekbar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = ResourceIds2.sizeLoaded;
            TextView sizeLoaded = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sizeLoaded == null) {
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

            // Reached only when every lookup succeeded. Arguments must follow the constructor's
            // parameter order, because several neighbours share a type (dateText, durationText,
            // editedTime and editedTitle are all TextView), so a swap would still compile and
            // silently bind the wrong views.
            return new ItemPostAudioBinding(rootmal, avatarAndPostLayout, avatarLayout,
                    binding_branchReplies, dateText, downloadCancelProgress, durationText, editedTime,
                    editedTitle, binding_playPause, postAvatar, postDataHolder, binding_postForwarded,
                    postReadCheck, postReply, postTextLayoutOuter, reactions, seekbar, sizeLoaded,
                    userNameText, userStatus);
        }
        // getResourceName turns the failing integer into a resource name so the message is
        // readable; an id the resources don't know makes it throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // bind returns no partial binding; callers of inflate or bind must expect this unchecked
        // exception whichever child is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
