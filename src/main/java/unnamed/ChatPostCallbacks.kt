/*
 * Turns chat post-list UI events into calls on a ChatPresenter. Most tap handlers go through
 * guarded. While the presenter reports multi-select mode, guarded drops the wrapped action, and if
 * the event carries a post it forwards that post to presenter.onPostClick instead. Long presses,
 * show more/less, paging, unfolding, visibility tracking, broken-post handlers and onPostClick
 * itself skip the check and always call the presenter. Phone numbers and outer URLs are opened by
 * starting an activity with the held Context, and failures are logged rather than thrown.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import io.ralravio.ui.chat.ChatPresenter
import timber.log.Timber

class ChatPostCallbacks(
    val presenter: ChatPresenter,
    val context: Context
) : PostActionListener {

    /**
     * Runs action only outside multi-select mode. In multi-select mode the action is dropped: a
     * non-null post is handed to presenter.onPostClick, and a null post turns the event into a
     * no-op.
     */
    private fun guarded(post: Post?, action: () -> Unit) {
        if (presenter.isMultiSelectMode()) {
            post?.let {
                presenter.onPostClick(post)
            }
            return
        }
        action()
    }


    /**
     * Passing null means this tap does nothing at all during multi-select. onAudioSeek also passes
     * null, so a seek during multi-select is dropped rather than selecting its post.
     */
    override fun onUserClick(userId: Int) {
        guarded(null) { presenter.onUserClick(userId) }
    }

    override fun onReplyClick(index: Int, replyNo: Int) {
        guarded(null) { presenter.onReplyClick(index, replyNo) }
    }

    override fun onFileClick(post: Post) {
        guarded(post) { presenter.onFileClick(post) }
    }

    override fun onFileContextMenuClick(post: Post) {
        guarded(post) { presenter.onFileDotsMenuClick(post) }
    }

    override fun onAudioPlayPauseClick(post: Post) {
        guarded(post) { presenter.onAudioPlayPauseClick(post) }
    }

    override fun onAudioSeek(post: Post, progress: Float) {
        guarded(null) { presenter.onAudioSeek(post, progress) }
    }

    override fun onCheckboxClick(index: Int, checkboxId: String) {
        guarded(null) { presenter.onCheckboxClick(index, checkboxId) }
    }

    override fun onPollSubmit(post: Post, choiceIndex: List<Int>) {
        guarded(post) { presenter.onPollSubmit(post, choiceIndex) }
    }

    override fun onPollUsersClick(post: Post) {
        guarded(post) { presenter.onPollUsersClick(post) }
    }

    override fun onEditorsClick(post: Post) {
        guarded(post) { presenter.onEditorsClick(post) }
    }

    override fun onForwardedClick(index: Int, forwardedId: Int?) {
        guarded(null) { presenter.onForwardedClick(index, forwardedId) }
    }

    override fun onBranchRepliesClick(post: Post) {
        guarded(post) { presenter.onBranchRepliesClick(post) }
    }

    /**
     * From here through onLongImageClick the presenter is called directly, so these handlers
     * behave the same in multi-select mode. The index argument is not forwarded for show more/less
     * or long reaction clicks.
     */
    override fun onShowMoreClick(index: Int, postNo: Int) {
        presenter.onShowMoreClick(postNo)
    }

    override fun onShowLessClick(index: Int, postNo: Int) {
        presenter.onShowLessClick(postNo)
    }

    override fun loadMore(postItem: PostItem) {
        presenter.loadMore(postItem)
    }

    override fun unfoldUp(index: Int) {
        presenter.unfoldUp(index)
    }

    override fun unfoldDown(index: Int) {
        presenter.unfoldDown(index)
    }

    override fun onPostViewedByUser(postItem: PostItem) {
        presenter.onPostViewedByUser(postItem)
    }

    override fun onLongReactionClick(index: Int, reaction: ReactionItem) {
        presenter.onLongReactionClick(reaction)
    }

    override fun onLongItemClick(post: Post) {
        presenter.onLongItemClick(post)
    }

    override fun onLongImageClick(post: Post) {
        presenter.onLongImageClick(post)
    }

    /**
     * Each link subtype maps to one presenter navigation, and unlisted subtypes are only logged.
     * PostRef navigates using its branchId in the chat id position.
     */
    override fun onInnerUrl(link: InnerLink) {
        guarded(null) {
            when (link) {
                is ThreadLink -> presenter.goToChat(link.chatId)
                is PostLink -> presenter.goToChat(link.chatId, link.postNo)
                is PostRef -> presenter.goToChat(link.branchId, link.postNo)
                is InviteLink -> presenter.goToAcceptInvite(link.inviteKey)
                is InnerUrl -> presenter.goToUserInfo(link.userId)
                is UniqueNameLink -> presenter.goToUserInfoUniqueName(link.uniqueName)
                else -> Timber.i("Not supported link ${link::class.simpleName}")
            }
        }
    }

    override fun onBrokenClick(brokenId: String) {
        presenter.resendBrokenPost(brokenId)
    }

    override fun onRemoveBroken(brokenId: String) {
        presenter.onRemoveBroken(brokenId)
    }

    override fun onTooltipClick(tooltip: String) {
        guarded(null) { presenter.onTooltipClick(tooltip) }
    }

    override fun onGroupClick(groupIndex: Int) {
        guarded(null) { presenter.onGroupClicked(groupIndex) }
    }

    override fun onReactionClick(index: Int, reaction: ReactionItem) {
        guarded(null) { presenter.onReactionClick(reaction.reaction, reaction.reactionIsForPostNo) }
    }

    override fun onBotActionClick(index: Int, botAction: BotAction) {
        guarded(null) { presenter.doBotAction(index, botAction) }
    }

    override fun removeVisible(postItem: PostItem) {
        presenter.removeVisible(postItem)
    }

    /**
     * This handler is not guarded. In multi-select mode it makes the same call guarded would make,
     * so a direct post tap always reaches the presenter.
     */
    override fun onPostClick(post: Post) {
        presenter.onPostClick(post)
    }

    /**
     * ACTION_DIAL only pre-fills the number in a dialer and does not place the call.
     */
    override fun onPhoneNumberClick(phone: String) {
        guarded(null) {
            val intent = Intent(
                Intent.ACTION_DIAL, Uri.parse("tel:$phone")
            )
            // Any exception from startActivity, such as no app handling the intent, is caught and
            // logged instead of propagating out of the click handler.
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                Timber.i("Activity not found for tel link")
            }
        }
    }

    override fun onOuterUrl(url: String) {
        guarded(null) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                context.startActivity(intent)
            } catch (ex: Exception) {
                // Only the part of the URL before any '#', and then before any '?', is logged, so
                // query strings and fragments are kept out of the log line.
                Timber.i("Activity not found for url ${url.substringBefore('#').substringBefore('?')}")
            }
        }
    }
}
