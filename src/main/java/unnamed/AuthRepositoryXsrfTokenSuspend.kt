package unnamed

import io.ralravio.core.data.auth.repository.AuthRepository
import arrow.core.Either

internal suspend fun AuthRepository.getXSRFToken2() =
        when (val result = this.authApi.getXSRFToken()) {
            is Either.Right -> {
                val dto = result.value as InitDto
                if (dto.hasAuth()) {
                    // Captured before userId is written, so the log fires only when signed-out
                    // turns signed-in.
                    val wasSignedIn = isSignedIn
                    // A missing userId is stored as 0.
                    this.userPreferences.userId = dto.userId ?: 0
                    if (!wasSignedIn && isSignedIn) {
                        Log2.Default.tag(LogCategory.AUTH)
                        Log2.Default.log("signedIn user=" + this.userPreferences.userId)
                    }
                    val crashReporter = CrashReporter.getInstance()
                    val userIdText = this.userPreferences.userId.toString()
                    val core = crashReporter.core
                    core.workers.common.submit(IndexedTask(26, core, userIdText))
                }
                // Succeeds with dto.userId even when hasAuth() is false.
                Either.Right(ValueHolder(dto.userId))
            }
            is Either.Left -> {
                Either.Left(this.errorMapper.map(result.value))
            }
            else -> throw NoWhenBranchMatchedException()
        }
