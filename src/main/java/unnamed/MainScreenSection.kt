package unnamed

import androidx.fragment.app.Fragment

/**
 * The main screen's fragment: the chat sections while the user keeps sections turned on (the
 * default), else the plain chat list.
 */
suspend fun createMainScreenFragment(sectionsRepository: EditRepository): Fragment =
    if (sectionsRepository.isSectionsEnabled()) ChatSectionsFragment() else ChatListFragment()
