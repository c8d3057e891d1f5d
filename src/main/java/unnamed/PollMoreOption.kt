/*
 * Pairs a poll option id with a show-more count; equality compares both fields.
 */
package unnamed

data class PollMoreOption(val optionId: Int, val showMoreCount: Int) {

    override fun toString(): String {
        return "PollDetailedMoreViewModel(" +
                "optionId=$optionId, " +
                "showMoreCount=$showMoreCount" +
                ")"
    }
}
