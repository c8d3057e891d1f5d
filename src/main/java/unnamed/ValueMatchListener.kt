package unnamed

/**
 * Records whether any reported value is the expected instance, compared by reference.
 */
class ValueMatchListener(val expected: jv9) : qp9 {
    var found = false
    override fun <T> d(key: pp9<T>, value: T) {
        if (value === expected) {
            found = true
        }
    }
}
