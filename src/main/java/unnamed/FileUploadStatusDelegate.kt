/*
 * Binds the upload rows of the chat's post list. The item's status decides the progress text and
 * the state of the cancel widget, and it also routes the widget's click. The interactions are held
 * through a weak reference, so the list does not keep them alive.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.ralravio.R
import io.ralravio.databinding.ItemPostFileUploadingBinding
import io.ralravio.widget.DownloadCancelProgress
import java.lang.ref.WeakReference

/**
 * A file the user is uploading to the chat (PostFileUploadStatusItem): its name and progress; a tap
 * on the progress retries a failed upload, or else removes the upload.
 */
class FileUploadStatusDelegate(
    private val interactions: WeakReference<FileUploadStatusInteractions>
) : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is PostFileUploadStatusItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        Holder(ItemPostFileUploadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position] as PostFileUploadStatusItem
        val status = item.fileUploadStatus
        with((holder as Holder).binding) {
            fileName.text = status.uploadInfo.fileName
            userNameText.text = item.userName
            item.avatarUrl?.let { PostViewBinder.setAvatar(it, postAvatar) }
            PostViewBinder.setUserStatus(item.presence, userStatus)
            val percent = status.uploadInfo.getProgressPercent()
            // An Error status shows the retry text with an idle widget at 0. A Success status
            // shows 100% whatever the reported progress. Any other status shows the computed
            // percent, so 42 gives "42%" and a downloading widget at 42.
            when (status) {
                is UploadStatus.Error -> {
                    uploadingProgress.setText(R.string.post_file_uploading_retry)
                    downloadCancelProgress.setState(DownloadCancelProgress.State.IDLE, 0)
                }
                is UploadStatus.Success -> {
                    uploadingProgress.text = "100%"
                    downloadCancelProgress.setState(DownloadCancelProgress.State.DOWNLOADED, 100)
                }
                else -> {
                    uploadingProgress.text = "$percent%"
                    downloadCancelProgress.setState(DownloadCancelProgress.State.DOWNLOADING, percent)
                }
            }
            // The listener is set again on each bind and captures that bind's status. If the
            // interactions object has been collected, the tap is ignored.
            downloadCancelProgress.setOnClickListener {
                val listener = interactions.get() ?: return@setOnClickListener
                // Only a failed upload is retried; every other status, including a finished one,
                // is removed.
                if (status is UploadStatus.Error) listener.onRetryClick(status) else listener.onRemoveClick(status)
            }
        }
    }

    class Holder(val binding: ItemPostFileUploadingBinding) : RecyclerView.ViewHolder(binding.root)
}
