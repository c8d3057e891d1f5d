/*
 * Binds LanguageOption rows to inflated item views through ListAdapter, which diffs each submitted
 * list off the main thread and updates only the rows that changed.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.ralravio.R
import io.ralravio.databinding.ItemChangeLanguageBinding

/**
 * The language list: each row shows the language's name, its name in that language and whether it
 * is selected; a tap hands the row to onClick.
 */
class LanguageAdapter(
    private val onClick: (LanguageOption) -> Unit,
) : ListAdapter<LanguageOption, LanguageAdapter.ViewHolder>(diffCallback) {

    class ViewHolder(val binding: ItemChangeLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * attachToParent is false because RecyclerView adds the view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemChangeLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = getItem(position)
        with(holder.binding) {
            languageTitle.setText(option.item.titleRes)
            languageTranslation.setText(option.item.translationRes)
            radioButtonImage.setImageResource(
                if (option.isSelected) R.drawable.ic_checked_checkbox else R.drawable.ic_unchecked_checkbox
            )
            // The listener is set again on each bind, so it holds the option now bound to this
            // holder, not one from a recycled row.
            root.setOnClickListener { onClick(option) }
        }
    }

    private companion object {
        val diffCallback = object : DiffUtil.ItemCallback<LanguageOption>() {
            // Rows match by language alone, so a change of isSelected counts as a content change
            // and the row is redrawn in place rather than removed and inserted.
            override fun areItemsTheSame(oldItem: LanguageOption, newItem: LanguageOption) = oldItem.item == newItem.item
            override fun areContentsTheSame(oldItem: LanguageOption, newItem: LanguageOption) = oldItem == newItem
        }
    }
}
