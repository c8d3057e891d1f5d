package io.ralravio.feature.settings.debuginfo

import unnamed.Single
import kotlinx.coroutines.rx3.await

class DropDatabaseStepCoroutine(private val viewModel: DebugInfoViewModel) {
    /**
     * dropDatabase runs on the thread that awaits, which the caller switches to io.
     */
    suspend fun run(): Boolean = Single
        .fromCallable { viewModel.usersRepository.dropDatabase() }
        .await()
}
