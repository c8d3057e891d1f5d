package unnamed

/** One rule of a typed value: not checked yet (empty value), met, or broken. */
enum class ValidationError2 { Unchecked, Satisfied, Violated }

/** The unique name's two rules as the screen shows them: its length and its characters. */
data class ValidationState(
    val length: ValidationError2 = ValidationError2.Unchecked,
    val format: ValidationError2 = ValidationError2.Unchecked,
)

/** The characters a unique name may hold: Latin letters, digits, '_' and '.'. */
object UniqueNameRules {
    private val allowed = Regex("[A-Za-z0-9_.]+")

    fun check(text: String): Boolean = allowed.matches(text)
}
