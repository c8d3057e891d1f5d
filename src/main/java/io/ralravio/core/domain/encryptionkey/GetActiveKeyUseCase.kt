package io.ralravio.core.domain.encryptionkey

import io.ralravio.core.data.encryption.KeyItemDtoMapper
import javax.inject.Inject
import unnamed.KeyItem
import unnamed.KeyRepository
import unnamed.Result
import unnamed.Result.Failure
import unnamed.Result.Success

class GetActiveKeyUseCase @Inject constructor(
    private val keyRepository: KeyRepository,
    mapper: KeyItemDtoMapper,
) {
    suspend fun getActiveKey(): Result<KeyItem?> {
        val result = keyRepository.getKeys()
        return when (result) {
            is Success -> {
                val keysMap = result.data
                val activeKeyItemString = keyRepository.getCurrentKey()

                // Keys of all users are flattened into one list, and a null app, name or os
                // becomes an empty string.
                val list = keysMap.values.flatten().map { dto ->
                    KeyItem(
                        dto.agentId,
                        dto.app ?: "",
                        dto.fp,
                        dto.isActive,
                        dto.isCurrent,
                        dto.key,
                        dto.name ?: "",
                        dto.os ?: "",
                        dto.sessName,
                    )
                }
                // The result is the first key marked current whose text equals the locally current
                // key, and only while a key is stored. Otherwise it is null.
                Success(
                    list.firstOrNull { keyItem ->
                        keyItem.isCurrent && keyRepository.hasStoredKey()
                                && keyItem.key == activeKeyItemString
                    }
                )
            }

            is Failure -> Failure(result.error)
        }
    }
}
