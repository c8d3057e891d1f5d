package unnamed

import arrow.core.Either
import arrow.core.raise.either
import io.ralravio.core.data.organization.OrgsRepository

internal suspend fun OrgsRepository.syncOrganizationsSuspend(): Either<DomainError, Unit> = either {
    val orgs = orgsDao.getOrgs()
    // Newest time_updated among stored orgs, compared by epoch millis; null when no org has one,
    // so an empty table sends no time.
    val time = orgs.mapNotNull { it.time_updated }.maxByOrNull { it.toInstant().toEpochMilli() }?.toTimestampString()
    syncOrgs(
        orgsApi.syncOrgs(
            SyncOrgsRequest(
                // Each org id is written in base 64, most significant digit first; a negative id becomes "".
                orgs.map { org ->
                    var id = org.id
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
