/*
 * A chat screen header with an avatar, title, status subtitle, call button and action buttons. The
 * avatar is loaded through Glide with the prior image as a placeholder. Detaching from the window
 * clears that request and sets thumbnailPending, and reattaching reloads currentThumbnail. Call
 * mode and subtitleHidden gate setSubtitle, so status text is written only when neither flag is
 * set.
 */
package io.ralravio.core.presentation.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Objects;

import io.ralravio.core.presentation.databinding.AppBarChatBinding;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;

public final class ChatAppBar extends FrameLayout {
    public final AppBarChatBinding binding;

    /**
     * currentThumbnail is the model most recently passed to loadThumbnail, and the one that
     * onAttachedToWindow reloads. previousThumbnail is the placeholder shown while
     * currentThumbnail loads.
     */
    public Object currentThumbnail;
    public Object previousThumbnail;
    /**
     * thumbnailPending is true after a detach has cleared the avatar request, and is reset by the
     * next loadThumbnail call.
     */
    public boolean thumbnailPending;
    public boolean inCallMode;
    /**
     * When subtitleHidden is true, setSubtitle leaves the status text untouched.
     */
    public boolean subtitleHidden;

    public ChatAppBar(Context context) {
        this(context, null, 0);
    }

    public ChatAppBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatAppBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppBarChatBinding inflate = AppBarChatBinding.inflate(LayoutInflater.from(context), this, true);

        binding = inflate;

        // Initial state: chat info is shown, the call and action areas are removed from layout,
        // and the typing indicator keeps its space but is hidden.
        binding.chatInfoLayout.setVisibility(VISIBLE);
        binding.call.setVisibility(GONE);
        binding.actionsLayout.setVisibility(GONE);
        binding.typingGroup.setVisibility(INVISIBLE);
    }

    /**
     * Example: loading A and then B sets previousThumbnail to A, so A stays on screen while B
     * loads. Loading B again leaves previousThumbnail at A. After a detach, the pending branch
     * clears previousThumbnail, so the reload has no placeholder.
     */
    public final void loadThumbnail(Object model) {
        if (thumbnailPending) {
            previousThumbnail = null;
        } else if (!Objects.equals(model, currentThumbnail)) {
            previousThumbnail = currentThumbnail;
        }

        currentThumbnail = model;
        // The pending flag is cleared here because a fresh request is about to be issued for the
        // image view.
        thumbnailPending = false;

        RequestManager requestManager = Glide.with(binding.avatarImage);
        RequestBuilder<Drawable> requestBuilder =
                requestManager.asDrawable().load(currentThumbnail);

        // Show the previous image while the new one is loading.
        if (previousThumbnail != null) {
            // dontAnimate makes the placeholder appear immediately, without a fade-in.
            requestBuilder.thumbnail(
                    requestManager.asDrawable().load(previousThumbnail).dontAnimate());
        }

        // Starting this request on avatarImage replaces any earlier request that Glide still holds
        // for that view.
        requestBuilder.into(binding.avatarImage);
    }

    /**
     * Entering call mode shows the waiting-for-network indicator and hides both the status text
     * and the typing group. Leaving call mode restores the status text but does not change
     * typingGroup.
     */
    public final void setCallMode(boolean inCallMode) {
        if (inCallMode) {
            this.inCallMode = true;
            binding.waitingForNetwork.setVisibility(VISIBLE);
            binding.statusText.setVisibility(INVISIBLE);
            binding.typingGroup.setVisibility(GONE);

            return;
        }

        this.inCallMode = false;
        binding.waitingForNetwork.setVisibility(GONE);
        binding.statusText.setVisibility(VISIBLE);
    }

    public final void setCallListener(View.OnClickListener clickListener) {
        binding.call.setOnClickListener(clickListener);
    }

    public final void setNavigationIconListener(View.OnClickListener clickListener) {
        binding.appBarLeftIcon.setOnClickListener(clickListener);
        binding.appBarLeftIcon.setVisibility(View.VISIBLE);
    }

    public final void setOnBranchesListClick(View.OnClickListener clickListener) {
        binding.branches.setOnClickListener(clickListener);
    }

    public final void setOnClickCloseIconListener(View.OnClickListener clickListener) {
        binding.appBarClose.setOnClickListener(clickListener);
    }

    public final void setOnClickCopyPosts(View.OnClickListener clickListener) {
        binding.appBarCopy.setOnClickListener(clickListener);
    }

    public final void setOnClickEditPost(View.OnClickListener clickListener) {
        binding.appBarEdit.setOnClickListener(clickListener);
    }

    public final void setOnClickMenuIconListener(View.OnClickListener clickListener) {
        binding.appBarMore.setOnClickListener(clickListener);
    }

    public final void setOnCreateRemiderListener(View.OnClickListener clickListener) {
        binding.appBarCreateReminder.setOnClickListener(clickListener);
    }

    public final void setOnThumbnailClickListener(View.OnClickListener clickListener) {
        binding.avatarImage.setOnClickListener(clickListener);
    }

    public final void setOnUntrackedIconClick(View.OnClickListener clickListener) {
        binding.untrackedIcon.setOnClickListener(clickListener);
    }

    public final void setRemoveListener(View.OnClickListener clickListener) {
        binding.appBarRemove.setOnClickListener(clickListener);
    }

    /**
     * The call is ignored while in call mode or while subtitleHidden is set, so text passed then
     * is dropped rather than shown later. A null color keeps the current tint on both the status
     * icon and the text.
     */
    public final void setSubtitle(String text, Integer color) {
        if (!subtitleHidden && !inCallMode) {
            binding.statusText.setVisibility(VISIBLE);
            binding.statusText.setText(text);

            if (color != null) {
                binding.userStatus.setColorFilter(color);
                binding.statusText.setTextColor(color);
            }
        }
    }

    public final void setTitle(String title) {
        binding.appBarTitle.setText(title);
    }

    public final void setTitleClickListener(View.OnClickListener clickListener) {
        binding.chatInfoLayout.setOnClickListener(clickListener);
    }

    public final void setUserStatusVisibility(int visibility) {
        binding.userStatus.setVisibility(visibility);
    }

    /**
     * On the first attach thumbnailPending is still false, so nothing reloads here. Only a
     * reattach after onDetachedFromWindow restarts the load.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Restart the load that was cleared when the view was detached.
        if (thumbnailPending) {
            Object model = currentThumbnail;

            // If loadThumbnail was never called, there is nothing to restore.
            if (model != null) {
                loadThumbnail(model);
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // The avatar request is cleared through the application-context request manager.
        RequestManager requestManager = Glide.with(getContext().getApplicationContext());
        ShapeableImageView shapeableImageView = binding.avatarImage;

        requestManager.clear(shapeableImageView);
        // Setting the flag records that the image view was cleared, which tells onAttachedToWindow
        // to reload and tells loadThumbnail to drop the stale placeholder.
        thumbnailPending = true;

        super.onDetachedFromWindow();
    }
}
