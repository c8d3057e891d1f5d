/*
 * Shows a list of ReactionItem values as tappable cells, each with the reaction text, and marks a
 * cell selected when the current user gave that reaction. Each submitted list is diffed against
 * the previous one with DIFF, so only changed cells rebind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.ralravio.core.presentation.databinding.ItemReactionMenuBottomsheetBinding

/** The reactions row of a post's menu: one cell a reaction; a tap hands the reaction to [onClick]. */
class ReactionsAdapter(
    private val onClick: (ReactionItem) -> Unit,
) : ListAdapter<ReactionItem, ReactionsAdapter.ReactionHolder>(DIFF) {

    class ReactionHolder(val binding: ItemReactionMenuBottomsheetBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReactionHolder =
        ReactionHolder(ItemReactionMenuBottomsheetBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ReactionHolder, position: Int) {
        val item = getItem(position)
        holder.binding.rootView.text = item.reaction
        holder.binding.rootView.isSelected = item.isReactionFromCurUser
        /**
         * The listener captures the item of this bind, so a recycled cell reports the reaction it
         * shows now.
         */
        holder.binding.rootView.setOnClickListener { onClick(item) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ReactionItem>() {
            // Cells match by reaction text alone. A change in whether the user reacted keeps the
            // cell in place and only rebinds it, because areContentsTheSame compares whole items.
            override fun areItemsTheSame(oldItem: ReactionItem, newItem: ReactionItem) = oldItem.reaction == newItem.reaction
            override fun areContentsTheSame(oldItem: ReactionItem, newItem: ReactionItem) = oldItem == newItem
        }
    }
}
