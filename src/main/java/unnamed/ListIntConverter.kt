package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room type converter: a list of ids is stored as its JSON array text.
 */
class ListIntConverter {

    fun listToJson(value: List<Int>?): String? = value?.let { gson.toJson(it) }

    fun jsonToList(value: String?): List<Int> =
        value?.let { gson.fromJson<List<Int>>(it, listType) } ?: emptyList()

    private companion object {
        val gson = Gson()
        val listType = object : TypeToken<List<Int>>() {}.type
    }
}
