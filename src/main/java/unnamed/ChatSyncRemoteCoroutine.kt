package unnamed

import arrow.core.raise.fold
import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper
import io.ralravio.core.data.chats.repository.ChatsRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("LongMethod", "CyclomaticComplexMethod")
private suspend fun ChatsRepository.syncLocalAndRemote(
    justSync: Boolean,
    chatId: Int,
): RequestResult<Unit> {
    // The epoch is read before the remote call, so later checks see changes made during the sync.
    val epochBeforeSync = sessionScopeController.currentEpoch.get()

    // Errors raised by bind end as Failure; thrown exceptions are rethrown unchanged.
    return fold<RequestError, Unit, RequestResult<Unit>>(
        {
            val chatSync = when (val remote = chatRemote.syncChats(getChatsVersion())) {
                is RequestResult.Failure -> RequestResult.Failure(errorMapper.map(remote.value))
                is RequestResult.Success -> RequestResult.Success(remote.value)
            }.bind()

            // Returns Success without touching local data when isEpochCurrent reports true.
            if (isEpochCurrent(epoch = epochBeforeSync)) {
                return@fold
            }

            // Удалить удаленное
            deleteChatsLocally(chatSync.removed)

            // Обновить чаты
            val changes = chatSync.getUpdates(gson)
            if (changes.isNotEmpty()) {
                chatsDao.applyUpdateToChats(changes)
            }

            // Подгрузить inaccessible чаты из new/updated
            val newAndUpdated = chatSync.new + chatSync.updated
            // An empty new and updated list sends no request, and the empty response saves no
            // chats.
            val inaccessible = if (newAndUpdated.isEmpty()) {
                ChatsResponse(emptyList(), emptyList(), emptyList())
            } else {
                loadUnavailableChats(newAndUpdated).bind()
            }

            if (isEpochCurrent(epochBeforeSync)) {
                return@fold
            }

            // Сохранить новые
            chatsDao.saveChats(
                inaccessible.chats.map { chatDtoToEntityMapper.toEntity(it) },
            )

            val chatEntities = chatsDao.getChats()
            val chats = chatEntities.map { entity ->
                ChatEntityToDomainMapper.toDomain(entity)
            }
            if (!justSync) {
                // Удалить уведомления до последнего прочитанного поста
                chats.forEach { chat ->
                    notificationsRepository.accountStorage.deleteNotificationsForChat(
                        chat.id,
                        chat.lastReadPostNo ?: 0,
                    )
                }
                // Notification posting runs in backgroundScope and is not awaited by the sync.
                backgroundScope.launch {
                    notificationsRepository.postNotification(chatId, true)
                }
            }

            // The linked set drops duplicate user IDs and keeps first-seen order.
            val userIDs = chatEntities
                .flatMapTo(linkedSetOf()) { it.threadUsersAll }

            val usersResult = withContext(usersRepository.dispatcher.io()) {
                usersRepository.loadUsers(userIDs.toList())
            }
            // A failed user load is only reported and does not fail the sync.
            when (usersResult) {
                is RequestResult.Failure -> {
                    onUsersLoadFailed(userIDs.size, usersResult.value)
                }

                is RequestResult.Success -> {}
            }

            // A negative chatId skips loading posts.
            if (chatId >= 0 && !isEpochCurrent(epochBeforeSync)) {
                postsRepository.loadChatPosts(chatId).bind()
            }
        },
        { throw it },
        { RequestResult.Failure(it) },
        { RequestResult.Success(it) },
    )
}
