package unnamed

// Moved here from QueueDrainSubscriber's companion (TextMatching.matches -> String.equals,
// TextRegex -> kotlin's Regex): the link previews' text checks.

/**
 * Checks whether the trimmed message is empty, matches "Empty" or contains a {placeholder}.
 */
fun String.isBlankOrTemplate(): Boolean {
    val trimmed = this.trim()
    // For example, "Hi {name}" matches, but "{}" does not, because the pattern needs at
    // least one character inside the braces.
    return trimmed.isEmpty() || trimmed.equals("Empty", false) ||
        Regex("\\{[^}]+\\}").containsMatchIn(trimmed)
}

/**
 * Collapses runs of white space in the message and trims the result.
 */
fun String.collapseWhitespace(): String
{
    return Regex("\\s+").replace(this, " ").trim()
}
