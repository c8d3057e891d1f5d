package io.ralravio.core.data.contacts

import io.ralravio.core.data.contacts.mapper.InviteAcceptInfoMapper
import io.ralravio.core.data.contacts.mapper.InviteMapper
import io.ralravio.core.data.mappers.RosterMetaMapper
import io.ralravio.core.data.user.repository.UsersRepository
import io.ralravio.core.network.mapper.DefaultErrorMapper
import javax.inject.Inject
import unnamed.ApiService
import unnamed.RalravioApiRx
import unnamed.DispatcherProvider
import unnamed.RosterMetaStore
import unnamed.SchedulersProvider
import unnamed.rosterMetaSyncContinuation

/**
 * The user's contacts (the roster) and invites. The coroutine API (apiService) and the Rx one
 * (contactsApi) both reach the server; the roster's per-contact data is kept in rosterMetaStore.
 */
class ContactsRepository @Inject constructor(
    val schedulers: SchedulersProvider,
    val usersRepository: UsersRepository,
    val contactsApi: RalravioApiRx,
    val apiService: ApiService,
    val errorMapper: DefaultErrorMapper,
    val dispatchers: DispatcherProvider,
    val rosterMetaMapper: RosterMetaMapper,
    val rosterMetaStore: RosterMetaStore,
    val inviteMapper: InviteMapper,
    val inviteAcceptInfoMapper: InviteAcceptInfoMapper,
) {
    /** Fetches the roster and stores each contact's data; a failure leaves the store as it was. */
    suspend fun syncRoster() = rosterMetaSyncContinuation()
}
