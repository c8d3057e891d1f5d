/*
 * Claims rows that hold the EmptyListItem object in an adapter-delegates list and gives each one a
 * bare view with no content and nothing to bind.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/** Draws EmptyListItem: a blank row, so a chat without posts shows an empty list. */
class EmptyListDelegate : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {

    /**
     * This is an identity check, so only the EmptyListItem singleton itself matches and no other
     * item type is claimed.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] === EmptyListItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            View(parent.context).apply {
                // The row spans the full width of the list.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        ) {}

    /**
     * The view carries no data, so binding does nothing.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) = Unit
}
