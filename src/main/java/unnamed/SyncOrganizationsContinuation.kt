package unnamed

import arrow.core.Either
import arrow.core.raise.either
import io.ralravio.core.data.organization.OrgsRepository
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

internal suspend fun OrgsRepository.syncOrganizationsSuspend(): Either<DefaultError, Unit> = either {
    val orgs = orgsDao.getOrgs()
    // Newest time_updated among stored orgs, compared by epoch millis; null when no org has one,
    // so an empty table sends no time.
    val time = orgs.mapNotNull { it.time_updated }.maxByOrNull { it.toInstant().toEpochMilli() }?.toTimestampString()
    syncOrgs(
        orgsApi.syncOrgs(
            SyncOrgsRequest(
                // Each org id is written in base 64, most significant digit first; a negative id becomes "".
                orgs.map { org ->
                    var id = org.id.toLong()
                    if (id < 0L) {
                        ""
                    } else {
                        val builder = StringBuilder()
                        // do-while so an id of 0 still yields "0".
                        do {
                            // Digits come out least significant first and are reversed afterwards;
                            // e.g. 100 gives 'A' (36), then '1', so "1A".
                            builder.append("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ_."[(id % 64L).toInt()])
                            id /= 64L
                        } while (id != 0L)
                        builder.reverse().toString()
                    }
                }.joinToString("/"),
                time,
            )
        ).mapLeft(errorMapper::map).bind()
    ).bind()
}

/** The sync time as the server's other timestamps are sent: ISO-8601 with the offset. */
private fun OffsetDateTime.toTimestampString(): String = format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
