package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import io.ralravio.R
import io.ralravio.feature.call.databinding.ItemCallNotInCallUserBinding
import io.ralravio.feature.call.databinding.ItemCallUserBinding
import io.ralravio.feature.call.databinding.ItemCallUsersHeaderBinding

/**
 * The mini call view's users list, as BuildCallItemsUseCase lays it out: a header over the users in
 * the call ([InCallHeader]) and over the chat's members not in it ([NotInCallHeader]), whose tap
 * folds or unfolds its section ([onHeaderClick] gets true for the in-call one); the participants
 * ([CallUserViewModel]) with their speaking, mic, video and hand state; the members not in the call
 * ([NotInCallUser]) with the invite button, or the seconds left while an invite is pending.
 */
class ListBinding(
    onHeaderClick: (Boolean) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    DIFF_CALLBACK,
    HeaderDelegate(onHeaderClick),
    InCallUserDelegate(),
    NotInCallUserDelegate(),
) {

    fun submitList(items: List<Any>, onCommitted: Runnable?) = setItems(items, onCommitted)

    private class Holder<B : androidx.viewbinding.ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    private class HeaderDelegate(private val onHeaderClick: (Boolean) -> Unit) : AdapterDelegate<List<Any>>() {

        override fun isForViewType(items: List<Any>, position: Int) =
            items[position] is InCallHeader || items[position] is NotInCallHeader

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            Holder(ItemCallUsersHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
            val binding = (holder as Holder<*>).binding as ItemCallUsersHeaderBinding
            val item = items[position]
            val inCall = item is InCallHeader
            val listVisible = if (item is InCallHeader) item.listVisible else (item as NotInCallHeader).listVisible
            binding.title.setText(if (inCall) R.string.in_call_users else R.string.not_in_call_users)
            // The arrow points down over an open section and up over a folded one.
            binding.arrow.rotation = if (listVisible) 0f else 180f
            binding.root.setOnClickListener { onHeaderClick(inCall) }
        }
    }

    private class InCallUserDelegate : AdapterDelegate<List<Any>>() {

        override fun isForViewType(items: List<Any>, position: Int) = items[position] is CallUserViewModel

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            Holder(ItemCallUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
            val binding = (holder as Holder<*>).binding as ItemCallUserBinding
            val user = items[position] as CallUserViewModel
            loadAvatar(binding.logo, user.avatar)
            binding.title.text = user.name
            binding.status.setText(
                when {
                    user.hasErrors -> R.string.call_status_errors
                    user.isSpeaking -> R.string.call_status_speaking
                    else -> R.string.call_status_listening
                }
            )
            binding.micState.setImageResource(if (user.isMicEnabled) R.drawable.ic_mic_white_24 else R.drawable.ic_mic_off_white_24)
            binding.videoState.setImageResource(if (user.hasVideo) R.drawable.ic_video_white_24 else R.drawable.ic_video_filled_off)
            binding.hand.visibility = if (user.isHandUp) View.VISIBLE else View.GONE
        }
    }

    private class NotInCallUserDelegate : AdapterDelegate<List<Any>>() {

        override fun isForViewType(items: List<Any>, position: Int) = items[position] is NotInCallUser

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            Holder(ItemCallNotInCallUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
            val binding = (holder as Holder<*>).binding as ItemCallNotInCallUserBinding
            val user = items[position] as NotInCallUser
            loadAvatar(binding.logo, user.avatar)
            binding.title.text = user.name
            binding.uniqueName.text = user.uniqueName
            // While an invite is pending, its seconds show in place of the button.
            val pending = user.secondsRemaining > 0
            binding.delay.text = user.secondsRemaining.toString()
            binding.delay.visibility = if (pending) View.VISIBLE else View.GONE
            binding.add.visibility = if (pending) View.GONE else View.VISIBLE
        }
    }

    companion object {
        /** Headers are the same item by kind, users by id; a row rebinds when anything in it changed. */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = when {
                oldItem is CallUserViewModel && newItem is CallUserViewModel -> oldItem.id == newItem.id
                oldItem is NotInCallUser && newItem is NotInCallUser -> oldItem.id == newItem.id
                else -> oldItem.javaClass == newItem.javaClass
            }

            @android.annotation.SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }

        private fun loadAvatar(view: android.widget.ImageView, url: String) {
            Glide.with(view).load(url).placeholder(R.drawable.blank_image).error(R.drawable.blank_image).into(view)
        }
    }
}
