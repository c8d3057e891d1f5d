package unnamed

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject

data class ChatSyncDto(
    @SerializedName("new") val new: List<Int>,
    @SerializedName("updated") val updated: List<Int>,
    @SerializedName("removed") val removed: List<Int>,
    @SerializedName("status") val status: JsonObject,
) {

    /**
     * Builds one entry per status key; the new, updated and removed lists are not read here.
     */
    fun getUpdates(gson: Gson): MutableList<ChatUpdateEntity?> {
        val result = mutableListOf<ChatUpdateEntity?>()
        // Each key of the status object is a chat id mapped to that chat's update.
        for (chatId in status.keySet()) {
            val update = gson.fromJson(status.getAsJsonObject(chatId), ChatUpdateEntity::class.java)
            // A non-numeric key throws NumberFormatException and aborts the whole result.
            update.id = chatId.toInt()
            result.add(update)
        }
        return result
    }
}
