/*
 * Opens a Toothpick scope keyed by the test instance, with AppModule and a Context binding, then
 * writes chats and users through the local repositories and reads them back. It checks several
 * things: list and date fields survive storage, and a partial update merges into a stored chat. It
 * also checks that a private chat is found by its other member and that users are looked up by id
 * and unique name. close() shuts the AppDatabase and then the scope after each test.
 */
package io.ralravio.core.storage

import android.content.Context
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.config.Module
import unnamed.AppModule
import unnamed.ChatEntity
import unnamed.ChatUpdateEntity
import unnamed.ChatsLocalRepository
import unnamed.RalravioUserEntity
import unnamed.UsersLocalRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalStorageTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    // The storage as the app's scope serves it: AppModule's bindings, with the Context it needs.
    private val scope = Toothpick.openScope(this).installModules(
        object : Module() {
            init {
                bind(Context::class.java).toInstance(context)
            }
        },
        AppModule(context),
    )

    @After
    fun close() {
        // Closed while the scope that handed it out is still open.
        scope.getInstance(AppDatabase::class.java).close()
        Toothpick.closeScope(this)
    }

    @Test
    fun chatsAndUsersAreStoredAndReadBack() {
        val chats = scope.getInstance(ChatsLocalRepository::class.java)
        val created = OffsetDateTime.parse("2026-12-01T10:15:30+01:00")
        chats.saveChats(
            listOf(
                ChatEntity(id = 5, title = "ann & bob", type = "pm", threadUsersAll = listOf(1, 2),
                    timeCreated = created, readOnlyWithoutAdm = false, isAdmin = true),
                ChatEntity(id = 6, title = "team", type = "group", threadUsersAll = listOf(1, 3),
                    readOnlyWithoutAdm = false, isAdmin = false),
            )
        )
        // Only chat 5 gets an update; the checks below show postsCount and lastMsg taken from it,
        // while threadUsersAll and timeCreated from saveChats stay.
        chats.applyUpdateToChats(listOf(ChatUpdateEntity(id = 5, posts_count = 4, last_read_post_no = 3, last_msg = "hi", time_updated = null)))

        val pm = chats.getChatById(5)!!
        assertEquals(listOf(1, 2), pm.threadUsersAll)
        assertEquals(created, pm.timeCreated)
        assertEquals(4, pm.postsCount)
        assertEquals("hi", pm.lastMsg)
        // getPmChat(2) finds chat 5 through its other member; getPmChat(3) is null although chat 6
        // holds user 3, because chat 6's type is "group".
        assertEquals(pm, chats.getPmChat(2))
        assertNull(chats.getPmChat(3))
        // Sorted, so the order the flow emits in does not matter; only the set of ids is checked.
        assertEquals(listOf(5, 6), runBlocking { chats.getChatsFlow().first() }.map { it.id }.sorted())

        val users = scope.getInstance(UsersLocalRepository::class.java)
        users.saveUsers(listOf(RalravioUserEntity(id = 1, name = "Ann", unique_name = "ann", organizations = listOf(9))))
        // Only ids already stored come back: of 1 and 2, only 1 was saved.
        assertEquals(listOf(1), users.getExistsInLocalBaseUsersIds(listOf(1, 2)))
        assertEquals("Ann", users.getUsersByUnique(listOf("ann")).single().name)
    }
}
