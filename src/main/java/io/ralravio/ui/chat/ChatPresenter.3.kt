package io.ralravio.ui.chat

import android.net.Uri
import io.ralravio.core.data.file.DownloadsRepository
import io.ralravio.core.data.post.repository.BranchesRepository
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.ui.global.ErrorHandler
import java.util.concurrent.ConcurrentHashMap
import unnamed.BranchContext
import unnamed.CallState2
import unnamed.CallState3
import unnamed.Chat
import unnamed.ChatView
import unnamed.DeepLinkParser
import unnamed.Disposable
import unnamed.GroupInfo
import unnamed.IdItemPair
import unnamed.ImageUrlProvider
import unnamed.Logger2
import unnamed.MessageMeta
import unnamed.MetaReply
import unnamed.Observable
import unnamed.ParsedTextToken
import unnamed.PlayingTrack
import unnamed.Post
import unnamed.PostLink
import unnamed.PostRef
import unnamed.PostState
import unnamed.PostUid
import unnamed.PresenceSource
import unnamed.PresenceStatus
import unnamed.Schedulers
import unnamed.SendingPosts
import unnamed.SessionPreferences
import unnamed.TextUtils2
import unnamed.UserInfo2
import unnamed.UserPresence

class ChatPresenter : BasePresenter<ChatView>() {
  private lateinit var chatUsers: MutableMap<Int, UserInfo2>
  private lateinit var relatedPostsToListen: MutableMap<PostUid, MutableSet<Int>>
  private lateinit var relatedChats: MutableMap<Int, Chat?>
  private lateinit var errorHandler: ErrorHandler
  private lateinit var currentUserHolder: SessionPreferences
  private lateinit var schedulers: Schedulers
  private lateinit var urlRepository: ImageUrlProvider
  private lateinit var downloadsRepository: DownloadsRepository
  private lateinit var presenceRepository: PresenceSource
  private lateinit var branchesRepository: BranchesRepository

  private var currentChat: Chat? = null
  private val groupsMentioned = mutableListOf<GroupInfo>()
  private var branchesDisposable: Disposable? = null
  private val branchContextMapByBranchId = ConcurrentHashMap<Int, BranchContext>()
  private var isCalling = false

  /**
   * Refreshes the state, presence and reply meta of each queued post and returns the list ordered
   * by UuidComparator.
   */
  private fun appendSideDataToSendingPosts(items: Map<String, Post>): List<Post> {
    return items.map { (guid, post) ->
      val presence = presenceRepository.presences[post.userId]?.status ?: PresenceStatus.NA
      // Posts whose guid is still queued are sending, the others failed
      val newState = if (SendingPosts.UUIDs.contains(guid)) {
        PostState.SENDING
      } else {
        PostState.BROKEN
      }
      // Reply posts get a placeholder reply text. Any meta on a non-reply post is cleared to null.
      val metaReply = if (post.replyNo != null) {
        MessageMeta(
          reply = MetaReply(text = "...")
        )
      } else {
        null
      }

      // The original instance is kept when nothing changed, so only posts that really changed
      // become new objects.
      if (newState == post.state && presence == post.presenceStatus && post.meta == metaReply) {
        post
      } else {
        post.copy(
          state = newState,
          presenceStatus = presence,
          meta = metaReply
        )
      }
    }.sortedWith(UuidComparator())
  }

  private fun buildAudioTrack(post: Post): PlayingTrack? {
    val postCasted = post
    val fileCasted = post.file ?: return null

    // Audio gets no track until its file is downloaded.
    if (!downloadsRepository.isDownloaded(fileCasted)) return null
    val audioPath = downloadsRepository.downloadedFile(fileCasted)

    val user = chatUsers[post.userId]
    // Falls back to 0 when the author is not in chatUsers or has no update time.
    val lastModified = user?.timeUpdated?.toInstant()?.toEpochMilli() ?: 0L
    val avatarUrl = urlRepository.getImageUrl(postCasted, lastModified).thumbUrl
    return PlayingTrack(
      idPost = postCasted.postNo,
      idChat = post.chatId,
      guid = fileCasted.guid,
      audioUri = Uri.fromFile(audioPath).toString(),
      title = fileCasted.name,
      author = TextUtils2.unescapeHtml(user?.name).orEmpty(),
      avatarUrl = avatarUrl,
      chatTitle = TextUtils2.unescapeHtml(currentChat?.xTitle).orEmpty(),
      isPm = currentChat?.pm == true
    )
  }

