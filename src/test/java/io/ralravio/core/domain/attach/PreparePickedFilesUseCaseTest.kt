/*
 * Checks that a picked document still gets copied to a local file when its content provider throws
 * on every query. The app scope is opened when the test class is constructed, with user 1 signed
 * in. After each test the database is closed and Toothpick is reset, so the next test builds a new
 * scope. The provider only answers metadata queries for the document's authority. The bytes come
 * from the shadow resolver's stream supplier, so only the description of the document fails and
 * its content can still be read.
 */
package io.ralravio.core.domain.attach

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick
import unnamed.SessionPreferences

/** Picked documents for the attach menu's File tab: one whose provider refuses to describe it still comes, under its uri's name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class PreparePickedFilesUseCaseTest {
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        Toothpick.openScope("app scope").apply { getInstance(SessionPreferences::class.java).setUserId(1) }
    }

    /** A documents provider whose grant is gone for the query, as after the picker's permission lapses. */
    class RefusingProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query throws SecurityException, so no column of the document, such as its display
         * name or size, can be read through this provider.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            throw SecurityException("Permission Denial")
        /**
         * The other operations answer with null or zero rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * The database is closed while the scope can still hand it out, and only then is Toothpick
     * reset.
     */
    @After
    fun close() {
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
    }

    @Test
    fun aDocumentWhoseProviderRefusesTheQueryIsCopiedUnderItsUrisName() {
        // Registered under the document uri's authority, so the resolver sends the query for that
        // uri to RefusingProvider.
        Robolectric.setupContentProvider(RefusingProvider::class.java, "io.ralravio.test.documents")
        val document = "content://io.ralravio.test.documents/notes.txt"
        // The shadow resolver opens this uri's stream from the supplier without going through the
        // provider, so reading the bytes works while the query fails.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(Uri.parse(document)) { "twelve bytes".byteInputStream() }

        // runBlocking is needed because preparePickedFiles suspends, and single() also asserts
        // that exactly one file came back.
        val picked = runBlocking { appScope.getInstance(PreparePickedFilesUseCase::class.java).preparePickedFiles(listOf(document)) }.single()

        assertEquals("notes.txt", picked.name)
        // 12 is the character count of "twelve bytes", so the size matches the bytes that were
        // read, even though the provider described nothing.
        assertEquals(12L, picked.sizeBytes)
        assertEquals("twelve bytes", File(picked.localPath!!).readText())
    }
}
