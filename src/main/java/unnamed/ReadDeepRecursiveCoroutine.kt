package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.JsonTreeReader

/**
 * DeepRecursiveFunction keeps deeply nested JSON from overflowing the thread stack.
 */
private fun JsonTreeReader.readDeepRecursive(): DeepRecursiveFunction<Unit, JsonElement> =
    DeepRecursiveFunction {
        // Dispatches on the next token code reported by the lexer.
        when (a.q().toInt()) {
            1 -> d(true)
            0 -> d(false)
            6 -> a()
            8 -> c()
            else -> a.m("Can't begin reading element, unexpected token")
        }
    }
