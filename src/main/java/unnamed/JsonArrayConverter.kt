package unnamed

import androidx.room.TypeConverter
import com.google.gson.JsonElement
import com.google.gson.JsonParser

/**
 * Room type converter: a JSON value (a post's event, meta or parsed text, a rich status) is stored
 * as its JSON text.
 */
class JsonArrayConverter {

    @TypeConverter
    fun toJsonArray(value: JsonElement?): String? = value?.toString()

    @TypeConverter
    fun fromJsonArray(value: String?): JsonElement? = value?.let { JsonParser.parseString(it) }
}
