/*
 * Renders an audio post row for a RecyclerView adapter built on AdapterDelegates, and keeps its
 * play/pause icon, seek bar and time label in step with a shared player controller.
 * onCreateViewHolder builds an AudioViewHolder, and onBindViewHolder either fully binds it or, for
 * a PlayerTickPayload, only refreshes download and playback views. While a bound holder's view is
 * attached it collects audioPlayerController.state on a main-thread scope, and draws the active
 * seek bar only when the state's playing track guid equals this post's file guid. When the file
 * exists locally, the holder reads the file's duration off the main thread for the idle label.
 * Seek drags and clicks go out through interactions, and the holder's jobs and cached values are
 * reset on bind and on recycle.
 */
package unnamed

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import android.content.res.ColorStateList
import android.media.MediaMetadataRetriever
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import io.ralravio.R
import io.ralravio.databinding.ItemPostAudioBinding
import io.ralravio.widget.DownloadCancelProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Objects
import timber.log.Timber

class PostAudioDelegate(
    val interactions: PostActionListener,
    val audioPlayerController: AudioPlayerController,
) : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {
    companion object {
        private const val MS_PER_SECOND = 1000L
        private const val SECONDS_PER_MINUTE = 60L
        /**
         * The seek bar's progress is treated as a value out of 1000: renderActiveSeekbar
         * multiplies a 0..1 ratio by it, and onStopTrackingTouch divides by it to get the fraction
         * it reports.
         */
        private const val SEEKBAR_MAX = 1000f
        private const val HUNDRED_PERCENT = 100

        /**
         * Only playing and paused states carry a duration; any other state yields 0, which
         * renderActiveSeekbar shows as zero progress and "0:00".
         */
        private fun PlaybackState.activeDurationMs(): Long = when (this) {
            is PlaybackState.PlayingState -> this.durationMs
            is PlaybackState.PausedState -> this.durationMs
            else -> 0L
        }

        private fun PlaybackState.activePositionMs(): Long = when (this) {
            is PlaybackState.PlayingState -> this.positionMs
            is PlaybackState.PausedState -> this.positionMs
            else -> 0L
        }

        /**
         * Negative input is clamped to 0, partial seconds are dropped and minutes never roll into
         * hours, e.g. 3_725_000 ms gives 3725 s, so "62:05", and 999 ms gives "0:00".
         */
        fun formatMmSs(milliseconds: Long): String {
            val safeMs = if (milliseconds < 0L) 0L else milliseconds
            val totalSeconds = safeMs / MS_PER_SECOND
            val minutes = totalSeconds / SECONDS_PER_MINUTE
            val seconds = totalSeconds % SECONDS_PER_MINUTE
            return "%d:%02d".format(minutes, seconds)
        }
    }

    inner class AudioViewHolder(
        val bindings: ItemPostAudioBinding,
    ) : RecyclerView.ViewHolder(bindings.root) {
        /**
         * Non-null only while a collection is running; the attach listener uses null to decide
         * whether to restart it.
         */
        private var collectJob: Job? = null
        private var durationJob: Job? = null
        lateinit var viewModel: PostAudioItem
        /**
         * MainScope runs on the main dispatcher, so collected states and the loaded duration are
         * written to views on the UI thread.
         */
        private val scope = MainScope()

        /**
         * Zero means the duration is not known yet; loadDurationAsync does nothing once this is
         * positive.
         */
        var cachedDurationMs: Long = 0
        /**
         * While true, player updates leave the seek bar progress alone so the thumb does not jump
         * under the user's finger.
         */
        var isUserSeeking: Boolean = false

        init {
            bindings.editedTime.visibility = View.GONE

            bindings.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    isUserSeeking = true
                }

                // A release at progress 250 reports 0.25 for the bound post.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    isUserSeeking = false
                    // Touches can arrive before the first bind, when there is no post to report.
                    if (!::viewModel.isInitialized) return
                    val percent = (seekBar?.progress ?: 0) / SEEKBAR_MAX
                    interactions.onAudioSeek(viewModel.post, percent)
                }
            })

            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Resumes updates after the view comes back on screen without a rebind; before
                    // the first bind there is nothing to collect for.
                    if (collectJob == null && ::viewModel.isInitialized) startCollectingPlayerState()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // Detached rows stop redrawing; the job is nulled so the next attach starts a
                    // new one.
                    collectJob?.cancel()
                    collectJob = null
                }
            })
        }

        private fun startCollectingPlayerState() {
            // Cancelling first keeps a rebind from leaving two collectors writing to the same
            // views.
            collectJob?.cancel()
            collectJob = scope.launch {
                audioPlayerController.state.collect { state ->
                    applyPlayerStateToViews(state)
                }
            }
        }

        /**
         * Rows whose file is not local return early and keep the download layout set by
         * renderState; a post without a file or guid is also left untouched.
         */
        fun applyPlayerStateToViews(state: PlaybackState) {
            if (!::viewModel.isInitialized) return
            if (!viewModel.postContext.isFileExistLocally) return

            val post = viewModel.post
            val file = post.file ?: return
            val postGuid = file.guid ?: return

            // A state with no playing track counts as not current.
            val isCurrentTrack = state.playingTrack()?.guid == postGuid

            // The pause icon shows only while this track plays; a paused current track shows the
            // play icon.
            bindings.playPause.playPauseImg.setImageResource(
                if (isCurrentTrack && state is PlaybackState.PlayingState) R.drawable._ic_pause_24 else R.drawable._ic_play_24,
            )

            tintSeekbar(isCurrentTrack)
            bindings.seekbar.isEnabled = isCurrentTrack

            if (isCurrentTrack) {
                renderActiveSeekbar(state)
            } else {
                renderIdleSeekbar()
            }
        }

        private fun renderActiveSeekbar(state: PlaybackState) {
            val position = state.activePositionMs()
            val duration = state.activeDurationMs()

            if (!isUserSeeking) {
                // E.g. position 30_000 of 120_000 ms gives 0.25, progress 250 and "0:30 / 2:00"; a
                // zero duration gives progress 0 instead of dividing by zero.
                val ratio = if (duration > 0L) position.toFloat() / duration.toFloat() else 0f
                bindings.seekbar.progress = (ratio.coerceIn(0f, 1f) * SEEKBAR_MAX).toInt()
            }
            bindings.durationText.text = "${formatMmSs(position)} / ${formatMmSs(duration)}"
        }

        private fun renderIdleSeekbar() {
            if (!isUserSeeking) {
                bindings.seekbar.progress = 0
            }
            // Shows only the total length, which reads "0:00" until loadDurationAsync has stored a
            // value.
            bindings.durationText.text = formatMmSs(cachedDurationMs)
        }

        private fun tintSeekbar(isCurrentTrack: Boolean) {
            val context = bindings.root.context
            val mutedColor = context.getColor(R.color.text_muted)
            val accentColor = context.getColor(R.color.colorAccent)
            // The track and thumb use the accent color only for the current track; the unplayed
            // background is always muted.
            val activeColor = if (isCurrentTrack) accentColor else mutedColor

            bindings.seekbar.apply {
                progressTintList = ColorStateList.valueOf(activeColor)
                progressBackgroundTintList = ColorStateList.valueOf(mutedColor)
                thumbTintList = ColorStateList.valueOf(activeColor)
            }
        }

        /**
         * Reads the duration from the copy under the app's external files directory named by
         * getFileStorageName; an already cached value or a missing file ends the call with no job
         * started.
         */
        private fun loadDurationAsync(file: RalravioFile) {
            if (cachedDurationMs > 0) return

            val context = bindings.root.context
            val localFile = File(context.getExternalFilesDir(null), file.getFileStorageName())
            if (!localFile.exists()) return

            val postGuid = file.guid

            durationJob = scope.launch {
                // Metadata extraction runs on the IO dispatcher; any exception is logged and
                // turned into 0.
                val duration = withContext(Dispatchers.IO) {
                    runCatching {
                        val retriever = MediaMetadataRetriever()
                        try {
                            retriever.setDataSource(localFile.absolutePath)
                            val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            // A missing or non-numeric duration tag also becomes 0.
                            durationStr?.toLongOrNull() ?: 0L
                        } finally {
                            // Released in finally so the retriever is freed on both success and
                            // failure.
                            retriever.release()
                        }
                    }.getOrElse { e ->
                        Timber.e(e, "Failed to extract duration for audio %s", localFile.name)
                        0L
                    }
                }

                // The holder may have been rebound to another post while the duration was loading
                if (!::viewModel.isInitialized) return@launch
                val currentGuid = viewModel.post.file?.guid
                if (currentGuid != postGuid) return@launch

                // Storing 0 after a failed read leaves the check at the top open, so a later call
                // reads the file again.
                cachedDurationMs = duration

                val state = audioPlayerController.state.value
                // For the current track the label belongs to renderActiveSeekbar, which shows
                // position and duration from the player.
                if (state.playingTrack()?.guid != postGuid) {
                    bindings.durationText.text = formatMmSs(duration)
                }
            }
        }

        /**
         * Re-run on every bind so the lambdas capture the new post; the forwarded handlers instead
         * read viewModel when clicked.
         */
        private fun setClickListeners(post: Post) {
            bindings.apply {
                avatarLayout.setOnClickListener { v -> handleUserClick(this@PostAudioDelegate, post, v) }
                postReply.setOnClickListener { v -> handleReplyClick(post, this@PostAudioDelegate, v) }

                postForwarded.apply {
                    postForwardedAvatar.setOnClickListener { v -> handleForwardedAuthorClick(this@AudioViewHolder, this@PostAudioDelegate, v) }
                    root.setOnClickListener { v -> handleForwardedClick(this@AudioViewHolder, this@PostAudioDelegate, v) }
                }
                postTextLayoutOuter.apply {
                    setOnClickListener { v -> handlePostClick(this@PostAudioDelegate, post, v) }
                    setOnLongClickListener { v -> handleLongItemClick(this@PostAudioDelegate, post, v) }
                }
                downloadCancelProgress.setOnClickListener { v -> handleFileClick(this@PostAudioDelegate, post, v) }
                playPause.root.setOnClickListener { v -> handleAudioPlayPauseClick(this@PostAudioDelegate, post, v) }
            }
        }

        private fun handleUserClick(
            postDelegate: PostAudioDelegate,
            post: Post,
            v: View,
        ) {
            postDelegate.interactions.onUserClick(post.userId)
        }

        private fun handleReplyClick(
            post: Post,
            postDelegate: PostAudioDelegate,
            v: View,
        ) {
            // A post without a reply number only logs its chat id and post number.
            val replyNo = post.replyNo
            if (replyNo != null) {
                postDelegate.interactions.onReplyClick(post.chatId, replyNo)
            } else {
                Timber.i("No reply no. Post UID - ${post.chatId}-${post.postNo}")
            }
        }

        private fun handleForwardedAuthorClick(
            viewHolder: AudioViewHolder,
            postDelegate: PostAudioDelegate,
            v: View,
        ) {
            // Nothing happens when the post has no forwarded info or that info has no author id.
            val forwardedInfo = viewHolder.viewModel.forwardedInfo
            forwardedInfo?.authorId?.let { authorId ->
                postDelegate.interactions.onUserClick(authorId)
            }
        }

        private fun handleForwardedClick(
            viewHolder: AudioViewHolder,
            postDelegate: PostAudioDelegate,
            v: View,
        ) {
            val forwardedInfo = viewHolder.viewModel.forwardedInfo
            if (forwardedInfo != null) {
                postDelegate.interactions.onForwardedClick(forwardedInfo.chatId, forwardedInfo.postNo)
            }
        }

        private fun handlePostClick(
            postDelegate: PostAudioDelegate,
            post: Post,
            v: View,
        ) {
            postDelegate.interactions.onPostClick(post)
        }

        private fun handleLongItemClick(
            postDelegate: PostAudioDelegate,
            post: Post,
            v: View,
        ): Boolean {
            postDelegate.interactions.onLongItemClick(post)
            // Returning true marks the long press consumed, so Android does not also deliver a
            // normal click.
            return true
        }

        private fun handleFileClick(
            postDelegate: PostAudioDelegate,
            post: Post,
            v: View,
        ) {
            postDelegate.interactions.onFileClick(post)
        }

        private fun handleAudioPlayPauseClick(
            postDelegate: PostAudioDelegate,
            post: Post,
            v: View,
        ) {
            postDelegate.interactions.onAudioPlayPauseClick(post)
        }

        /**
         * The previous item is removed from the visible set before being replaced;
         * cachedDurationMs is reset before loadDurationAsync, or the old row's duration would stop
         * a new read.
         */
        fun bind(viewModel: PostAudioItem) {
            if (::viewModel.isInitialized) {
                interactions.removeVisible(this.viewModel)
            }

            this.viewModel = viewModel
            cachedDurationMs = 0

            // A load still running for the previous post is cancelled; its guid check would also
            // discard the result.
            durationJob?.cancel()

            renderCommon(viewModel.post, viewModel.postContext, viewModel.userName, viewModel.forwardedInfo)
            renderState(viewModel)
            setClickListeners(viewModel.post)

            startCollectingPlayerState()

            // A duration is loaded only when the file is local, since the idle label is shown only
            // in that layout.
            viewModel.post.file
                ?.takeIf { viewModel.postContext.isFileExistLocally }
                ?.let { loadDurationAsync(it) }
        }

        /**
         * Unlike bind, this leaves the header, click listeners and cached duration as they are,
         * and starts a duration read once the download has produced a local file.
         */
        fun updateDownload(viewModel: PostAudioItem) {
            this.viewModel = viewModel
            renderState(viewModel)
            viewModel.post.file
                ?.takeIf { viewModel.postContext.isFileExistLocally }
                ?.let { loadDurationAsync(it) }
        }

        /**
         * Resets the holder so the next bind starts with no running jobs, an unknown duration and
         * no seek in progress.
         */
        fun onRecycled() {
            collectJob?.cancel()
            collectJob = null
            durationJob?.cancel()
            durationJob = null
            cachedDurationMs = 0
            isUserSeeking = false
        }

        /**
         * A post with no file changes nothing; a local file gets playback controls plus one pass
         * of the current player state, otherwise the download controls are shown.
         */
        private fun renderState(viewModel: PostAudioItem) {
            val postContext = viewModel.postContext
            val file = viewModel.post.file ?: return
            val fileExistLocally = postContext.isFileExistLocally

            val seekbar = bindings.seekbar
            val durationText = bindings.durationText
            val playPause = bindings.playPause
            val sizeLoaded = bindings.sizeLoaded
            val progress = bindings.downloadCancelProgress

            seekbar.visibility = View.VISIBLE

            if (fileExistLocally) {
                progress.visibility = View.GONE
                playPause.root.visibility = View.VISIBLE
                sizeLoaded.visibility = View.GONE
                durationText.visibility = View.VISIBLE

                applyPlayerStateToViews(audioPlayerController.state.value)
                return
            }

            playPause.root.visibility = View.GONE
            progress.visibility = View.VISIBLE
            durationText.visibility = View.GONE
            sizeLoaded.visibility = View.VISIBLE

            // Download rows always use the muted, disabled seek bar, whatever the player is doing.
            tintSeekbar(false)
            seekbar.isEnabled = false
            if (!isUserSeeking) {
                seekbar.progress = 0
            }

            if (postContext.isDownloadRunning) {
                // The size is floored at 1 to avoid dividing by zero, and a negative byte count
                // counts as 0; e.g. 512_000 of 1_024_000 bytes gives 50, and a count above the
                // size is clamped to 100.
                val fileSize = if (file.size < 1) 1L else file.size.toLong()
                val bytesLoaded = ((if (viewModel.bytesLoaded < 0) 0L else viewModel.bytesLoaded) * 100L / fileSize)
                    .toInt()
                    .coerceIn(0, HUNDRED_PERCENT)
                progress.setState(DownloadCancelProgress.State.DOWNLOADING, bytesLoaded)
                sizeLoaded.text = "${TextUtils2.formatFileSize(viewModel.bytesLoaded)}/${TextUtils2.formatFileSize(file.size.toLong())}"
            } else {
                // With no download running the indicator is reset and the label shows the full
                // file size only.
                progress.setState(DownloadCancelProgress.State.IDLE, 0)
                sizeLoaded.text = TextUtils2.formatFileSize(file.size.toLong())
            }
        }

        /**
         * Delegates drawing of the shared post parts to PostViewBinder; the avatar comes from the
         * viewModel property, so this must run after bind has assigned it.
         */
        private fun renderCommon(
            post: Post,
            postContext: PostContext,
            userName: String?,
            forwardedInfo: ForwardedInfo?,
        ) {
            PostViewBinder.apply {
                setPostStyle(post, postContext, bindings.postDataHolder, bindings.postReadCheck)
                setPostBgrColor(post, postContext, bindings.avatarAndPostLayout)
                setAvatar(viewModel.avatarUrl, bindings.postAvatar)
                setUserName(post, postContext, bindings.userNameText, userName, itemView.context)
                setUserStatus(post.presenceStatus, bindings.userStatus)
                setTimeCreated(post, bindings.dateText, itemView.context)
                setTimeEdited(post, bindings.editedTitle, null, bindings.editedTime, emptyList(), postContext.editorsAvatars, itemView.context)
                setForwarded(forwardedInfo, bindings.postForwarded)
                setReply(post, bindings.postReply, postContext, itemView.context)
                setReactions(post.chatId, bindings.reactions, postContext.reactionsList, interactions)
                setBranchData(
                    post,
                    postContext,
                    bindings.branchReplies.branchRepliesCount,
                    listOf(
                        bindings.branchReplies.replierImage1,
                        bindings.branchReplies.replierImage2,
                        bindings.branchReplies.replierImage3,
                    ),
                    bindings.branchReplies.rootView,
                    interactions,
                )
            }
        }
    }

    /**
     * The type check must match the cast in onBindViewHolder.
     */
    override fun isForViewType(
        items: List<Any>,
        position: Int,
    ): Boolean = items[position] is PostAudioItem

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        // Both casts rely on isForViewType accepting only PostAudioItem and onCreateViewHolder
        // building only AudioViewHolder; an empty payload list or any payload other than
        // PlayerTickPayload leads to a full bind.
        val viewModel = items[position] as PostAudioItem
        val b = holder as AudioViewHolder
        // A payload-only change refreshes the download state without a full rebind
        if (payloads.any { it === PlayerTickPayload }) {
            b.updateDownload(viewModel)
        } else {
            b.bind(viewModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemPostAudioBinding.bind(parent.inflate(R.layout.item_post_audio))
        return AudioViewHolder(Objects.requireNonNull(binding))
    }

    /**
     * Stops the holder's collection and duration jobs when RecyclerView recycles it.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as AudioViewHolder).onRecycled()
    }
}
