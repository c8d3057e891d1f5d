@file:JvmName("JsonValues")

package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.math.BigDecimal

/** The element's text when it is a JSON string; null for a missing, null or non-string element. */
fun JsonElement?.asStringOrNull(): String? =
    (this as? JsonPrimitive)?.takeIf { it.isString }?.asString

/** True for a missing element and for JSON null. */
fun JsonElement?.isNullOrJsonNull(): Boolean = this == null || this.isJsonNull

/** True for the JSON literal true and for an object (a custom section's entry, which holds its settings). */
fun JsonElement?.asBoolean(): Boolean = this is JsonObject || (this as? JsonPrimitive)?.takeIf { it.isBoolean }?.asBoolean ?: false

/** The element's number as a BigDecimal; null when it is not a JSON number. */
fun JsonElement?.asBigDecimal(): BigDecimal? = (this as? JsonPrimitive)?.takeIf { it.isNumber }?.asBigDecimal

/** True when the element is a JSON number equal to the chat id. */
fun JsonElement?.matchesChatId(chatId: Long): Boolean =
    (this as? JsonPrimitive)?.takeIf { it.isNumber }?.asLong == chatId
