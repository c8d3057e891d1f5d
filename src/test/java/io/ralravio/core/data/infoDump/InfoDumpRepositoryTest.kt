/*
 * Builds a scope from AppModule plus a Context binding, then sets a user id and the PushApi's
 * token and deviceId. It feeds two push payloads into InfoDumpRepository and checks what
 * buildPushDump makes of collectPushData.
 */
package io.ralravio.core.data.infoDump

import android.content.Context
import io.ralravio.core.storage.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.config.Module
import unnamed.AppModule
import unnamed.PushApi
import unnamed.SessionPreferences

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InfoDumpRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    // Built as the app's scope builds it: AppModule's storage and the classes' own factories.
    private val scope = Toothpick.openScope(this).installModules(
        object : Module() {
            // AppModule takes the context too, but classes that inject a Context find it through
            // this binding.
            init {
                bind(Context::class.java).toInstance(context)
            }
        },
        AppModule(context),
    )

    /**
     * The database is closed before the scope, which is keyed by this test instance.
     */
    @After
    fun close() {
        scope.getInstance(AppDatabase::class.java).close()
        Toothpick.closeScope(this)
    }

    @Test
    fun pushesAreKeptAndDumpedWithTheRegistrationAndUser() {
        scope.getInstance(SessionPreferences::class.java).setUserId(7)
        scope.getInstance(PushApi::class.java).apply { token = "tok"; deviceId = "dev" }
        val repository = scope.getInstance(InfoDumpRepository::class.java)

        repository.processInfoDumpFromPush(mapOf("type" to "post", "chat_id" to "5"))
        repository.processInfoDumpFromPush(mapOf("type" to "read"))
        val dump = repository.buildPushDump(repository.collectPushData())

        assertEquals("tok", dump.token)
        assertEquals("dev", dump.deviceId)
        assertEquals(7, dump.userId)
        // Compared as a set, so the order of the pushes is not checked.
        assertEquals(setOf("post", "read"), dump.zPushDump.map { it["type"] }.toSet())
        assertEquals("5", dump.zPushDump.single { it["type"] == "post" }["chat_id"])
        // Every datetime is a UTC timestamp with milliseconds and a trailing Z.
        assertTrue(dump.zPushDump.all { it["datetime"]!!.matches(Regex("""\d{4}-\d\d-\d\dT\d\d:\d\d:\d\d\.\d{3}Z""")) })
    }
}
