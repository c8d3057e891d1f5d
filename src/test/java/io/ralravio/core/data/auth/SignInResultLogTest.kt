/*
 * A Timber tree planted for the test's lifetime collects every logged message. AuthRepository
 * comes from the Toothpick "app scope" that the configured Application fills. Its errorMapper
 * turns network exceptions into mapped errors, and logSignInResult is expected to log one "signin"
 * line per call.
 */
package io.ralravio.core.data.auth

import arrow.core.Either
import io.ralravio.core.data.auth.repository.AuthRepository
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import timber.log.Timber
import toothpick.Toothpick

/** A failed sign-in's log line names the kind of the mapped error (ErrorMappingKt) and its code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class SignInResultLogTest {
    private val lines = CopyOnWriteArrayList<String>()
    /**
     * Planted as the field is built, so it hears everything logged from then on; close uproots it
     * so it stops collecting after the test.
     */
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            lines.add(message)
        }
    }.also { Timber.plant(it) }

    @After
    fun close() {
        Timber.uproot(tree)
        // Resetting drops every scope, so the next test opens a fresh app scope.
        Toothpick.reset()
    }

    @Test
    fun aFailedSignInLogsTheErrorKind() {
        val repository = Toothpick.openScope("app scope").getInstance(AuthRepository::class.java)
        val timeout = repository.errorMapper.mapThrowable(SocketTimeoutException())
        val offline = repository.errorMapper.mapThrowable(UnknownHostException())

        repository.logSignInResult("password", Either.Left(timeout))
        repository.logSignInResult("qr", Either.Left(offline))

        // Other log lines are filtered out, and both network exceptions map to code 0.
        assertEquals(
            listOf("signin method=password -> err=timeout code=0", "signin method=qr -> err=noInternet code=0"),
            lines.filter { it.startsWith("signin ") },
        )
    }
}
