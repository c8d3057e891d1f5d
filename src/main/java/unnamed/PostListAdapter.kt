/*
 * Shows PostRobotItem entries of a mixed list as item_post rows through an AdapterDelegates
 * delegate. The holder's bind stores the item in viewModel, fills the views through bindX, mostly
 * via PostViewBinder and MessageTextUtils, and then attaches listeners that report to the
 * PostActionListener. Because holders are recycled, each bind overwrites text, visibility and
 * listeners, and it first passes the previously bound item to removeVisible.
 */
package unnamed

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.ralravio.R
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import io.ralravio.databinding.ItemPostBinding
import timber.log.Timber

class PostListAdapter(
    val interactions: PostActionListener
) :
    AdapterDelegate<List<@JvmSuppressWildcards Any>>()
{
    override fun isForViewType(
        data: List<Any>,
        position: Int
    ): Boolean =
        data[position] is PostRobotItem

    /**
     * Payloads are ignored, so a partial update rebinds the whole row; the casts hold only because
     * isForViewType routed this position here and onCreateViewHolder made a PostViewHolder.
     */
    override fun onBindViewHolder(
        data: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) =
        (holder as PostViewHolder).bind((data[position] as PostRobotItem))

    override fun onCreateViewHolder(
        parent: ViewGroup
    ): RecyclerView.ViewHolder =
        PostViewHolder(ItemPostBinding.bind(parent.inflate(R.layout.item_post)))

    inner class PostViewHolder(
        val bindings: ItemPostBinding
    ): RecyclerView.ViewHolder(bindings.root)
    {

        // Item currently shown; bindX reads its linkPreview, so it must be assigned before bindX
        // runs.
        lateinit var viewModel: PostRobotItem

        init
        {
            bindings.run {
                // Set once when the holder is created, not on each bind.
                dateBrLayout.visibility = GONE
                editedTime.visibility = GONE
                // message text layout
                postText.apply {
                    // The text view handles links itself, so plain taps and long presses are
                    // forwarded to the outer layout, where setClickListeners installs the
                    // item-level listeners.
                    movementMethod = LinkMovementHandler()
                    setOnClickListener {
                        postTextLayoutOuter.performClick()
                    }
                    setOnLongClickListener {
                        postTextLayoutOuter.performLongClick()
                    }
                }
            }
        }

        fun bind(d: PostRobotItem)
        {
            // On a recycled holder, the previous item is still in viewModel and is passed to
            // removeVisible before it is replaced; on the first bind, the isInitialized check
            // avoids an uninitialized-property exception.
            if (::viewModel.isInitialized) interactions.removeVisible(viewModel)
            viewModel = d
            // bind base
            bindX(itemView, d.post, d.postFlags, d.avatarUrl, null)
            setClickListeners(d.post, interactions)
        }

        // Listeners are replaced on every bind, so each lambda captures the current post g rather
        // than one from an earlier bind.
        fun setClickListeners(g: Post, o: PostActionListener)
        {
            bindings.run {
                // avatar layout click listener
                avatarLayout.setOnClickListener {
                    o.onUserClick(g.userId)
                }
                // show more
                showMore.setOnClickListener {
                    o.onShowMoreClick(g.chatId, g.postNo)
                }
                showLess.setOnClickListener {
                    o.onShowLessClick(g.chatId, g.postNo)
                }
                // reply
                postReply.setOnClickListener {
                    // A post without replyNo only logs its chat and post numbers, and no callback
                    // fires.
                    g.replyNo?.let { o.onReplyClick(g.chatId, it) }
                    if (g.replyNo == null)
                        Timber.i("No reply no. Post UID - ${g.chatId}-${g.postNo}}")
                }
                // on click whole item layout listener
                postTextLayoutOuter.apply {
                    setOnClickListener {
                        o.onPostClick(g)
                    }
                    setOnLongClickListener {
                        o.onLongItemClick(g)
                        true
                    }
                }
            }
        }

        fun bindX(view: View, g: Post, f: PostContext, dl: RalravioUrl, s: String?)
        {
            // base
            setBaseContent(g, f, bindings.postText, bindings.postImage)
            PostViewBinder.setPostStyle(g, f, bindings.postDataHolder, bindings.postReadCheck)
            PostViewBinder.setPostBgrColor(g, f, bindings.avatarAndPostLayout)
            // user
            setAvatar(dl, bindings.postAvatar)
            setUserStatus(g, bindings.userStatus)
            PostViewBinder.setUserName(g, f, bindings.userNameText, s, view.context)
            // date
            PostViewBinder.setTimeCreated(g, bindings.dateText, view.context)
            PostViewBinder.setTimeEdited(g, bindings.editedTitle, null, bindings.editedTime, listOf(), f.editorsAvatars, view.context)
            // reply
            PostViewBinder.setReply(g, bindings.postReply, f, view.context)
            // link preview
            val linkPreview = viewModel.linkPreview
            PostViewBinder.setLinkPreview(linkPreview, bindings.postLinkPreview)
            // Stays false when the post has no parsed text, so the show-more controls get the
            // short state.
            var messageIsLong = false
            if (g.textParsed != null)
            {
                var length = 0
                // getLen measures each segment together with the segment after it, which is null
                // for the last one, and the results are summed.
                g.textParsed?.let { textParsed ->
                    textParsed.forEachIndexed { index, segment ->
                        length += MessageTextUtils.getLen(segment, textParsed.getOrNull(index + 1))
                    }
                }
                // Long means the measured length exceeds five times limitN, e.g. with a limit
                // of 100, 501 is long and 500 is not.
                messageIsLong = length > MessageTextUtils.limitN * 5
            }
            PostViewBinder.setShowMoreState(f, messageIsLong, bindings.showMore, bindings.showLess)
        }

        fun setAvatar(dl: RalravioUrl, view: ShapeableImageView)
        {
            view.setImageResource(R.drawable.ic_cogs)
        }

        // Without parsed text, the text view is hidden and nothing else is set.
        fun setBaseContent(g: Post, f: PostContext, view: TextView, view1: ImageView)
        {
            val textParsed = g.textParsed
            if (textParsed == null)
            {
                view.visibility = GONE
                return
            }
            // Truncated text is shown only when the post exceeds the limit and f.isShowMoreBtn is
            // false; otherwise the full parsed text is built.
            if (MessageTextUtils.exceedsLimit(g) && !f.isShowMoreBtn)
            {
                view.text = buildTextParsedSpannable(
                    view.context,
                    MessageTextUtils.truncateText(g),
                    interactions
                )
            }
            else
            {
                view.text = buildTextParsedSpannable(
                    view.context,
                    textParsed,
                    interactions
                )
            }
            // Set explicitly because a recycled holder may have been hidden by an earlier post
            // without text.
            view.visibility = VISIBLE
        }

        fun setUserStatus(g: Post, view: ShapeableImageView)
        {
            // The status view is hidden on every bind.
            view.visibility = GONE
        }
    }
}
