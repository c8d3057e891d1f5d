/*
 * Shows tag strings as chips in a RecyclerView. A new list passed to submitList is compared with
 * the old one through DIFF_CALLBACK, and each bound holder gets the tag's text and a click
 * listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.ralravio.feature.chatlist.databinding.ItemTagBinding

/** A chat row's tags in the chat list without sections: one chip a tag; a tap hands the tag to [onClick]. */
class TagAdapter(
    private val onClick: (String) -> Unit,
) : ListAdapter<String, TagAdapter.TagHolder>(DIFF_CALLBACK) {

    class TagHolder(val binding: ItemTagBinding) : RecyclerView.ViewHolder(binding.rootView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagHolder =
        TagHolder(ItemTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TagHolder, position: Int) {
        val tag = getItem(position)
        /**
         * The '#' is added only to the chip's text; onClick receives the tag as stored in the
         * list.
         */
        holder.binding.rootView.text = "#$tag"
        /**
         * The listener captures the tag bound at this position, so rebinding a recycled holder
         * replaces both its text and its listener.
         */
        holder.binding.rootView.setOnClickListener { onClick(tag) }
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            // A tag is its own identity, so two equal strings are the same item with the same
            // content.
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}
