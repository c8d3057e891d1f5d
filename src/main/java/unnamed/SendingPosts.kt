package unnamed

import java.util.concurrent.ConcurrentHashMap

/** The uuids of the posts that are being sent; a queued post whose uuid is not here failed. */
object SendingPosts {
    val UUIDs: MutableSet<String> = ConcurrentHashMap.newKeySet()
}
