/*
 * Renders poll posts inside a RecyclerView list. The delegate claims each PostPollItem and
 * inflates item_post_poll, and PollViewHolder binds it: PostViewBinder fills the header, reply and
 * reactions, and setPoll builds option rows from post.meta.vote and hands them to the nested
 * PollOptionAdapter. Local choices are kept in checkedMap, which survives rebinds of the same
 * voteUid and is cleared when the holder receives a different poll. Each option toggle updates
 * checkedMap and calls setPoll again. In "one" mode a check submits at once, while in "more" mode
 * the submit button sends the checked ids through interactions.onPollSubmit.
 */
package unnamed

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.ralravio.R
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.text.SpannableStringBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import io.ralravio.databinding.ItemPostPollBinding
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * The single interactions listener is shared by every holder this delegate creates, and it
 * receives clicks, poll submits and removeVisible calls.
 */
class PollPostAdapter(
    val interactions: PostActionListener
) : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {

    /**
     * The delegate manager picks this delegate only for positions holding a PostPollItem.
     */
    override fun isForViewType(
        items: List<Any>,
        pos: Int
    ): Boolean {
        return items[pos] is PostPollItem
    }

    /**
     * The layout is inflated once per holder, and the generated binding gives the holder direct
     * access to its views.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = parent.inflate(R.layout.item_post_poll)
        val binding = ItemPostPollBinding.bind(itemView)
        return PollViewHolder(binding)
    }

    /**
     * Payloads are ignored, so every update is a full rebind. The casts below rely on
     * isForViewType having claimed this position.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        pos: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder as PollViewHolder
        holder.bind(items[pos] as PostPollItem)
    }

    /**
     * The class is inner so the holder and its option callback can reach the delegate's
     * interactions listener.
     */
    inner class PollViewHolder(
        val bindings: ItemPostPollBinding
    ) : RecyclerView.ViewHolder(bindings.root) {

        /**
         * This is set in bind. The pollAdapter callback reads it, so an option toggle before the
         * first bind would throw UninitializedPropertyAccessException.
         */
        lateinit var postViewModel: PostPollItem
        /**
         * Maps option id to the user's local check state before a vote is recorded. setPoll reads
         * it for userChecked and for the submit button state.
         */
        val checkedMap = mutableMapOf<Int, Boolean>()

        /**
         * In "one" mode, checking an option first sets every existing entry to false, so at most
         * one id stays true. For example, {3=true} followed by checking 5 gives {3=false, 5=true}
         * and submits [5]. In "more" mode only the map changes, and the rerender updates the
         * submit button.
         */
        val pollAdapter = PollOptionAdapter { id, isChecked ->
            if (postViewModel.post.meta?.vote?.mode == "one" && isChecked) {
                checkedMap.forEach { checkedMap[it.key] = false }
            }
            checkedMap[id] = isChecked
            if (postViewModel.post.meta?.vote?.mode == "one" && isChecked) {
                interactions.onPollSubmit(
                    postViewModel.post,
                    checkedMap.filterValues { it }.keys.toList()
                )
            }
            // Rerenders from the stored item, so the server's vote counts stay as they were until
            // a new PostPollItem is bound.
            setPoll(
                postViewModel.post,
                postViewModel.currentUserId,
                postViewModel.votedAvatars
            )
        }

        /**
         * Runs after the property initializers above, so pollAdapter already exists when
         * setInitialViewState attaches it.
         */
        init {
            setInitialViewState()
        }

        /**
         * On a rebind, the previously shown item is passed to removeVisible before it is replaced.
         */
        fun bind(pollPostViewModel: PostPollItem) {
            if (this::postViewModel.isInitialized) {
                interactions.removeVisible(postViewModel)
                // Selections are kept when the same poll comes back, for example after a count
                // update. A different voteUid, or one side being null while the other is not,
                // clears them.
                if (postViewModel.post.meta?.vote?.voteUid != pollPostViewModel.post.meta?.vote?.voteUid) {
                    checkedMap.clear()
                }
            }

            postViewModel = pollPostViewModel

            // Rebuilds every part of the post view from the new item, since a recycled holder
            // still shows the previous post.
            bindX(
                itemView,
                postViewModel.post,
                postViewModel.postContext,
                postViewModel.avatarUrl,
                postViewModel.userName,
                postViewModel.currentUserId,
                postViewModel.votedAvatars
            )

            // Listeners are reattached on each bind so their lambdas capture the current post
            // rather than a recycled one.
            setClickListeners(
                postViewModel.post,
                interactions
            )
        }

        /** Основной метод для сборки контента поста */
        fun bindX(
            rootView: View,
            post: Post,
            postContext: PostContext,
            avatarUrl: RalravioUrl,
            userName: String?,
            currentUserId: Int,
            votedAvatars: List<RalravioUrl>
        ) {
            /** Установка визуального стиля поста */
            PostViewBinder.setPostStyle(
                post,
                postContext,
                bindings.postDataHolder,
                bindings.postReadCheck
            )
            // Applies the background color to the avatar and post container, separately from the
            // style set on the data holder.
            PostViewBinder.setPostBgrColor(
                post,
                postContext,
                bindings.avatarAndPostLayout
            )

            /** Установка аватара */
            PostViewBinder.setAvatar(
                avatarUrl,
                bindings.postAvatar
            )

            /** Установка имени пользователя и его статуса */
            PostViewBinder.setUserName(
                post,
                postContext,
                bindings.userNameText,
                userName,
                rootView.context
            )
            // The status view is driven only by post.presenceStatus.
            PostViewBinder.setUserStatus(
                post.presenceStatus,
                bindings.userStatus
            )

            /** Установка времени создания сообщения */
            PostViewBinder.setTimeCreated(
                post,
                bindings.dateText,
                rootView.context
            )

            /** Установка времени изменения сообщения */
            PostViewBinder.setTimeEdited(
                post,
                bindings.editedTitle,
                null,
                bindings.editedTime,
                emptyList(),
                postContext.editorsAvatars,
                rootView.context
            )

            /** Установка чиплета для обозначения цитирования в посте */
            PostViewBinder.setReply(
                post,
                bindings.postReply,
                postContext,
                rootView.context
            )

            // Chooses between result rows and choice rows using currentUserId, and shows voter
            // avatars only after the user has voted.
            setPoll(
                post,
                currentUserId,
                votedAvatars
            )

            /** Установка реакций поста */
            PostViewBinder.setReactions(
                post.chatId,
                bindings.reactions,
                postContext.reactionsList,
                interactions
            )
        }

        /**
         * Получаем в модель поста и UI-элемент текста.
         * В модели поста находится набор {ParsedTextToken}.
         * Строку текста создаем с помощью {MessageMarkupRenderer}.
         * Выставляем в элемент установленное значение.
         */
        fun setBaseContent(
            post: Post, /** Модель поста */
            postContext: PostContext, /** Контекст поста */
            textView: TextView, /** UI-элемент, в который будет вставлен текст */
            voiceMessageIcon: ImageView?
        ) {

            // With no parsed tokens the text view is hidden and the method returns before building
            // any spannable.
            val tokens: List<ParsedTextToken> = post.textParsed ?: run {
                textView.visibility = View.GONE; return
            }

            // The truncated token list is used only when the text exceeds the limit and the post
            // context has not enabled show-more. Otherwise all tokens are rendered.
            val spannable: SpannableStringBuilder =
                /** Если текст поста длинный и мы не выбрали опцию "Показать больше" */
                if (MessageTextUtils.exceedsLimit(post) && !postContext.isShowMoreBtn) {
                    buildTextParsedSpannable(
                        context = textView.context,
                        tokens = MessageTextUtils.truncateText(post),
                        actionListener = interactions
                    )
                } else {
                    buildTextParsedSpannable(
                        context = textView.context,
                        tokens = tokens,
                        actionListener = interactions
                    )
                }

            // Visibility is set back explicitly because a recycled view may have been hidden by an
            // earlier post with no parsed text.
            textView.text = spannable
            textView.visibility = View.VISIBLE
        }

        /** Добавляет обработку нажатий на пост */
        fun setClickListeners(
            post: Post,
            interactions: PostActionListener
        ) {

            /** Нажатие на аватар прозрачным слоем */
            bindings.avatarLayout.setOnClickListener {
                // Opens the author by post.userId.
                interactions.onUserClick(post.userId)
            }

            /** Нажатие по полю с номером цитаты */
            bindings.postReply.setOnClickListener {
                // Navigates only when the post has a reply number. Otherwise the click is logged
                // as an error with the chat id and post number.
                if (post.replyNo != null) {
                    interactions.onReplyClick(post.chatId, post.replyNo)
                }
                if (post.replyNo == null) {
                    Timber.e(
                        "No reply no. Post UID - ${post.chatId}-${post.postNo}}"
                    )
                }
            }

            /** Нажатие всей области поста */
            bindings.postTextLayoutOuter.setOnClickListener {
                // A tap anywhere on the outer text layout is handled as a click on the whole post.
                interactions.onPostClick(post)
            }

            /** Долгое нажатие на любой участок поста */
            bindings.postTextLayoutOuter.setOnLongClickListener {
                // Returning true consumes the long press, so onPostClick does not fire after it.
                interactions.onLongItemClick(post)
                true
            }

            // The voter avatars row forwards the whole post to onPollUsersClick.
            bindings.pollUsersAvatarsLayout.setOnClickListener {
                interactions.onPollUsersClick(post)
            }
        }

        /**
         * Called once from init. Views hidden here are not made visible again by this holder's own
         * code.
         */
        fun setInitialViewState() {
            // Начально скрываем неиспользуемые элементы
            bindings.run {
                dateBrLayout.visibility = View.GONE
                editedTime.visibility = View.GONE

                // Начально инициализируем список с вариантами для голосования
                with(pollRecyclerView) {
                    // The option adapter is attached once per holder, and later renders only
                    // submit new lists to it.
                    adapter = pollAdapter
                    layoutManager = LinearLayoutManager(root.context)
                }
            }
        }

        /**
         * Returns without touching any view when vote, options or totalAnswer is null, so the
         * views keep whatever they last showed.
         */
        fun setPoll(
            post: Post,
            currentUserId: Int,
            votedAvatars: List<RalravioUrl>
        ) {
            val vote = post.meta?.vote
            if (vote != null && post.meta?.vote?.options != null && post.meta?.vote?.totalAnswer != null) {
                // The non-null assertions repeat the null checks made on the same property chain
                // just above.
                val pollOptions = post.meta!!.vote!!.options!!
                val totalAnswers = post.meta!!.vote!!.totalAnswer!!

                /** Если пользователь проголосовал, то мы отобразим ему результаты */
                val pollOptionsVoteUsers = mutableListOf<Int>().apply {
                    // Flattens the voters of all options. The user counts as having voted if their
                    // id appears under any option.
                    pollOptions.forEach { this.addAll(it.voteUsers) }
                }

                // For a user who has voted, each option's percentage is count / totalAnswers *
                // 100, rounded. With counts 1, 1, 1 out of 3 answers each row shows 33, so the
                // total is 99. A totalAnswers of 0 gives 0 and avoids dividing by zero.
                val pollOptionsList = if (pollOptionsVoteUsers.contains(currentUserId)) {
                    pollOptions.map { option ->
                        PollOptionItem(
                            id = option.id,
                            pollUuid = vote.voteUid,
                            text = option.text,
                            percentage = if (totalAnswers == 0) 0
                            else (option.count.toFloat() / totalAnswers * 100f).roundToInt(),
                            checked = option.voteUsers.contains(currentUserId),
                            multiCheck = vote.mode == "more",
                            showSeparator = option != pollOptions.last()
                        )
                    }
                } else {
                    // For a user who has not voted, the same rounded percentage goes into
                    // countAnswer, and the check state comes from checkedMap, defaulting to false.
                    // The last option, compared by equality, gets no border.
                    pollOptions.map { option ->
                        NotVotedPollOptionItem(
                            id = option.id,
                            voteId = vote.voteUid,
                            text = option.text,
                            countAnswer = if (totalAnswers == 0) 0
                            else (option.count.toFloat() / totalAnswers * 100f).roundToInt(),
                            userChecked = checkedMap[option.id] ?: false,
                            mode = vote.mode == "more",
                            borderVisibility = option != pollOptions.last()
                        )
                    }
                }

                with(bindings) {
                    // Replaces the option rows on every render, including renders triggered by the
                    // option callback.
                    pollAdapter.submitList(pollOptionsList)

                    val pollTitle = this.pollTitle
                    val notAnonymous = this.notAnonymous
                    val anonymous = this.anonymous
                    val pollCount = this.pollCount

                    /** Аватары проголосовавших */
                    val usersVotedAvatar3 = this.usersVotedAva3
                    val usersVotedAvatar2 = this.usersVotedAva2
                    val usersVotedAvatar1 = this.usersVotedAva1

                    val submitVote = this.submitVote

                    /** Заголовок опроса */
                    pollTitle.text = vote.question
                    /** Признак анонимности опроса */
                    if (vote.anonymous == true) {
                        notAnonymous.visibility = View.GONE
                        anonymous.visibility = View.VISIBLE
                    } else {
                        anonymous.visibility = View.GONE
                        notAnonymous.visibility = View.VISIBLE
                    }

                    // This refers to the same view as pollCount, so the visibility changes below
                    // also apply to the text set here.
                    val pollCountTxt = this.pollCount

                    // The count text, submit button and avatars are updated only when totalUser is
                    // non-null. Otherwise they keep their previous state.
                    vote.totalUser?.let { totalUsers ->
                        pollCountTxt.text =
                            root.context.run {
                                // Zero shows the zero form alone. Otherwise the number is followed
                                // by the form that pluralize picks, for example "5 " plus the
                                // chosen word.
                                val rightEnd = if (totalUsers == 0) {
                                    getString(StringResourceIds5.poll_numeric_declension_zero)
                                } else {
                                    totalUsers.toString() + " " +
                                        TextUtils2.pluralize(
                                            getString(StringResourceIds5.poll_numeric_declension_zero),
                                            totalUsers,
                                            getString(StringResourceIds5.poll_numeric_declension_single),
                                            getString(StringResourceIds5.poll_numeric_declension_few),
                                            getString(StringResourceIds5.poll_numeric_declension_many)
                                        )
                                }
                                rightEnd
                            }

                        /** Если мы отобразили кнопку "проголосовать" */
                        when {
                            /** "Можно выбрать несколько вариантов" */
                            vote.mode == "more" && pollOptionsVoteUsers.contains(currentUserId).not() && checkedMap.values.contains(
                                true
                            ) -> {
                                // Case: multi-choice poll, user has not voted, and at least one
                                // option is checked locally. The button is active and sends the
                                // checked ids, so {2=true, 4=false} submits [2].
                                submitVote.visibility = View.VISIBLE
                                submitVote.setTextColor(root.context.getColor(R.color.active_color))
                                submitVote.setOnClickListener {
                                    // The voteUid is read from the post captured when this
                                    // listener was set.
                                    if (post.meta?.vote?.voteUid != null) {
                                        interactions.onPollSubmit(
                                            post,
                                            checkedMap.filterValues { it }.keys.toList()
                                        )
                                    }
                                }
                                pollCount.visibility = View.GONE
                            }
                            /** "Можно выбрать несколько вариантов" */
                            vote.mode == "more" && pollOptionsVoteUsers.contains(currentUserId).not() -> {
                                // Case: multi-choice poll, not yet voted, and nothing checked. The
                                // button is greyed and its listener removed, so a tap does
                                // nothing.
                                submitVote.visibility = View.VISIBLE
                                submitVote.setTextColor(root.context.getColor(R.color.inactive_text))
                                pollCount.visibility = View.GONE
                                submitVote.setOnClickListener(null)
                            }
                            else -> {
                                // Case: a single-choice poll or a user who has already voted. The
                                // button is hidden and the voter count is shown.
                                submitVote.visibility = View.GONE
                                pollCount.visibility = View.VISIBLE
                            }
                        }

                        /** Проверка на то, проголосовал ли авторизированый пользователь */
                        if (pollOptionsVoteUsers.contains(currentUserId).not()) {
                            // The return exits setPoll entirely, so voter avatars are shown only
                            // to users who have voted.
                            usersVotedAvatar1.visibility = View.GONE
                            usersVotedAvatar2.visibility = View.GONE
                            usersVotedAvatar3.visibility = View.GONE
                            return
                        }

                        // Shows one avatar view per URL for 1 to 3 voters. With 0 voters, or 4 or
                        // more, every avatar view is hidden.
                        when (votedAvatars.size) {
                            0 -> {
                                usersVotedAvatar1.visibility = View.GONE
                                usersVotedAvatar2.visibility = View.GONE
                                usersVotedAvatar3.visibility = View.GONE
                            }
                            1 -> {
                                usersVotedAvatar1.visibility = View.VISIBLE
                                usersVotedAvatar2.visibility = View.GONE
                                usersVotedAvatar3.visibility = View.GONE
                                showUsersVotedAvatar(usersVotedAvatar1, votedAvatars[0])
                            }
                            2 -> {
                                usersVotedAvatar1.visibility = View.VISIBLE
                                usersVotedAvatar2.visibility = View.VISIBLE
                                usersVotedAvatar3.visibility = View.GONE
                                showUsersVotedAvatar(usersVotedAvatar1, votedAvatars[0])
                                showUsersVotedAvatar(usersVotedAvatar2, votedAvatars[1])
                            }
                            3 -> {
                                usersVotedAvatar1.visibility = View.VISIBLE
                                usersVotedAvatar2.visibility = View.VISIBLE
                                usersVotedAvatar3.visibility = View.VISIBLE
                                showUsersVotedAvatar(usersVotedAvatar1, votedAvatars[0])
                                showUsersVotedAvatar(usersVotedAvatar2, votedAvatars[1])
                                showUsersVotedAvatar(usersVotedAvatar3, votedAvatars[2])
                            }
                            else -> {
                                usersVotedAvatar1.visibility = View.GONE
                                usersVotedAvatar2.visibility = View.GONE
                                usersVotedAvatar3.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }

        /**
         * Loads the thumbnail into the view, using the blank color both while it loads and if the
         * load fails.
         */
        fun showUsersVotedAvatar(view: ShapeableImageView, avatar: RalravioUrl) {
            Glide
                .with(view)
                .load(avatar.thumbUrl)
                .error(R.color.blank_image)
                .placeholder(R.color.blank_image)
                .into(view)
        }
    }
}
