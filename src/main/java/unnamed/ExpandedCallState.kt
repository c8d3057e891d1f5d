package unnamed

/**
 * The expanded call view's state (ExpandedCallViewModel, bound by ExpandedCallFragment): the
 * participants list, or while the call still connects the avatar of the one called
 * ([connectingAvatar]); the main (other user's) tile and its video, the local tile; the user's own
 * and the other user's data; the call's background image.
 */
data class ExpandedCallState(
    val participants: List<CallUserViewModel> = emptyList(),
    val connectingAvatar: String? = null,
    val isPm: Boolean = false,
    val remoteVideoVisible: Boolean = false,
    val localVideoVisible: Boolean = false,
    val remoteFrameVisible: Boolean = false,
    val userListVisible: Boolean = false,
    val myData: CallUserViewModel? = null,
    val otherUserData: CallUserViewModel? = null,
    val background: String? = null,
)
