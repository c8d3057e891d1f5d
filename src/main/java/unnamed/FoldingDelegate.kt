/*
 * Adapter delegate that claims PostFoldingItem rows and inflates the fold layout for them. On each
 * bind it sets both button texts and wires both buttons to the listener with the bound item's
 * Folding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.ralravio.R
import io.ralravio.databinding.ItemFoldingBinding

/**
 * The post list's fold (PostFoldingItem): a gap of posts not loaded yet, with buttons that load
 * them downward or upward through [listener].
 */
class FoldingDelegate(private val listener: Listener) : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {

    interface Listener {
        fun onUnfoldDown(folding: Folding)
        fun onUnfoldUp(folding: Folding)
    }

    /**
     * Only the item's type decides, so every other row is left to the adapter's other delegates.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is PostFoldingItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        Holder(ItemFoldingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val folding = (items[position] as PostFoldingItem).folding
        // Holders are reused across positions, so texts and click listeners are set again on every
        // bind. Each lambda captures this bind's folding rather than reading the item at click
        // time. Payloads are ignored, so a partial update rebinds the whole row.
        with((holder as Holder).binding) {
            unfoldDown.setText(R.string.unfold_down)
            unfoldUp.setText(R.string.unfold_up)
            unfoldDown.setOnClickListener { listener.onUnfoldDown(folding) }
            unfoldUp.setOnClickListener { listener.onUnfoldUp(folding) }
        }
    }

    /**
     * Keeps the binding so that a bind reaches both buttons without looking up views.
     */
    class Holder(val binding: ItemFoldingBinding) : RecyclerView.ViewHolder(binding.root)
}
