/*
 * Shows a poll's options in a RecyclerView with one of two row layouts per item: a results row for
 * a PollOptionItem and a check-box row for any other item. getItemViewType picks VOTED or
 * NOT_VOTED, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the item
 * to its holder's kind. DIFF matches items by id only within the same kind, so a list that turns
 * from check boxes into results is redrawn as new rows.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.ralravio.databinding.ItemPostPollOptionNotVotedBinding
import io.ralravio.databinding.ItemPostPollOptionVotedBinding

/**
 * The options of a poll post: results (PollOptionItem) once the user has voted, else check boxes
 * (NotVotedPollOptionItem) whose taps go to [onOptionChecked] with the option id.
 */
class PollOptionAdapter(
    private val onOptionChecked: (id: Int, isChecked: Boolean) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF) {

    /**
     * Every item that is not a PollOptionItem gets NOT_VOTED and is later cast to
     * NotVotedPollOptionItem, so the list may hold only those two kinds.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is PollOptionItem) VOTED else NOT_VOTED

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VOTED) {
            VotedHolder(ItemPostPollOptionVotedBinding.inflate(inflater, parent, false))
        } else {
            NotVotedHolder(ItemPostPollOptionNotVotedBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VotedHolder -> holder.bind(getItem(position) as PollOptionItem)
            is NotVotedHolder -> holder.bind(getItem(position) as NotVotedPollOptionItem)
        }
    }

    internal class VotedHolder(val binding: ItemPostPollOptionVotedBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PollOptionItem) = with(binding) {
            optionText.text = item.text
            optionPercentage.text = "${item.percentage}%"
            optionProgress.progress = item.percentage
            // The bar shows only for a share above 0, and the placeholder only at exactly 0; for
            // 37 the bar is set to 37 and shown, and the placeholder is hidden.
            optionProgress.isVisible = item.percentage > 0
            zeroProgressPlaceholder.isVisible = item.percentage == 0
            votedSign.isVisible = item.checked
            borderLayout.isVisible = item.showSeparator
        }
    }

    /**
     * This holder is inner because its listener calls the adapter's onOptionChecked; VotedHolder
     * needs nothing from the adapter.
     */
    inner class NotVotedHolder(val binding: ItemPostPollOptionNotVotedBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NotVotedPollOptionItem) = with(binding) {
            optionText.text = item.text
            // The old listener is removed before isChecked is set, so setting the stored state on
            // a recycled row does not report a tap for its previous item or for this one.
            pollCheckBox.setOnCheckedChangeListener(null)
            pollCheckBox.isChecked = item.userChecked
            pollCheckBox.setOnCheckedChangeListener { _, isChecked -> onOptionChecked(item.id, isChecked) }
        }
    }

    private companion object {
        const val VOTED = 1
        const val NOT_VOTED = 2

        val DIFF = object : DiffUtil.ItemCallback<Any>() {
            // Items of different kinds never count as the same, so no row is updated in place from
            // one kind to the other.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
                oldItem is PollOptionItem && newItem is PollOptionItem -> oldItem.id == newItem.id
                oldItem is NotVotedPollOptionItem && newItem is NotVotedPollOptionItem -> oldItem.id == newItem.id
                else -> false
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
