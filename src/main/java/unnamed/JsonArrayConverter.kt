package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonParser

/**
 * Room type converter: a JSON value (a post's event, meta or parsed text, a rich status) is stored
 * as its JSON text.
 */
class JsonArrayConverter {

    fun toJsonArray(value: JsonElement?): String? = value?.toString()

    fun fromJsonArray(value: String?): JsonElement? = value?.let { JsonParser.parseString(it) }
}
