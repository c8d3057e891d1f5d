package io.ralravio.core.data.infoDump

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import unnamed.PushApi
import unnamed.PushDumpEntity
import unnamed.PushDumpRepository
import unnamed.SchedulersProvider
import unnamed.SessionPreferences

/**
 * The push dump of the debug info screen: each push's payload is kept with the time it came, and
 * the dump gives them back with this device's push registration and the signed-in user.
 */
class InfoDumpRepository @Inject constructor(
    val dao: PushDumpRepository,
    val schedulers: SchedulersProvider,
    val pushApi: PushApi,
    val userSession: SessionPreferences,
) {
    /** Stores the push's data as one JSON object, with "datetime" set to now (UTC). */
    fun processInfoDumpFromPush(data: Map<String, String>) {
        val entry = data.toMutableMap()
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        format.timeZone = TimeZone.getTimeZone("UTC")
        entry["datetime"] = format.format(Date())
        dao.insertPush(PushDumpEntity(Gson().toJson(entry)))
    }

    fun collectPushData(): List<PushDumpEntity> = dao.getPushDump()

    fun buildPushDump(entries: List<PushDumpEntity>): PushDumpModel {
        val type = object : TypeToken<Map<String, String>>() {}.type
        val dump = entries.map { Gson().fromJson<Map<String, String>>(it.data, type) }
        return PushDumpModel(pushApi.token, pushApi.deviceId, userSession.userId, dump)
    }
}
