/*
 * Renders PostTextItem entries of a RecyclerView list as post cards inflated from item_post. Each
 * holder is built once per inflated view and redirects taps on the text to the outer post layout.
 * On every bind it tells the listener to drop the previously shown item, stores the new one, and
 * fills all views through PostViewBinder plus its own text logic. It then reattaches click
 * listeners that report to the one shared PostActionListener. Post text comes from parsed parts
 * and is truncated when too long unless context.isShowMoreBtn is set. Encrypted posts show either
 * their decrypted text or a placeholder.
 */
package unnamed

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import io.ralravio.R
import io.ralravio.databinding.ItemPostBinding
import timber.log.Timber

/**
 * Holders are inner classes so they can reach interactions, which receives every click, reaction,
 * branch and visible-item callback from all holders.
 */
class PostTextDelegate(
    val interactions: PostActionListener
) : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {


    /**
     * RecyclerView reuses a holder across positions, so bind has to overwrite every view state and
     * listener that a prior item may have left behind.
     */
    inner class PostViewHolder(
        val bindings: ItemPostBinding
    ) : RecyclerView.ViewHolder(bindings.root) {

        /**
         * Set only in bind; the forwarded-post listeners read it when tapped, so they act on the
         * item currently shown.
         */
        lateinit var postViewModel: PostTextItem

        init {
            // Runs once per holder, not per bind, so these hidden states last until a binder call
            // changes them.
            setInitialViewState()
            bindings.postText.movementMethod =
                LinkMovementHandler()
            // Taps and long presses on the text are forwarded to postTextLayoutOuter, whose
            // listeners from setClickListeners report onPostClick and onLongItemClick for the
            // bound post.
            bindings.postText.setOnClickListener {
                textClickAction(
                    it
                )
            }
            bindings.postText.setOnLongClickListener {
                textLongClickAction(
                    it
                )
            }
        }

        private fun textClickAction(it: View) {
            bindings.postTextLayoutOuter.performClick()
        }

        private fun textLongClickAction(it: View): Boolean {
            // Returns the outer layout's long-click result, which is true once setClickListeners
            // has run, so the text reports the press as consumed.
            return bindings.postTextLayoutOuter.performLongClick()
        }

        fun bind(viewModel: PostTextItem) {

            // The previous item is reported through removeVisible before it is replaced; the
            // isInitialized check skips this on a holder's first bind, where reading the lateinit
            // would throw.
            if (::postViewModel.isInitialized) {
                interactions.removeVisible(postViewModel)
            }

            // Must be assigned before bindX, which reads postViewModel.linkPreview directly.
            postViewModel = viewModel

            bindX(
                itemView,
                postViewModel.post,
                postViewModel.postContext,
                postViewModel.url,
                postViewModel.userName,
                postViewModel.forwardedInfo
            )

            // Listeners capture post, so they are reattached on each bind; otherwise taps would
            // act on the previous item.
            setClickListeners(postViewModel.post, interactions)
        }

        /**
         * root is used only for its Context; every view of the card is refreshed here from the
         * given post, context and user data.
         */
        fun bindX(
            root: View,
            post: Post,
            context: PostContext,
            url: RalravioUrl,
            userName: String?,
            forwardedInfo: ForwardedInfo?
        ) {
            setBaseContent(post, context, bindings.postText, bindings.postImage)
            PostViewBinder.setPostStyle(post, context, bindings.postDataHolder, bindings.postReadCheck)
            PostViewBinder.setPostBgrColor(post, context, bindings.avatarAndPostLayout)
            PostViewBinder.setAvatar(url, bindings.postAvatar)
            PostViewBinder.setUserName(post, context, bindings.userNameText, userName, root.context)
            PostViewBinder.setUserStatus(post.presenceStatus, bindings.userStatus)
            PostViewBinder.setTimeCreated(post, bindings.dateText, root.context)
            PostViewBinder.setTimeEdited(
                post,
                bindings.editedTitle,
                bindings.editorsAvatarsLayout,
                bindings.editedTime,
                listOf(
                    bindings.editorAva1,
                    bindings.editorAva2,
                    bindings.editorAva3
                ),
                context.editorsAvatars,
                root.context
            )
            PostViewBinder.setForwarded(forwardedInfo, bindings.postForwarded)
            PostViewBinder.setLinkPreview(postViewModel.linkPreview, bindings.postLinkPreview)
            PostViewBinder.setReply(post, bindings.postReply, context, root.context)

            // Texts longer than five line lengths get the show more / show less controls
            var isLongText = false
            // Posts without parsed text never count as long, so show more/less get isLongText
            // false.
            if (post.textParsed != null) {
                var textLength = 0
                post.textParsed?.let { parts ->
                    parts.forEachIndexed { index, part ->
                        textLength += MessageTextUtils.getLen(part, parts.getOrNull(index + 1))
                    }
                }
                if (textLength > MessageTextUtils.limitN * 5) {
                    isLongText = true
                }
            }
            // This length test is separate from MessageTextUtils.exceedsLimit, which
            // setBaseContent uses to decide truncation.
            PostViewBinder.setShowMoreState(context, isLongText, bindings.showMore, bindings.showLess)
            PostViewBinder.setReactions(post.chatId, bindings.reactions, context.reactionsList, interactions)
            PostViewBinder.setBranchData(
                post,
                context,
                bindings.branchReplies.branchRepliesCount,
                listOf(
                    bindings.branchReplies.replierImage1,
                    bindings.branchReplies.replierImage2,
                    bindings.branchReplies.replierImage3
                ),
                bindings.branchReplies.rootView,
                interactions
            )
        }

        fun setBaseContent(
            post: Post,
            context: PostContext,
            textView: TextView,
            imageView: ImageView?
        ) {
            // Encrypted posts are handled entirely in this branch, and every case leaves the text
            // view visible.
            if (post.postType == PostType.ENCRYPTED) {
                when (val decryptedText = post.decryptedText) {
                    is DecryptionResult.NoDecryptionKey, null -> {
                        val builder = buildTextParsedSpannable(
                            textView.context,
                            emptyList(),
                            showLockIcon = false
                        )
                        builder.append(textView.context.getString(R.string.encrypted_post_no_access))
                        textView.text = builder
                        textView.setTypeface(textView.typeface, Typeface.ITALIC)
                        textView.isVisible = true
                    }
                    is DecryptionResult.DecryptedData -> {
                        val textParsed = post.textParsed
                        // Decrypted data without parsed parts is shown as its raw text, with no
                        // truncation or spans.
                        if (textParsed == null) {
                            textView.text = decryptedText.text
                            // NORMAL clears the italic style that a recycled holder may still
                            // carry from a placeholder bind.
                            textView.setTypeface(Typeface.create(textView.typeface, Typeface.NORMAL))
                            textView.isVisible = true
                            return
                        }
                        textView.setTypeface(Typeface.create(textView.typeface, Typeface.NORMAL))
                        // Truncated parts are used only when the post exceeds the limit and
                        // context.isShowMoreBtn is false; otherwise the full parsed parts are
                        // rendered.
                        val builder = if (MessageTextUtils.exceedsLimit(post) && !context.isShowMoreBtn) {
                            buildTextParsedSpannable(
                                textView.context,
                                MessageTextUtils.truncateText(post),
                                interactions,
                                post.postNo,
                                true,
                                true
                            )
                        } else {
                            buildTextParsedSpannable(
                                textView.context,
                                textParsed,
                                interactions,
                                post.postNo,
                                true,
                                true
                            )
                        }
                        textView.text = builder
                        textView.isVisible = true
                    }
                    DecryptionResult.NotAvailableOnThisDevice -> {
                        // Same placeholder pattern, but with the lock icon and a notice that the
                        // post is not available on this device.
                        val builder = buildTextParsedSpannable(
                            textView.context,
                            emptyList(),
                            showLockIcon = true
                        )
                        builder.append(textView.context.getString(R.string.encrypted_post_not_available_on_device))
                        textView.text = builder
                        textView.setTypeface(textView.typeface, Typeface.ITALIC)
                        textView.isVisible = true
                    }
                }
                // Encrypted posts never reach the plain-text path below.
                return
            }

            val textParsed = post.textParsed
            // Plain posts without parsed text hide the text view entirely, unlike encrypted posts,
            // which always show something.
            if (textParsed == null) {
                textView.isVisible = false
                return
            }
            val isEncrypted = post.postType == PostType.ENCRYPTED
            // Resets any italic left from an earlier encrypted placeholder on this recycled view.
            textView.setTypeface(Typeface.create(textView.typeface, Typeface.NORMAL))
            val builder = if (MessageTextUtils.exceedsLimit(post) && !context.isShowMoreBtn) {
                buildTextParsedSpannable(
                    textView.context,
                    MessageTextUtils.truncateText(post),
                    interactions,
                    post.postNo,
                    isEncrypted
                )
            } else {
                buildTextParsedSpannable(
                    textView.context,
                    textParsed,
                    interactions,
                    post.postNo,
                    isEncrypted
                )
            }
            textView.text = builder
            textView.isVisible = true
        }

        /**
         * All listeners are replaced on every bind; post ids are captured now, while the forwarded
         * listeners read postViewModel at tap time.
         */
        fun setClickListeners(
            post: Post,
            actions: PostActionListener
        ) {
            with(bindings) {
                avatarLayout.setOnClickListener { it: View -> actions.onUserClick(post.userId) }
                showMore.setOnClickListener { it: View -> actions.onShowMoreClick(post.chatId, post.postNo) }
                showLess.setOnClickListener { it: View -> actions.onShowLessClick(post.chatId, post.postNo) }
                postReply.setOnClickListener { it: View ->
                    post.replyNo?.let { replyNo ->
                        actions.onReplyClick(post.chatId, replyNo)
                    }
                    // A reply tap without replyNo only logs the post's chat id and number and
                    // triggers nothing else.
                    if (post.replyNo == null) {
                        Timber.i("No reply no. Post UID - ${post.chatId}-${post.postNo}}")
                    }
                }
                with(postForwarded) {
                    postForwardedAvatar.setOnClickListener { it: View ->
                        postViewModel.forwardedInfo?.authorId?.let { userId ->
                            actions.onUserClick(userId)
                        }
                    }
                    root.setOnClickListener { it: View ->
                        postViewModel.forwardedInfo?.let { forwardedInfo ->
                            actions.onForwardedClick(
                                forwardedInfo.chatId,
                                forwardedInfo.postNo
                            )
                        }
                    }
                }
                with(postTextLayoutOuter) {
                    setOnClickListener { it: View -> actions.onPostClick(post) }
                    setOnLongClickListener { it: View ->
                        actions.onLongItemClick(post)
                        // Returning true marks the long press as handled, so Android does not also
                        // deliver a click.
                        true
                    }
                }
                editorsAvatarsLayout.setOnClickListener { it: View -> actions.onEditorsClick(post) }
            }
        }

        fun setInitialViewState() {
            with(bindings) {
                dateBrLayout.isVisible = false
                editedTime.isVisible = false
            }
        }
    }

    /**
     * Accepts a position only when its item is a PostTextItem, which keeps the casts in
     * onBindViewHolder valid for positions routed here.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is PostTextItem
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position]
        // Payloads are not consulted, so every bind is a full rebind.
        with(holder as PostViewHolder) {
            bind(item as PostTextItem)
        }
    }

    /**
     * Each holder wraps a freshly inflated item_post view, and its init block runs once for that
     * view.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PostViewHolder(
            ItemPostBinding.bind(parent.inflate(R.layout.item_post))
        )
    }
}
