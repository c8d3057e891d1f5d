/*
 * Calls r2 on the node when its q flag is false, otherwise passes the node to al8.q2.
 */
package unnamed

@Suppress("UnusedReceiverParameter")
class PullToRefreshUpdateCoroutine(
    private val node: al8,
) {
    suspend operator fun invoke() {
        if (!node.q) {
            node.r2()
        } else {
            al8.q2(node)
        }
    }
}
