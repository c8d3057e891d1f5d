/*
 * Shows one list built from two sources, tracked branches first and untracked after them, both
 * replaced together by submit. A row's position decides which list and layout it takes: tracked
 * rows get the full layout, untracked rows only the title. Every bind sets the row's listeners
 * again, so taps go to BranchesActions for the chat the row now shows.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import io.ralravio.feature.branches.databinding.BranchListItemBinding
import io.ralravio.feature.branches.databinding.ItemUntrackedBranchBinding

/**
 * The branches of a chat: each tracked branch as a row with its last post, date and counters,
 * then, while their header is expanded, the untracked ones by title. A tap opens the branch, a
 * long press asks for its menu.
 */
internal class BranchesAdapter(private val actions: BranchesActions) : RecyclerView.Adapter<BranchesAdapter.Holder>() {

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Tracked and untracked are swapped in together and always read together, so count, type and
     * binding agree on positions.
     */
    private var tracked: List<Chat> = emptyList()
    private var untracked: List<Chat> = emptyList()

    fun submit(state: BranchesListFragment.BranchesListUiState) {
        tracked = state.branches
        /**
         * A collapsed header empties untracked, so no untracked rows are counted: 3 tracked and 2
         * collapsed untracked give 3 items.
         */
        untracked = if (state.untrackedExpanded) state.untrackedBranches else emptyList()
        /**
         * Both lists may change at once and there is no diffing, so every row is rebound.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tracked.size + untracked.size

    /**
     * With 3 tracked branches, positions 0 to 2 are TRACKED and 3 onward UNTRACKED, which picks
     * the binding in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = if (position < tracked.size) TRACKED else UNTRACKED

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            if (viewType == TRACKED) BranchListItemBinding.inflate(inflater, parent, false)
            else ItemUntrackedBranchBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = holder.binding
        // Untracked rows are indexed after the tracked ones: position 4 with 3 tracked reads
        // untracked[1].
        val chat = if (position < tracked.size) tracked[position] else untracked[position - tracked.size]
        if (binding is BranchListItemBinding) {
            binding.chatTitle.text = chat.xTitle
            binding.chatLastMessage.text = ChatSubtitleFormatter.lastPost(chat.lastMsg, binding.root.context)
            // A chat with no update time shows an empty date, and a missing posts count below
            // shows 0.
            binding.date.text = chat.timeUpdated?.let { CacheRegistry.formatDateTime(it) }.orEmpty()
            binding.allCount.text = (chat.postsCount ?: 0).toString()
            binding.count.text = chat.unreadCount.toString()
            binding.count.visibility = if (chat.unreadCount > 0) View.VISIBLE else View.GONE
            binding.mentionsCount.text = chat.mentionsCount.toString()
            binding.mentionsCount.visibility = if (chat.mentionsCount > 0) View.VISIBLE else View.GONE
        } else if (binding is ItemUntrackedBranchBinding) {
            binding.chatTitle.text = chat.xTitle
        }
        // Reset on each bind so a recycled holder reports its current chat; returning true marks
        // the long press as handled.
        binding.root.setOnClickListener { actions.openChatDetail(chat) }
        binding.root.setOnLongClickListener {
            actions.showContextMenu(chat)
            true
        }
    }

    private companion object {
        const val TRACKED = 0
        const val UNTRACKED = 1
    }
}
