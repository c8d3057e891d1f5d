/*
 * Fills the views of one chat post from a Post and its PostContext: author name, creation and edit
 * times, status tint, background, reactions, branch link, link preview, forwarded header and reply
 * quote. Every function is stateless and works on views the caller passes in. Many functions set
 * visibility, text or colour on each path, so a recycled view does not keep values from an earlier
 * post. Images are loaded through Glide with the blank_image colour as placeholder and error
 * image.
 */
package unnamed

import io.ralravio.R
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.imageview.ShapeableImageView
import io.ralravio.databinding.PartialLinkPreviewBinding
import io.ralravio.databinding.PartialPostForwardedBinding

object PostViewBinder {

    /**
     * Set post user top container
     */
    fun setUserName(
        post: Post,
        postContext: PostContext,
        uvName: TextView,
        curUserName: String?,
        context: Context
    ) {
        // The text comes from getUserName. The colour is chosen separately, so a failed post from
        // the current user shows red, not orange.
        uvName.text = getUserName(post, curUserName)

        if (post.state == PostState.BROKEN) {
            uvName.setTextColor(Color.RED)
        } else if (postContext.isPostFromCurUser) {
            uvName.setTextColor(context.getColor(R.color.themed_orange))
        } else {
            uvName.setTextColor(context.getColor(R.color.base_font_title))
        }
    }

    /**
     * SENDING shows the unescaped curUserName, or "Sending..." if that is null. BROKEN always
     * shows "Not sent". Any other state prefers curUserName and falls back to the sender name,
     * then to "Unknown name".
     */
    private fun getUserName(
        post: Post,
        curUserName: String?
    ): String {
        return when (post.state) {
            PostState.SENDING -> TextUtils2.unescapeHtml(curUserName) ?: "Sending..."
            PostState.BROKEN -> "Not sent"
            else -> {
                val uvName = when {
                    // forwardedFrom is checked before user, so a forwarded post shows uniqueName
                    // even when meta.user is also set.
                    post.meta?.forwardedFrom != null -> post.uniqueName
                    post.meta?.user != null -> post.meta?.user?.name
                    else -> null
                }

                TextUtils2.unescapeHtml(curUserName)
                    ?: TextUtils2.unescapeHtml(uvName)
                    ?: "Unknown name"
            }
        }
    }

    fun setUserStatus(
        status: PresenceStatus,
        card: ShapeableImageView
    ) {
        // Tints the image with status.color through a colour filter instead of changing its
        // source.
        card.setColorFilter(status.color)
    }

    fun setTimeCreated(
        post: Post,
        uvTimeDate: TextView,
        context: Context
    ) {
        // Cleared first so a post with no timeCreated shows blank, not the time of an earlier
        // post.
        uvTimeDate.text = ""

        val timeData = post.timeCreated

        if (timeData != null) {
            uvTimeDate.text = context.getString(
                StringResourceIds.date_and_time,
                CacheRegistry.formatDate(timeData),
                CacheRegistry.formatTime(timeData, false)
            )
        }
    }

    /**
     * Does the same Glide load as loadImageIntoView, but is public and takes its arguments in the
     * opposite order.
     */
    fun setAvatar(curMiniData: RalravioUrl, cardAvatar: ShapeableImageView) {
        Glide
            .with(cardAvatar)
            .load(curMiniData.thumbUrl)
            .placeholder(R.color.blank_image)
            .error(R.color.blank_image)
            .into(cardAvatar)
    }

    private fun loadImageIntoView(imageView: ShapeableImageView, avatar: RalravioUrl) {
        Glide
            .with(imageView)
            .load(avatar.thumbUrl)
            .placeholder(R.color.blank_image)
            .error(R.color.blank_image)
            .into(imageView)
    }

