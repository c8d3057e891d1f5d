package unnamed

import androidx.fragment.app.Fragment

/**
 * The post whose readers the sheet lists, from the fragment's arguments "chat_id" and "post_no".
 */
class WhoReadPostParams(fragment: Fragment) {
    val chatId: Int = fragment.requireArguments().getInt("chat_id")
    val postId: Int = fragment.requireArguments().getInt("post_no")
}
