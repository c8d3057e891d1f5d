package unnamed

import io.ralravio.core.data.auth.repository.AuthRepository

internal suspend fun AuthRepository.getXSRFToken2() =
        when (val result = this.authApi.getXSRFToken()) {
            is Result2.Success -> {
                val dto = result.value as InitDto
                if (dto.hasAuth()) {
                    // Captured before userId is written, so the log fires only when signed-out
                    // turns signed-in.
                    val wasSignedIn = isSignedIn
                    // A missing userId is stored as 0.
                    this.userPreferences.userId = dto.userId ?: 0
                    if (!wasSignedIn && isSignedIn) {
                        Log2.Default.withCategory(LogCategory.AUTH)
                        Log2.Default.log("signedIn user=" + this.userPreferences.userId)
                    }
                    val crashReporter = CrashReporter.getInstance()
                    val userIdText = this.userPreferences.userId.toString()
                    val core = crashReporter.core
                    core.workers.common.submit(IndexedTask(26, core, userIdText))
                }
                // Succeeds with dto.userId even when hasAuth() is false.
                Result2.Success(ValueHolder(dto.userId))
            }
            is Result2.Failure -> {
                Result2.Failure(this.errorMapper.map(result.error))
            }
            else -> throw NoWhenBranchMatchedException()
        }
