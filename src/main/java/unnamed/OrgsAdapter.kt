/*
 * Shows a mixed list in a RecyclerView through adapter delegates: each position is drawn by the
 * delegate whose isForViewType accepts its item. OrgAllDelegate claims the OrgAllItem positions
 * and paints their selection. setData is the only way the list changes.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import io.ralravio.feature.chatlist.databinding.ItemOrgAllBinding

/**
 * The organizations row of the chat lists: "all organizations" ([OrgAllItem]) and one avatar per
 * organization ([OrgItemData], drawn by [OrgAdapter]); a tap reports to [listener].
 */
class OrgsAdapter(listener: OrgAdapter.OrgClickListener) :
    ListDelegationAdapter<List<Any>>(OrgAllDelegate(listener), OrgAdapter(listener) as AdapterDelegate<List<Any>>) {

    /**
     * The adapter starts with an empty list, so it has a list to report before the first setData.
     */
    init {
        items = emptyList()
    }

    fun setData(data: List<Any>) {
        items = data
        // The whole list is redrawn with no diff, so every setData rebinds every row. This is how
        // a changed isSelected reaches the all-organizations row.
        notifyDataSetChanged()
    }

    private class OrgAllDelegate(private val listener: OrgAdapter.OrgClickListener) : AdapterDelegate<List<Any>>() {

        override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is OrgAllItem

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ItemOrgAllBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The listener is set once per created holder, not on each bind; it needs no position
            // because the row has a single action.
            binding.rootView.setOnClickListener { listener.clickOrgAll() }
            return object : RecyclerView.ViewHolder(binding.rootView) {}
        }

        override fun onBindViewHolder(
            items: List<Any>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any>,
        ) {
            val selected = (items[position] as OrgAllItem).isSelected
            // A binding is made from the held view on each bind. Background resource 0 removes the
            // highlight when the row is not selected.
            ItemOrgAllBinding.bind(holder.itemView).container
                .setBackgroundResource(if (selected) DrawableResourceIds.selected_org_background else 0)
        }
    }
}
