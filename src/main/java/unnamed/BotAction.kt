/*
 * Pairs a bot action's name with its string parameters, looked up by key.
 */
package unnamed

data class BotAction(
    val action: String,
    val params: Map<String, String>,
)
