/*
 * Turns a mixed list of participants and one connecting placeholder into call rows. The view type
 * picks the layout, the binding's class picks how to fill it, and DiffUtil decides which rows
 * rebind. The tiles flag is fixed for each adapter, so every participant in one list uses the same
 * layout.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import io.ralravio.R
import io.ralravio.feature.call.databinding.ItemCallConectingBinding
import io.ralravio.feature.call.databinding.ItemCallUserBinding
import io.ralravio.feature.call.databinding.ItemCallUserHorizontalBinding

/**
 * The expanded call view's users list: the participants ([CallUserViewModel]) with their mic, video
 * and hand state, as tiles ([tiles], portrait) or rows with their speaking state (landscape); while
 * the call connects, one item, the called user's avatar (a String). A participant's tap goes to [onUserClick].
 */
class ParticipantsListAdapter(private val tiles: Boolean, private val onUserClick: (CallUserViewModel) -> Unit) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    private class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Any item that is not a CallUserViewModel gets type 1, the connecting layout.
     * onBindViewHolder then casts that item to String, so only avatar strings may sit in the list
     * beside participants.
     */
    override fun getItemViewType(position: Int) = if (getItem(position) is CallUserViewModel) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when {
                // Type 1 is checked before tiles, so the connecting item uses the same layout in
                // both orientations.
                viewType == 1 -> ItemCallConectingBinding.inflate(inflater, parent, false)
                tiles -> ItemCallUserHorizontalBinding.inflate(inflater, parent, false)
                else -> ItemCallUserBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The branch is picked by the binding's class, which onCreateViewHolder chose from the
        // same item's view type. That shared choice is what keeps the casts below valid.
        when (val binding = (holder as Holder).binding) {
            is ItemCallConectingBinding -> loadAvatar(binding.avatar, item as String)
            is ItemCallUserHorizontalBinding -> {
                val user = item as CallUserViewModel
                loadAvatar(binding.logo, user.avatar)
                binding.title.text = user.name
                showMedia(user, binding.micState, binding.videoState, binding.hand)
                // The click listener captures this bind's user, so a rebind replaces it with the
                // current one.
                binding.root.setOnClickListener { onUserClick(user) }
            }
            is ItemCallUserBinding -> {
                val user = item as CallUserViewModel
                loadAvatar(binding.logo, user.avatar)
                binding.title.text = user.name
                // Errors are checked before speaking, so a user who has errors and is speaking
                // shows the errors status.
                binding.status.setText(
                    when {
                        user.hasErrors -> R.string.call_status_errors
                        user.isSpeaking -> R.string.call_status_speaking
                        else -> R.string.call_status_listening
                    }
                )
                showMedia(user, binding.micState, binding.videoState, binding.hand)
                binding.root.setOnClickListener { onUserClick(user) }
            }
        }
    }

    companion object {
        /** Users are the same item by id, the connecting item by kind; a row rebinds when anything in it changed. */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            // Two participants with the same id count as one item even when their state changed.
            // Any two non-participant items of the same class also count as one item, so a new
            // connecting avatar rebinds the existing row.
            override fun areItemsTheSame(oldItem: Any, newItem: Any) =
                if (oldItem is CallUserViewModel && newItem is CallUserViewModel) oldItem.id == newItem.id
                else oldItem.javaClass == newItem.javaClass

            // Whether a row rebinds rests on the items' own equals. The lint warning about using
            // == on Any is suppressed.
            @android.annotation.SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }

        /**
         * The mic and video icons swap between on and off drawables. The hand uses GONE, so a
         * lowered hand takes no space.
         */
        private fun showMedia(user: CallUserViewModel, mic: ImageView, video: ImageView, hand: ImageView) {
            mic.setImageResource(if (user.isMicEnabled) R.drawable.ic_mic_white_24 else R.drawable.ic_mic_off_white_24)
            video.setImageResource(if (user.hasVideo) R.drawable.ic_video_white_24 else R.drawable.ic_video_filled_off)
            hand.visibility = if (user.isHandUp) View.VISIBLE else View.GONE
        }

        private fun loadAvatar(view: ImageView, url: String) {
            // The same blank image shows while the avatar loads and when the load fails.
            Glide.with(view).load(url).placeholder(R.drawable.blank_image).error(R.drawable.blank_image).into(view)
        }
    }
}
