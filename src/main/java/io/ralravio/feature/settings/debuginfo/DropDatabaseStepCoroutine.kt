/*
 * Wraps the repository's blocking database drop in a Single and suspends until it returns its
 * Boolean or throws.
 */
package io.ralravio.feature.settings.debuginfo

import kotlinx.coroutines.rx2.await
import io.reactivex.Single

class DropDatabaseStepCoroutine(private val viewModel: DebugInfoViewModel) {
    suspend fun run(): Boolean = Single
        .fromCallable { viewModel.usersRepository.dropDatabase() }
        .await()
}
