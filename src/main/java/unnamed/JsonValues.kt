@file:JvmName("JsonValues")

package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

/** The element's text when it is a JSON string; null for a missing, null or non-string element. */
fun JsonElement?.asStringOrNull(): String? =
    (this as? JsonPrimitive)?.takeIf { it.isString }?.asString

/** True for a missing element and for JSON null. */
fun JsonElement?.isNullOrJsonNull(): Boolean = this == null || this.isJsonNull