    fun setTimeEdited(
        post: Post,
        uvEdited: TextView,
        uvSeparator: View? = null,
        uvTimeEdited: TextView,
        avatars: List<ShapeableImageView>,
        avatarData: List<RalravioUrl> = emptyList(),
        context: Context
    ) {
        val editTime = post.timeEdited
        // All avatar slots are hidden first, and only the editor branch below shows any again.
        avatars.forEach { it.visibility = View.GONE }
        // Resets the colour to match uvEdited because the BROKEN branch paints it red; without
        // this a reused view would stay red.
        uvTimeEdited.setTextColor(uvEdited.textColors)

        // Checked before editTime, so a failed post shows the resend prompt even if it has never
        // been edited.
        if (post.state == PostState.BROKEN) {
            uvEdited.visibility = View.GONE
            uvTimeEdited.visibility = View.VISIBLE
            uvSeparator?.visibility = View.GONE
            uvTimeEdited.text = "Tap to resend"
            uvTimeEdited.setTextColor(Color.RED)
            return
        }

        // No edit time hides the label, the separator and the time.
        if (editTime == null) {
            uvEdited.visibility = View.GONE
            uvSeparator?.visibility = View.GONE
            uvTimeEdited.visibility = View.GONE
            return
        }

        // A deleted post reuses timeEdited as the deletion time and shows no separator or editor
        // avatars.
        if (post.isDeleted()) {
            uvEdited.visibility = View.VISIBLE
            uvTimeEdited.visibility = View.VISIBLE
            uvSeparator?.visibility = View.GONE
            uvEdited.text = context.getString(StringResourceIds.post_deleted)
            uvTimeEdited.text = context.getString(
                StringResourceIds.at_time,
                CacheRegistry.formatDate(editTime),
                CacheRegistry.formatTime(editTime, false)
            )
        } else {
            // Editor avatars need both slots and data. For example, 3 slots and 2 entries show
            // slots 0 and 1, and slot 2 stays hidden.
            if (avatars.isNotEmpty() && avatarData.isNotEmpty()) {
                uvEdited.visibility = View.VISIBLE
                uvTimeEdited.visibility = View.VISIBLE
                uvSeparator?.visibility = View.VISIBLE
                uvEdited.text = context.getString(StringResourceIds.edited_by_user)
                uvTimeEdited.text = context.getString(
                    StringResourceIds.at_time,
                    CacheRegistry.formatDate(editTime),
                    CacheRegistry.formatTime(editTime, false)
                )

                // Every slot was hidden above, so slots beyond avatarData.size stay hidden. Data
                // beyond avatars.size is ignored.
                avatars.forEachIndexed { i, imageView ->
                    if (i < avatarData.size) {
                        // avatars[i] is the same view as imageView.
                        avatars[i].visibility = View.VISIBLE
                        loadImageIntoView(imageView, avatarData[i])
                    }
                }
            } else {
                uvEdited.visibility = View.VISIBLE
                uvTimeEdited.visibility = View.VISIBLE
                uvSeparator?.visibility = View.GONE
                uvEdited.text = context.getString(StringResourceIds.post_edited)
                uvTimeEdited.text = context.getString(
                    StringResourceIds.at_time,
                    CacheRegistry.formatDate(editTime),
                    CacheRegistry.formatTime(editTime, false)
                )
            }
        }
    }

    fun setPostStyle(
        post: Post,
        postContext: PostContext,
        exitLayer: LinearLayout,
        cardCond: ImageView
    ) {
        // Only SENDING dims the item to half opacity and shows the clock. The other branches
        // restore alpha to 1 so a reused view is not left dimmed.
        if (post.state == PostState.SENDING) {
            exitLayer.alpha = 0.5f
            cardCond.setBackgroundResource(DrawableIds.sanbox_clock)
            cardCond.visibility = View.VISIBLE
        } else if (postContext.isShowReadByOther) {
            cardCond.setBackgroundResource(DrawableIds.ic_check)
            exitLayer.alpha = 1f
            cardCond.visibility = View.VISIBLE
        } else {
            cardCond.setBackgroundResource(DrawableIds.ic_check)
            exitLayer.alpha = 1f
            // INVISIBLE keeps the check mark's space in the layout, so the item does not shift
            // when read status changes.
            cardCond.visibility = View.INVISIBLE
        }
    }

