/*
 * Orders WhoReadUser values by readAt alone, so null read times are handled entirely by the
 * supplied comparator.
 */
package unnamed

import java.time.OffsetDateTime
import java.util.Comparator

internal class ReadAtComparator(
    private val comparator: Comparator<OffsetDateTime?>
) : Comparator<WhoReadUser> {
    override fun compare(o1: WhoReadUser, o2: WhoReadUser) =
        comparator.compare(o1.readAt, o2.readAt)
}
