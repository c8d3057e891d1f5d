package unnamed

/**
 * An audio file of a post, as the player plays it: its post and chat, the file's guid (the track's
 * identity), where the downloaded file is, and what the player shows (title, author, avatar, chat).
 */
data class PlayingTrack(
    val idPost: Int,
    val idChat: Int,
    val guid: String,
    val audioUri: String,
    val title: String,
    val author: String,
    val avatarUrl: String,
    val chatTitle: String,
    val isPm: Boolean,
)
