package unnamed

import androidx.fragment.app.Fragment

/**
 * The main screen's fragment: the chat list with its sections while the user keeps sections turned
 * on (the default), else the chat list without them (ChatsFragment: favorites only). The sections
 * editor (ChatSectionsFragment) is a screen of its own (Screens.chatSectionsScreen).
 */
suspend fun createMainScreenFragment(sectionsRepository: EditRepository): Fragment =
    if (sectionsRepository.isSectionsEnabled()) ChatListFragment() else ChatsFragment()