  private fun checkCallProperties(callState: CallState2) {
    // This is true only when the call's chatId equals the open chat's id. A null currentChat never
    // matches.
    val isCurrentChatGroupChat = currentChat?.id == callState.chatId
    val isIncomingCall = callState.state == CallState3.INCOMING_CALL
    val isChatGroupChat = currentChat?.pm == false

    // The group call is shown only for an incoming call in a non-PM open chat. Any other call
    // state for this chat sets isCalling. Calls for other chats leave the view untouched.
    when {
      isCurrentChatGroupChat && isChatGroupChat && isIncomingCall -> {
        viewState.showGroupCall()
        viewState.hideCallIcon()
      }

      isCurrentChatGroupChat -> {
        isCalling = true
        viewState.hideGroupCall()
        viewState.hideCallIcon()
      }
    }
  }

  private fun checkForBranchContext(posts: List<Post>) {
    // Only the latest batch's branches are followed. Contexts already stored in the map are kept.
    branchesDisposable?.dispose()

    // Branch id 0 is skipped along with null.
    val branchIdsToFetch = posts.mapNotNull { it.branchId }.filter { it != 0 }
    val disposable = Observable.fromIterable(branchIdsToFetch)
      .flatMap { chatId: Int ->
        branchesRepository.subscribeOnBranchContext(chatId)
      }
      .subscribeOn(schedulers.background())
      .observeOn(schedulers.main())
      .subscribe(
        { branchContext: BranchContext ->
          branchContextMapByBranchId[branchContext.branchId] = branchContext
        },
        { error ->
          errorHandler.proceed(error)
          Logger2.error(error)
        }
      )

    branchesDisposable = disposable
    connect(disposable)
  }

  private fun checkIfConfirmationForSendNeeded(input: String?) {
    // With no open chat both counts stay 0, so no mass mention reaches the threshold.
    val totalChatMembers = currentChat?.threadUsersAll?.size ?: 0
    val onlineChatMembers = presenceRepository.presences.filter {
      currentChat?.threadUsersAll?.contains(it.key) ?: false
    }.count { (_: Int?, presence2: UserPresence) -> presence2.status == PresenceStatus.ONLINE }

    // @all must start the input or follow whitespace, and must end at a word boundary. For example
    // "hi @all" matches, but "@allies" and "x@all" do not.
    val regularExpression = "(?:^|\\s)@all\\b"
    val matchesInputMentionAll =
      input?.let { Regex(regularExpression).find(it) } != null
    val regularExpressionOnline = "(?:^|\\s)@online\\b"
    val matchesInputMentionOnline =
      input?.let { Regex(regularExpressionOnline).find(it) } != null

    // Mass mentions need confirmation only in chats with at least 10 affected members
    if (matchesInputMentionAll && totalChatMembers >= 10) {
      viewState.requestSendConfirmation(totalChatMembers)
    } else if (matchesInputMentionOnline && onlineChatMembers >= 10) {
      viewState.requestSendConfirmation(onlineChatMembers)
    } else {
      // The view is always notified, and 0 means no threshold was reached.
      viewState.requestSendConfirmation(0)
    }
  }

  /**
   * The incoming flag is only ever raised, never cleared, so these checks can be chained on one
   * pair. A null token list stays null.
   */
  private fun checkIfCurUserMentionedByGroupInPost(
    value: IdItemPair<Boolean, List<ParsedTextToken>?>
  ): IdItemPair<Boolean, List<ParsedTextToken>?> {
    var needUpdate = value.first
    val viewItem = value.second?.map {
      var i = it
      if (i.type == "mention_group") {
        // A group not yet in groupsMentioned counts as not containing the user.
        val groupInfo = groupsMentioned.firstOrNull { gi -> gi.id == i.id }
        val curUserInMentionedGroup =
          groupInfo?.users?.contains(currentUserHolder.userId) ?: false

        if (i.isPartOfMentionedGroup != curUserInMentionedGroup) {
          needUpdate = true
          i =
            i.copy(isPartOfMentionedGroup = curUserInMentionedGroup)
        }
      }
      i
    }
    return IdItemPair(first = needUpdate, second = viewItem)
  }

