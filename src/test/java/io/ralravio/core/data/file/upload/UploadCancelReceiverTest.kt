package io.ralravio.core.data.file.upload

import android.app.NotificationManager
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.io.File
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowApplication
import toothpick.Toothpick

/** A running upload's notification: its cancel action (the manifest's UploadCancelReceiver) stops the upload. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class UploadCancelReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    // Takes the connection and never answers, so the upload runs until it is cancelled.
    private val server = ServerSocket(0)

    @After
    fun close() {
        Toothpick.openScope("app scope").getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.close()
    }

    @Test
    fun theCancelActionStopsTheUploadAndTakesItsNotificationAway() {
        // WorkManager runs the app's uploads only in the app's own process, which the host names after the package.
        ShadowApplication.setProcessName(app.packageName)
        app.applicationInfo.processName = app.packageName
        AndroidKeyStoreStandIn.install()
        val manager = Toothpick.openScope("app scope").getInstance(FileUploadManager::class.java)
        val file = File(app.cacheDir, "note.txt").apply { writeText("twelve bytes") }
        manager.startUpload("u1", "http://127.0.0.1:${server.localPort}/upload", file, 7)

        // The upload's notification, as its worker shows it.
        manager.notifications.show("u1", manager.notifications.buildProgressNotification(0, "u1", file.name))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val id = manager.notifications.notificationId("u1")
        notifications.getNotification(id).actions.single().actionIntent.send()

        awaitTrue { notifications.getNotification(id) == null }
        awaitTrue { WorkManager.getInstance(app).getWorkInfosForUniqueWork("u1").get().single().state == WorkInfo.State.CANCELLED }
    }

    private fun awaitTrue(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(condition())
    }
}
