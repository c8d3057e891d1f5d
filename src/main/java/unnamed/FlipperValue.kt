/*
 * A closed set of typed values (bytes, boolean, double, long, string and the object d), so a when
 * over them can be exhaustive.
 */
package unnamed

sealed class FlipperValue {
    data class ByteArrayValue(val value: ByteArray) : FlipperValue() {
        /**
         * Compares array contents, because data-class equality on a ByteArray only matches the
         * same array instance.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != ByteArrayValue::class.java) return false

            other as ByteArrayValue

            if (!value.contentEquals(other.value)) return false

            return true
        }

        override fun hashCode(): Int = value.contentHashCode()
    }

    data class BooleanValue(val value: Boolean) : FlipperValue()
    data class DoubleValue(val value: Double) : FlipperValue()
    data class LongValue(val value: Long) : FlipperValue()
    data class StringValue(val value: String) : FlipperValue()
    object d : FlipperValue()
}
