/*
 * Builds the adapter delegate for a list of CallState2, making one CallItemHolder per row. The
 * holder sets each row from one call and sends the row's taps to the CallActionsHandler, passing
 * that call.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.ralravio.databinding.ItemCallBinding

/**
 * The call bar's row (item_call): the chat's title; answer while the call is incoming, the
 * microphone while it is active (selected while muted); hang up always.
 */
fun callItemDelegate(handler: CallActionsHandler): AdapterDelegate<List<CallState2>> =
    object : AbsListItemAdapterDelegate<CallState2, CallState2, CallItemHolder>() {
        // Accepts every item, so each call in the list takes this row layout.
        override fun isForViewType(item: CallState2, items: MutableList<CallState2>, position: Int) = true

        override fun onCreateViewHolder(parent: ViewGroup): CallItemHolder =
            CallItemHolder(ItemCallBinding.inflate(LayoutInflater.from(parent.context), parent, false), handler)

        // Payloads are ignored, so every bind rewrites the whole row.
        override fun onBindViewHolder(item: CallState2, holder: CallItemHolder, payloads: MutableList<Any>) {
            holder.bind(item)
        }
    }

class CallItemHolder(
    private val binding: ItemCallBinding,
    private val handler: CallActionsHandler,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(call: CallState2) {
        binding.callTitle.text = call.chatTitle
        // Answer and microphone never show together, and in any other status only hang up remains.
        binding.answer.isVisible = call.state == CallStatus.INCOMING_CALL
        binding.microphone.isVisible = call.state == CallStatus.ACTIVE_CALL
        binding.microphoneIcon.isSelected = call.microphoneMuted
        // Listeners are set again on each bind so that a recycled holder reports the call it now
        // shows.
        binding.callLayout.setOnClickListener { handler.callClick(call) }
        binding.answer.setOnClickListener { handler.answer(call) }
        binding.hangUp.setOnClickListener { handler.hangUp(call) }
        binding.microphone.setOnClickListener { handler.microphoneClick(call) }
    }
}