  private fun checkIfCurUserMentionedInPost(
    value: IdItemPair<Boolean, List<ParsedTextToken>?>
  ): IdItemPair<Boolean, List<ParsedTextToken>?> {
    var needUpdate = value.first
    val viewItem = value.second?.map {
      var i = it
      if (i.type == "mention") {
        val curUserMentioned = i.id == currentUserHolder.userId

        if (i.isCurUserMentioned != curUserMentioned) {
          needUpdate = true
          i =
            i.copy(
              isCurUserMentioned = curUserMentioned
            )
        }
      }
      i
    }

    return IdItemPair(first = needUpdate, second = viewItem)
  }

  private fun checkIfPartOfAGroup(item: List<Post>) {
    val groupsMentionedInPost = mutableSetOf<Int>()
    item.forEach { post ->
      post.textParsed?.forEach { parsed ->
        when (parsed.type) {
          "mention_group" -> {
            parsed.id?.let { groupsMentionedInPost.add(it) }
          }
        }
      }
    }

    // Only groups not already loaded are subscribed. The set removes duplicates across posts.
    groupsMentionedInPost.removeAll(groupsMentioned.map { it.id })

    subscribeOnGroupsNeeded(groupsMentionedInPost)
  }

  private fun checkIfUserMentionedIsAdmin(
    value: IdItemPair<Boolean, List<ParsedTextToken>?>
  ): IdItemPair<Boolean, List<ParsedTextToken>?> {
    var needUpdate = value.first
    val viewItem = value.second?.map {
      var i = it
      if (i.type == "mention_special") {
        // The stored flag is whether the current user is admin, evaluated again for each token.
        val curUserAdmin = isCurUserAdmin()
        if (i.isMentionedUserAdmin != curUserAdmin) {
          needUpdate = true
          i =
            i.copy(isMentionedUserAdmin = curUserAdmin)
        }
      }
      i
    }

    return IdItemPair(first = needUpdate, second = viewItem)
  }

  private fun checkIsAdminAndSetListener() {
    currentChat?.let { chat ->
      if (chat.isBranch) {
        // Branches never get the edit listener.
        return@let
      }
      val curUserId = currentUserHolder.userId
      if (curUserId in chat.threadAdmins) {
        viewState.setEditChatListener()
      }
    }
  }

  private fun checkNotFilledInternalLinks(posts: List<Post>) {
    var needUpdate = false
    posts.forEach { post ->
      post.textParsed?.forEach { parsed ->
        when (parsed.type) {
          "link" -> {
            // Only untitled links without a resolved value point to posts that still need loading
            if (parsed.calculatedValue == null && parsed.title.isNullOrBlank()) {
              when (val deepLink = DeepLinkParser.parseDeepLink(parsed.value.orEmpty())) {
                is PostLink -> {
                  needUpdate = true
                  addToRelatedListeningPost(
                    PostUid(
                      deepLink.chatId,
                      deepLink.postNo ?: 0
                    ), post
                  )
                  relatedChats[deepLink.chatId] = null
                }

                is PostRef -> {
                  needUpdate = true
                  addToRelatedListeningPost(
                    PostUid(
                      deepLink.branchId,
                      deepLink.postNo ?: 0
                    ), post
                  )
                  relatedChats[deepLink.branchId] = null
                }
              }
            }
          }
        }
      }
    }

    // The whole accumulated map is resubscribed, not only the entries this batch added.
    if (needUpdate && relatedPostsToListen.isNotEmpty()) {
      subscribeOnRelatedPosts(relatedPostsToListen)
    }

    if (needUpdate && relatedChats.isNotEmpty()) {
      subscribeOnRelatedChats(relatedChats)
    }
  }

  companion object
}
