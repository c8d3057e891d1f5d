/*
 * Serializes the given captured HTTP transactions into one JSON string, together with a creator
 * record built from name and version, using the shared primary Gson instance.
 */
package unnamed

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.google.gson.Gson

class HarStringCoroutine(
    private val transactions: List<HttpTransaction>,
    private val name: String,
    private val version: String,
) {
    suspend fun invoke(): String {
        val value = GsonProvider.primary
        val gson: Gson = value.value
        val creator = HarCreator(name = this.name, appVersion = this.version)
        val jSonString = gson.toJson(HarLog(this.transactions, creator))
        return jSonString
    }
}
