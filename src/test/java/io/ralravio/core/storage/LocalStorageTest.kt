package io.ralravio.core.storage

import io.ralravio.core.storage.database.ChatsLocalRepositoryImpl
import io.ralravio.core.storage.database.UsersLocalRepositoryImpl
import io.ralravio.core.storage.di.provider.DatabaseProvider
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
import unnamed.ChatEntity
import unnamed.ChatUpdateEntity
import unnamed.RalravioUserEntity

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalStorageTest {
    private val database = DatabaseProvider(RuntimeEnvironment.getApplication()).get()

    @After
    fun close() = database.close()

    @Test
    fun chatsAndUsersAreStoredAndReadBack() {
        val chats = ChatsLocalRepositoryImpl(database)
        val created = OffsetDateTime.parse("2026-12-01T10:15:30+01:00")
        chats.saveChats(
            listOf(
                ChatEntity(id = 5, title = "ann & bob", type = "pm", threadUsersAll = listOf(1, 2),
                    timeCreated = created, readOnlyWithoutAdm = false, isAdmin = true),
                ChatEntity(id = 6, title = "team", type = "group", threadUsersAll = listOf(1, 3),
                    readOnlyWithoutAdm = false, isAdmin = false),
            )
        )
        chats.applyUpdateToChats(listOf(ChatUpdateEntity(id = 5, posts_count = 4, last_read_post_no = 3, last_msg = "hi", time_updated = null)))

        val pm = chats.getChatById(5)!!
        assertEquals(listOf(1, 2), pm.threadUsersAll)
        assertEquals(created, pm.timeCreated)
        assertEquals(4, pm.postsCount)
        assertEquals("hi", pm.lastMsg)
        assertEquals(pm, chats.getPmChat(2))
        assertNull(chats.getPmChat(3))
        assertEquals(listOf(5, 6), runBlocking { chats.getChatsFlow().first() }.map { it.id }.sorted())

        val users = UsersLocalRepositoryImpl(database)
        users.saveUsers(listOf(RalravioUserEntity(id = 1, name = "Ann", unique_name = "ann", organizations = listOf(9))))
        assertEquals(listOf(1), users.getExistsInLocalBaseUsersIds(listOf(1, 2)))
        assertEquals("Ann", users.getUsersByUnique(listOf("ann")).single().name)
    }
}