    fun setPostBgrColor(
        post: Post,
        postContext: PostContext,
        exitLayer: LinearLayout
    ) {
        // Priority runs reply selection, then selection (edit or normal), then unread from others,
        // then others' posts. For example, an unread post from another user that is not selected
        // gets the unread border. A SENDING post from another user falls through to the
        // own-message background.
        if (postContext.isReplySelect) {
            exitLayer.setBackgroundResource(DrawableIds.post_item_border_selected)
        } else if (postContext.isSelected) {
            if (postContext.isEditMode) {
                exitLayer.setBackgroundResource(DrawableIds.post_item_border_edit)
            } else {
                exitLayer.setBackgroundResource(DrawableIds.post_item_border_selected)
            }
        } else if (!post.isRead && !postContext.isPostFromCurUser) {
            exitLayer.setBackgroundResource(DrawableIds.post_item_border_unread)
        } else if (!postContext.isPostFromCurUser && post.state != PostState.SENDING) {
            exitLayer.setBackgroundResource(DrawableIds.post_item_border)
        } else {
            exitLayer.setBackgroundResource(DrawableIds.post_item_your_message)
        }
    }

    fun setReactions(
        position: Int,
        cg: ChipGroup,
        reactions: List<ReactionItem>,
        callback: PostActionListener
    ) {
        // An empty list only hides the group, and old chips are removed on the next non-empty
        // bind.
        if (reactions.isEmpty()) {
            cg.visibility = View.GONE
            return
        }

        cg.visibility = View.VISIBLE
        // Removing old chips first stops a rebind from adding duplicates.
        cg.removeAllViews()

        val inflater = LayoutInflater.from(cg.context)

        reactions.forEach { reaction ->
            (inflater.inflate(R.layout.item_reaction, cg, false) as Chip).apply {
                // For a reaction "ab" with 3 users, txt is "ab  3" (length 5). The first span
                // covers 0..2, and the second covers 3..5, which is the second space and the
                // count.
                val txt = reaction.reaction + "  " + reaction.usersReacted.size
                val spannable = SpannableStringBuilder(txt).apply {
                    setSpan(
                        RelativeSizeSpan(1.2f),
                        0, // start
                        reaction.reaction.length, // end
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // The span starts one past the reaction text, so it sizes the second space and
                    // the count but not the first space.
                    setSpan(
                        CustomSizeSpan(8f),
                        reaction.reaction.length + 1, // start
                        txt.length, // end
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // On the user's own reaction the count is drawn white, against the
                    // reaction_accent background set below.
                    if (reaction.isReactionFromCurUser) {
                        setSpan(
                            ForegroundColorSpan(context.getColor(R.color.white)),
                            reaction.reaction.length + 1, // start
                            txt.length, // end
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                text = spannable


                setOnClickListener {
                    // position is captured when the chip is bound, so the callback gets the
                    // adapter position from bind time.
                    callback.onReactionClick(position, reaction)
                }

                setOnLongClickListener {
                    callback.onLongReactionClick(position, reaction)
                    // Returning true marks the long press as handled.
                    true
                }

                if (reaction.isReactionFromCurUser) {
                    chipBackgroundColor = ContextCompat.getColorStateList(context, R.color.reaction_accent)
                } else {
                    chipBackgroundColor = ContextCompat.getColorStateList(context, R.color.base_background2)
                }

                cg.addView(this)
            }
        }
    }

    fun setBranchData(
        post: Post,
        postContext: PostContext,
        bfData: TextView,
        replysAvatars: List<ImageView>,
        branchBtn: LinearLayout,
        callback: PostActionListener
    ) {
        // A deleted post hides the branch button even if it has a branch.
        if (post.isDeleted()) {
            branchBtn.visibility = View.GONE
            return
        }

        if (post.hasBranch()) {
            branchBtn.visibility = View.VISIBLE

            // The click opens replies only when branchId is set.
            if (post.branchId != null) {
                branchBtn.setOnClickListener {
                    callback.onBranchRepliesClick(post)
                }
            }

            // All reply avatars are hidden before one is shown for each replier image.
            replysAvatars.forEach {
                it.visibility = View.GONE
            }

            // A count of 0 shows the go_to_branch text. Otherwise the number is followed by the
            // form pluralize picks from the three reply strings, for example "5 " plus its result
            // for 5.
            bfData.text = if (postContext.branchRepliesCount == 0) {
                bfData.context.getString(StringResourceIds.go_to_branch)
            } else {
                "${postContext.branchRepliesCount} " + TextUtils2.pluralize(
                    bfData.context.getString(StringResourceIds.replies_many),
                    postContext.branchRepliesCount,
                    bfData.context.getString(StringResourceIds.replies_one),
                    bfData.context.getString(StringResourceIds.replies_few),
                    bfData.context.getString(StringResourceIds.replies_many)
                )
            }

            // Images map to slots by index, so branchRepliersImages must not be longer than
            // replysAvatars, or indexing fails.
            postContext.branchRepliersImages.forEachIndexed { i, it ->
                replysAvatars[i].visibility = View.VISIBLE
                Glide
                    .with(replysAvatars[i])
                    .load(it.thumbUrl)
                    .placeholder(R.color.blank_image)
                    .error(R.color.blank_image)
                    .into(replysAvatars[i])
            }
        } else {
            branchBtn.visibility = View.GONE
        }
    }

    fun setLinkPreview(
        lkvData: LinkPreview?,
        lkvBinding: PartialLinkPreviewBinding
    ) {
        val uvBig = lkvBinding.root
        val descr = lkvBinding.linkPreviewDescription
        val image = lkvBinding.linkPreviewImage

        // A null preview hides the whole block, and its child views keep their old values.
        if (lkvData == null) {
            uvBig.visibility = View.GONE
        } else {
            uvBig.visibility = View.VISIBLE
            lkvBinding.linkPreviewTitle.text = lkvData.title
            descr.text = lkvData.description
            // Description and image are shown only when present. The title is always set.
            ViewUtils2.setVisible(descr, lkvData.description != null)
            ViewUtils2.setVisible(image, lkvData.imageUrl != null)

            Glide
                .with(image)
                .load(lkvData.imageUrl)
                .placeholder(R.color.blank_image)
                .error(R.color.blank_image)
                .into(image)
        }
    }

    fun setForwarded(
        fwdData: ForwardedInfo?,
        fwdBinding: PartialPostForwardedBinding
    ) {
        val uvMini = fwdBinding.postForwardedAvatar
        val uvChatTitle = fwdBinding.postForwardedChatTitle
        val fwdLayerLink = fwdBinding.root

        // A post that is not forwarded hides the whole header.
        if (fwdData == null) {
            fwdLayerLink.visibility = View.GONE
        } else {
            fwdLayerLink.visibility = View.VISIBLE
            // The chat title is shown only when the source chat title is known.
            ViewUtils2.setVisible(uvChatTitle, fwdData.sourceChatTitle != null)
            uvChatTitle.text = fwdData.sourceChatTitle
            fwdBinding.postForwardedUserName.text = fwdData.authorName
            Glide
                .with(uvMini)
                .load(fwdData.authorAvatarUrl)
                .placeholder(R.color.blank_image)
                .error(R.color.blank_image)
                .into(uvMini)
        }
    }

    fun setShowMoreState(
        postContext: PostContext,
        isRendered: Boolean,
        uvBtnOpen: View,
        uvBtnClose: View
    ) {
        // Before the content is rendered, both buttons are hidden whatever the flag says.
        if (!isRendered) {
            uvBtnClose.visibility = View.GONE
            uvBtnOpen.visibility = View.GONE
            return
        }

        // Exactly one button is visible: isShowMoreBtn true shows the close button, and false
        // shows the open button.
        ViewUtils2.setVisible(uvBtnClose, postContext.isShowMoreBtn)
        ViewUtils2.setVisible(uvBtnOpen, !postContext.isShowMoreBtn)
    }

    fun setReply(
        post: Post,
        tv: TextView,
        postContext: PostContext,
        context: Context
    ) {
        // A reply quote is shown only when the reply has inThreadNo. Without it the view is hidden
        // even if text exists.
        val isFullReply = post.meta?.reply?.inThreadNo != null
        val message = post.meta?.reply?.text
        val replyWho = TextUtils2.unescapeHtml(post.meta?.reply?.userName)

        if (isFullReply) {
            if (!message.isNullOrEmpty()) {
                // message is non-null here because isNullOrEmpty returned false. The result is
                // resolved against resources before being quoted.
                val ivRes = AudioNames.replaceAudioFileName(message!!)
                tv.text = buildReply(
                    context,
                    replyWho,
                    ivRes.resolve(context.resources)
                )
                tv.visibility = View.VISIBLE
            } else {
                // A reply with empty or missing text is quoted with the post_deleted text.
                tv.text =
                    buildReply(context, replyWho, tv.context.getString(StringResourceIds.post_deleted))
                tv.visibility = View.VISIBLE
            }
        } else {
            tv.visibility = View.GONE
        }
    }
}
