/*
 * Applies one chat item to a binding or state, with the branch fixed by caseIndex at construction.
 * Indexes 0 and 1 load its thumbnail into the compose app bar with Glide and return Unit. Indexes
 * 2 and 3 return ChatListState copies, and 4 or any other index delegate to ChatsListFragment on
 * the list binding.
 */
package unnamed

import io.ralravio.R
import android.view.View

import com.bumptech.glide.Glide

import io.ralravio.feature.chatlist.databinding.FragmentChatsComposeBinding
import io.ralravio.feature.chatlist.databinding.FragmentChatslistBinding

class ChatsBindingAction(val chatItem: RalravioUrl?, val caseIndex: Int) : Function1<Any?, Any> {
  /**
   * The argument must fit the branch, a ChatListState for 2 and 3 and a binding otherwise, or the
   * cast throws ClassCastException.
   */
  override fun invoke(p1: Any?): Any {
    return when(caseIndex) {
       0 -> {
        val binding = p1 as FragmentChatsComposeBinding
        ChatListFragment.defaultState
        val appBar = binding.appBarChats
        // Case 0 requires a non-null chatItem.
        Glide.with(appBar.avatarImage).load(chatItem!!.getThumbUrl()).into(appBar.avatarImage)
        Unit
      }

       1 -> {
        val binding = p1 as FragmentChatsComposeBinding
        ChatListFragment.defaultState
        val appBar = binding.appBarChats
        // With no item, the org picker is shown and a fallback drawable replaces the image.
        if(chatItem == null) {
          appBar.appBarSelectOrg.visibility = View.VISIBLE
          appBar.appBarOrgImage.setImageDrawable(BindingUtils.getContext(appBar).getDrawable(R.drawable.base_background2))
        } else {
          val imageView = appBar.appBarOrgImage
          appBar.appBarSelectOrg.visibility = View.GONE
          Glide.with(imageView).load(chatItem.getThumbUrl()).into(imageView)
        }
        Unit
      }

       2 -> {
        val state = p1 as ChatListState
        state.copy(orgImage = chatItem)
      }

       3 -> {
        val state = p1 as ChatListState
        state.copy(avatar = chatItem)
      }

       4 -> {
        ChatsListFragment.applyAppBarAvatar(chatItem, p1 as FragmentChatslistBinding)
      }

       else -> {
        ChatsListFragment.applyAppBarOrgImage(chatItem, p1 as FragmentChatslistBinding)
      }
    }
  }
}
