/*
 * Runs the supplied suspend block on each call and returns its list.
 */
package unnamed

class Search(private val block: suspend () -> List<Any>) {

    suspend operator fun invoke(): List<Any> {
        return block.invoke()
    }
}
