package unnamed

import io.ralravio.core.data.contacts.ContactsRepository

internal suspend fun ContactsRepository.rosterMetaSyncContinuation(): RequestResult<Unit> =
    when (val result = api.getRoster()) {
        is RequestResult.Success -> {
            // The store is written only on success, and a failure returns the mapped error without
            // touching it.
            rosterMetaStore.insertRosterMeta(
                meta =
                    result.value.meta.map { (userId, meta) ->
                        RosterEntry(
                            userId,
                            meta.customName,
                            meta.infoAboutUser,
                            meta.otherBlocked
                        )
                    }
            )
            RequestResult.Success(Unit)
        }
        is RequestResult.Failure ->
            RequestResult.Failure(errorMapper.map(result.error))
    }
