package io.ralravio.core.data.mentions

import arrow.core.Either
import io.ralravio.core.data.mappers.MentionsSummaryMapper
import io.ralravio.core.network.mapper.DefaultErrorMapper
import javax.inject.Inject
import unnamed.ApiService
import unnamed.DefaultError
import unnamed.DispatcherProvider
import unnamed.MentionsDao
import unnamed.MentionsSummarySyncJob
import unnamed.RalravioApiRx
import unnamed.SchedulersProvider

/**
 * The per-chat counts of unread mentions: fetched from the server (mentions?type=summary) and
 * kept in the local store, which the chat list observes.
 */
class MentionsRepository @Inject constructor(
    val rxApi: RalravioApiRx,
    val schedulers: SchedulersProvider,
    val dao: MentionsDao,
    val summaryMapper: MentionsSummaryMapper,
    val api: ApiService,
    val mapper: DefaultErrorMapper,
    val dispatcherProvider: DispatcherProvider,
) {
    /** Stores the fetched counts; a failure leaves the store as it was. */
    suspend fun syncSummary(): Either<DefaultError, Unit> = MentionsSummarySyncJob(this).run()
}
