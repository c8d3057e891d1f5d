package unnamed

import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Gson adapters for OffsetDateTime: ISO-8601 text with an offset, or none (the server's
 * "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'" form, read as UTC).
 */
object DateTimeAdapters {
    @JvmStatic
    val offsetDateTimeDeserializer: JsonDeserializer<OffsetDateTime> = JsonDeserializer { json, _, _ ->
        val text = json.asString
        runCatching { OffsetDateTime.parse(text) }
            .getOrElse { java.time.LocalDateTime.parse(text).atOffset(ZoneOffset.UTC) }
    }

    @JvmStatic
    val offsetDateTimeSerializer: JsonSerializer<OffsetDateTime> = JsonSerializer { value, _, _ ->
        JsonPrimitive(value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
    }
}
