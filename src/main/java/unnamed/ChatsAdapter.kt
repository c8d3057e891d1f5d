package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import io.ralravio.R
import io.ralravio.feature.chatlist.databinding.ItemChatBinding
import io.ralravio.feature.chatlist.databinding.ItemFavoritesBinding

/**
 * The rows of the chat list without sections (ChatsFragment): the favourites header
 * ([ChatFavoritesHeader]), chats ([ChatItemData]; a chat of a new organization as its invite,
 * [InvitedChatItemData]; its tags as chips, [TagAdapter]) and the empty placeholder ([EmptyChatListItem]).
 * Taps report to the listeners.
 */
class ChatsAdapter(
    chatInteractions: ChatInteractions.Listener,
    favoritesInteractions: FavoritesInteractions.Listener,
) : ListDelegationAdapter<List<Any>>(
    ChatDelegate(chatInteractions),
    InvitedChatDelegate(chatInteractions),
    FavoritesDelegate(favoritesInteractions),
    ChatFilterEmptyAdapter() as AdapterDelegate<List<Any>>,
) {

    init {
        items = emptyList()
    }

    override fun setItems(items: List<Any>?) {
        super.setItems(items)
        notifyDataSetChanged()
    }

    private class ChatHolder(val binding: ItemChatBinding) : RecyclerView.ViewHolder(binding.rootView) {
        var item: Any? = null
    }

    private class ChatDelegate(private val listener: ChatInteractions.Listener) : AdapterDelegate<List<Any>>() {

        override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is ChatItemData

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val holder = ChatHolder(ItemChatBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            val item = { holder.item as ChatItemData }
            with(holder.binding) {
                rootView.setOnClickListener { listener.clickChat(item()) }
                rootView.setOnLongClickListener { listener.longClickChat(item().chat); true }
                branches.setOnClickListener { listener.clickBranchList(item()) }
                answerImage.setOnClickListener { listener.answerCall(item().chat) }
                hangUp.setOnClickListener { listener.hangUpCall(item().chat) }
                chipRecycler.adapter = TagAdapter { listener.onTagClick(it) }
            }
            return holder
        }

        override fun onBindViewHolder(
            items: List<Any>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any>,
        ) {
            val item = items[position] as ChatItemData
            val chat = item.chat
            (holder as ChatHolder).item = item
            with(holder.binding) {
                val context = rootView.context
                // A non-blank custom name of a private chat wins over its title.
                val customName = item.pmCustomName
                chatTitle.text = ChatSubtitleFormatter.decode(if (!customName.isNullOrBlank()) customName else chat.xTitle)
                chatLastMessage.text = if (item.twoStepRequiredAndNotEnabled) {
                    context.getString(StringResources.chat_two_step_required)
                } else {
                    ChatSubtitleFormatter.format(chat, context)
                }
                date.text = chat.timeUpdated?.let {
                    context.getString(StringResources.date_and_time, CacheRegistry.formatDate(it), CacheRegistry.formatTime(it, false))
                }
                lockIcon.isVisible = item.twoStepRequiredAndNotEnabled
                draft.isVisible = chat.draftText != null && !chat.readOnlyWithoutAdm
                count.isVisible = chat.unreadCount > 0
                count.text = chat.unreadCount.toString()
                mentionsCount.isVisible = chat.mentionsCount > 0
                mentionsCount.text = chat.mentionsCount.toString()
                branches.isVisible = item.hasBranchesAndCurrentUserIsMember
                answerImage.isVisible = item.callType == CallType.ICOMING
                hangUp.isVisible = item.callType != CallType.NONE
                (chipRecycler.adapter as TagAdapter).submitList(item.tags)
                Glide.with(chatImage).load(item.url.thumbUrl).placeholder(R.color.blank_image).error(R.color.blank_image).into(chatImage)
            }
        }
    }

    private class InvitedChatDelegate(private val listener: ChatInteractions.Listener) : AdapterDelegate<List<Any>>() {

        override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is InvitedChatItemData

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val holder = ChatHolder(ItemChatBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            val item = { holder.item as InvitedChatItemData }
            holder.binding.rootView.setOnClickListener { listener.clickAgreementDialogChat(item().chat) }
            holder.binding.chatLastMessage.setOnClickListener { listener.clickOnInviter(item().inviterId) }
            return holder
        }

        override fun onBindViewHolder(
            items: List<Any>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any>,
        ) {
            val item = items[position] as InvitedChatItemData
            (holder as ChatHolder).item = item
            holder.binding.chatTitle.text = ChatSubtitleFormatter.decode(item.chat.xTitle)
            holder.binding.chatLastMessage.text = item.inviterName
        }
    }

    private class FavoritesDelegate(private val listener: FavoritesInteractions.Listener) : AdapterDelegate<List<Any>>() {

        override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is ChatFavoritesHeader

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ItemFavoritesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.rootView.setOnClickListener { listener.clickFavoritesHeader() }
            return object : RecyclerView.ViewHolder(binding.rootView) {}
        }

        override fun onBindViewHolder(
            items: List<Any>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any>,
        ) {
            val header = items[position] as ChatFavoritesHeader
            // The header offers what a tap does: collapse the shown favourites, or expand them.
            with(ItemFavoritesBinding.bind(holder.itemView)) {
                collapse.isVisible = header.showFavorites
                expand.isVisible = !header.showFavorites
            }
        }
    }
}
