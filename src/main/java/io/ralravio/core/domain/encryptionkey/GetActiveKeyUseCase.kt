/*
 * Finds the current device's active key among the account's keys. The key map is flattened and
 * each DTO becomes a KeyItem, with a missing app, name or os replaced by an empty string. The
 * first item that is marked current, where a local key exists and whose key equals the local
 * public key dump, is returned. If no item matches, the result is Right(null).
 */
package io.ralravio.core.domain.encryptionkey

import io.ralravio.core.data.encryption.KeyItemDtoMapper
import javax.inject.Inject
import unnamed.KeyItem
import unnamed.EncryptionRepository
import arrow.core.Either
import unnamed.DefaultError

class GetActiveKeyUseCase @Inject constructor(
    private val keyRepository: EncryptionRepository,
    mapper: KeyItemDtoMapper,
) {
    suspend fun getActiveKey(): Either<DefaultError, KeyItem?> {
        val result = keyRepository.getMyKeys()
        return when (result) {
            is Either.Right -> {
                val keysMap = result.value
                // The dump is read once and then compared against each item's key.
                val activeKeyItemString = keyRepository.getPublicKeyDump()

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
                // Because && short-circuits, hasKey is called only for items marked current.
                Either.Right(
                    list.firstOrNull { keyItem ->
                        keyItem.isCurrent && keyRepository.hasKey()
                                && keyItem.key == activeKeyItemString
                    }
                )
            }

            is Either.Left -> Either.Left(result.value)
        }
    }
}
