/*
 * A fake content provider under MediaStore's "media" authority serves three image rows.
 * FileRepository from the app's Toothpick scope is expected to reload the gallery two seconds
 * after that image URI changes, then emit one "All photos" album on pendingUpdates. The main
 * looper is advanced by hand to show the reload does not come at 1999 ms but does at 2000 ms.
 */
package io.ralravio.core.data.file

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import java.time.Duration
import java.util.concurrent.TimeUnit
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
import toothpick.config.Module
import unnamed.AppModule
import unnamed.NetworkDiModule
import unnamed.ChatModule
import unnamed.RepositoryModule

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FileRepositoryTest {
    /** The device's image store: three photos, newest first as the query asks; one has no file path. */
    class MediaStoreProvider : ContentProvider() {
        /**
         * Rows are listed by descending date_modified.
         */
        private val photos = listOf(
            mapOf("_id" to 3, "bucket_id" to 7, "bucket_display_name" to "Camera", "_data" to "/dcim/c.jpg", "date_modified" to 300L),
            mapOf("_id" to 2, "bucket_id" to 8, "bucket_display_name" to "Downloads", "_data" to "", "date_modified" to 200L),
            mapOf("_id" to 1, "bucket_id" to 8, "bucket_display_name" to "Downloads", "_data" to "/dl/a.png", "date_modified" to 100L),
        )

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            // A null projection gets only the _id column.
            val columns = projection ?: arrayOf("_id")
            val cursor = MatrixCursor(columns)
            // Any other URI gets an empty cursor.
            if (uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI) {
                // A column a row lacks is filled with 0.
                photos.forEach { row -> cursor.addRow(columns.map { row[it] ?: 0 }) }
            }
            return cursor
        }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val scope = Toothpick.openScope(this).installModules(
        object : Module() {
            init {
                bind(Context::class.java).toInstance(context)
            }
        },
        AppModule(context),
        NetworkDiModule(context),
        RepositoryModule(context),
        ChatModule(),
    )

    @After
    fun close() = Toothpick.closeScope(this)

    @Test
    fun aChangeInTheImageStoreReloadsTheGalleryTwoSecondsLater() {
        // Registered under "media", the authority of MediaStore URIs, so the app's resolver sends
        // image queries here.
        Robolectric.buildContentProvider(MediaStoreProvider::class.java).create("media")
        // Granted so the repository may read the image store.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        val repository = scope.getInstance(FileRepository::class.java)
        val albums = repository.pendingUpdates.test()

        context.contentResolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999))
        albums.assertNoValues()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))

        // Waits up to 5000 ms for the reload's album.
        albums.awaitCount(1, {}, 5000)
        val photos = albums.values().single()
        assertEquals("All photos", photos.name)
        // Photo 2, whose path is empty, is left out, and the others keep newest-first order.
        assertEquals(listOf(3, 1), photos.items.map { it.id })
        assertEquals(listOf("/dcim/c.jpg", "/dl/a.png"), photos.items.map { it.path })
    }
}
