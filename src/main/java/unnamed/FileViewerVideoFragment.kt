/*
 * Plays a post's video once the presenter calls showVideo with a downloaded file, using one
 * ExoPlayer that lives until the view is destroyed. The file arrives in the arguments as a
 * Serializable bundle and is handed to the presenter once. Toolbar back and the save button both
 * go to the presenter.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import io.ralravio.databinding.FragmentFileViewerVideoBinding
import io.ralravio.ui.fileViewerVideo.FileViewerVideoInteractorImpl
import io.ralravio.ui.fileViewerVideo.FileViewerVideoPresenter
import java.io.File
import moxy.ktx.moxyPresenter
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * A post's video: the presenter downloads it into the app's storage, then it plays here; the
 * button saves another copy into the gallery.
 */
class FileViewerVideoFragment : BaseBindingFragment<FragmentFileViewerVideoBinding>(), FileViewerVideoView {

    // The bundle newInstance stores under "arguments".
    private val bundle: FileViewerVideoBundle by ArgumentDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get("arguments")
        // A value of the wrong type throws here. A missing value passes this check, and then the
        // non-null cast below throws.
        if (value != null && value !is FileViewerVideoBundle) {
            throw ClassCastException("Property arguments has different class type")
        }
        value as FileViewerVideoBundle
    }

    private val presenter by moxyPresenter { scope.getInstance(FileViewerVideoPresenter::class.java) }

    private var player: ExoPlayer? = null

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            module {
                // Binds the interactor interface to its implementation in this fragment's scope,
                // so that instances the scope builds can receive it.
                bind<FileViewerVideoInteractor>().toClass<FileViewerVideoInteractorImpl>()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once per presenter: a restored one keeps its file and replays the video it showed.
        if (presenter.ralravioFile == null) presenter.onRalravioFileReceived(bundle.ralravioFile)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBinding {
            appBar.setTitle(bundle.ralravioFile.name)
            appBar.setNavigationIconListener { presenter.onBackPressed() }
            saveToGalleryBtn.setOnClickListener { presenter.saveToGallery() }
        }
    }

    override fun showVideo(file: File) {
        onBinding {
            progressBarPreview.isVisible = false
            // The player is built on the first call and reused after that, so a later showVideo
            // only replaces the media item.
            val exoPlayer = player ?: ExoPlayer.Builder(requireContext()).build().also { player = it }
            // The player is attached to VideoLayout before loading. prepare and playWhenReady then
            // start playback as soon as it can play.
            VideoLayout.player = exoPlayer
            exoPlayer.setMediaItem(MediaItem.fromUri(Uri.fromFile(file)))
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
        }
    }

    override fun onDestroyView() {
        // Releasing the player and clearing the field means a recreated view builds a fresh player
        // on its next showVideo.
        player?.release()
        player = null
        super.onDestroyView()
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    companion object {
        /**
         * The bundle is stored under "arguments", the key that the bundle delegate reads.
         */
        fun newInstance(bundle: FileViewerVideoBundle) = FileViewerVideoFragment().apply {
            arguments = Bundle().apply { putSerializable("arguments", bundle) }
        }
    }
}
