/*
 * Runs QrScanFragment inside a Robolectric AppCompatActivity against a MockWebServer that answers
 * the QR sign-in calls. Each test instance starts its own server, writes endpoint prefs that point
 * at it, and fills the "app scope" with no-op notification bindings and a FlowRouter whose
 * navigator only records commands. open() shows the screen, and scan() draws a QR bitmap and
 * passes it through the fragment's own image processing into onScanResult. waitFor() alternates
 * main-looper time with real sleeps until the network work has produced a navigation command.
 * close() then tears down the activity, database, scopes, registry entry and server in that order.
 */
package io.ralravio.feature.auth.qrscan

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import io.ralravio.host.ComposeHost
import android.widget.TextView
import com.github.terrakok.cicerone.Back
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatNotifications
import unnamed.Destination
import unnamed.NavigationRegistry
import unnamed.Notification
import unnamed.NotificationController
import unnamed.QrScanFragment
import unnamed.Screens
import unnamed.qrScanScreen

/** The signed-out device's QR scanner: the screen opens, and a scanned QR sign-in code signs the device in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class QrScanFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    // The server's side of the QR sign-in: the code "c0de" signs in, then auth/next ends the sign-in.
    private val server = MockWebServer().apply {
        // Each request is matched in order against the branches below, and anything that matches
        // none gets a 400 with an "invalid_code" body.
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // The body is cloned so that reading it here leaves it unread for the "stale"
                // branch further down.
                request.path!!.startsWith("/auth/login/qr") && request.body.clone().readUtf8() == """{"code":"c0de"}""" ->
                    MockResponse().setBody("{}").addHeader("Set-Cookie", "sap=token-1; Path=/")
                // This succeeds only when the request carries exactly the cookie set by the login
                // response, so a passing sign-in shows that cookie was kept and sent.
                request.path!!.startsWith("/auth/next") && request.getHeader("Cookie") == "sap=token-1" -> MockResponse().setBody("{}")
                // The 400 carries a message field, which the refusal test expects the screen to
                // show word for word.
                request.path!!.startsWith("/auth/login/qr") && request.body.readUtf8() == """{"code":"stale"}""" ->
                    MockResponse().setResponseCode(400).setBody("""{"status":"error","message":"The code has expired"}""")
                else -> MockResponse().setResponseCode(400).setBody("""{"status":"error","code":"invalid_code"}""")
            }
        }
        // start() binds a free port, which server.port then reports.
        start()
    }
    /**
     * The base URL that goes into the endpoint prefs, and also the host that scanned links must
     * match to be accepted.
     */
    private val api = "http://127.0.0.1:${server.port}"

    // The auth flow's router, whose commands the test reads.
    private val commands = mutableListOf<Command>()
    /**
     * Setting a navigator on a Cicerone built from this router makes every command appear in the
     * commands list, so tests can check navigation without fragments.
     */
    private val flowRouter = FlowRouter(Router()).also { router ->
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : Navigator {
            // The parameter shadows the outer property, so the outer list is reached through the
            // labelled this.
            override fun applyCommands(commands: Array<out Command>) {
                this@QrScanFragmentTest.commands.addAll(commands)
            }
        })
    }
    /**
     * A bare Screen with no behaviour, so assertions can check that navigation went to this exact
     * object.
     */
    private val mainFlow = object : Screen {}

    // The app scope as the Application fills it, on the app's own endpoint setting.
    private val appScope = run {
        // The prefs are written with commit(), which is synchronous, before the scope is opened,
        // so the app reads this server's endpoint from the start.
        AndroidKeyStoreStandIn.install()
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        // Makes Destination.MainFlow resolve to mainFlow. The registry is global, so close()
        // removes the entry again.
        NavigationRegistry.factories[Destination.MainFlow::class] = { mainFlow }
        Toothpick.openScope("app scope").apply {
            // The platform's notification controllers are not in the build yet.
            installModules(module {
                bind<NotificationController>().toInstance(object : NotificationController {
                    override fun postChatNotifications(overlay: ChatNotifications, overlays: ArrayList<ChatNotifications>, fromPush: Boolean) {}
                    override fun cancelAllNotifications() {}
                    override fun cancelChatNotifications(chatId: Int) {}
                    override fun showMentionNotification(notification: Notification, avatar: Bitmap) {}
                })
                bind<CallNotificationsHandler>().toInstance(object : CallNotificationsHandler {
                    override fun onCallState(state: CallState) {}
                    override fun stopCalls() {}
                })
                // The fragment's FlowRouter is this recording one, so its Forward and Back
                // commands land in commands.
                bind<FlowRouter>().toInstance(flowRouter)
            })
        }
    }

    /**
     * Set by open() so that close() can tear the activity down; it stays null in a test that never
     * opened the screen.
     */
    private var controller: ActivityController<AppCompatActivity>? = null

    @Before
    fun composeHost() = ComposeHost.useThisTestsChoreographer()

    @After
    fun close() {
        // The activity is paused, stopped and destroyed first, so the screen is gone before the
        // database it used is closed and the scopes are reset.
        controller?.pause()?.stop()?.destroy()
        appScope.getInstance(AppDatabase::class.java).close()
        // Drops every scope, so the next test instance's run block opens a fresh "app scope".
        Toothpick.reset()
        NavigationRegistry.factories.remove(Destination.MainFlow::class)
        server.shutdown()
    }

    private fun open(): QrScanFragment {
        // setup() takes the activity through create, start and resume before the fragment is
        // added.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, Screens.qrScanScreen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        // Runs the work the fragment posted while starting, such as its first composition and the
        // camera permission request.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.single() as QrScanFragment
    }

    /**
     * Polls for up to 30 seconds. Each round moves the main looper's clock forward 50 ms so posted
     * main-thread work runs, then sleeps 50 ms of real time so the HTTP calls on other threads can
     * progress. On timeout it returns quietly, and the test's assertions report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    /** What the camera would see: a QR code of [text], read by the screen's own scanner. */
    private fun scan(fragment: QrScanFragment, text: String) {
        // ZXing's 200 by 200 bit matrix, where true means a dark module.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        // Dark modules become opaque black and light ones -1, which is opaque white (0xFFFFFFFF)
        // in ARGB.
        for (x in 0 until 200) for (y in 0 until 200) bitmap.setPixel(x, y, if (matrix[x, y]) 0xFF000000.toInt() else -1)
        // The bitmap goes through the fragment's own resourceHolder with rotation 0, and the
        // result of that processing is handed to onScanResult, so decoding and handling run
        // without a camera.
        fragment.onScanResult(fragment.resourceHolder.process(InputImage.fromBitmap(bitmap, 0)).result)
    }

    @Test
    fun theScreenOpensAskingForTheCameraAndStartsItOnceAllowed() {
        val fragment = open()
        // The on-screen texts are the failure message, so a mismatch shows what the screen
        // actually displayed.
        assertTrue(texts(fragment).toString(), texts(fragment).containsAll(
            listOf(app.getString(R.string.auth_fragment_qr_signin_button), app.getString(R.string.qr_scan_permission_required))))
        // Robolectric grants no permissions by default, so the screen starts without the camera.
        assertEquals(false, fragment.viewModel.state.value.cameraPermissionGranted)

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The grant is only noticed when the screen resumes, so the test pauses and resumes the
        // activity instead of waiting.
        controller!!.pause().resume()
        assertTrue(fragment.viewModel.state.value.cameraPermissionGranted)
        // The next frames show the camera's preview and start CameraX, which the manifest's camera2 entry configures.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun aDeniedCameraIsNotAskedForAgainAsTheScreenResumes() {
        val fragment = open()
        val activity = fragment.requireActivity()
        // open() already made the request; the object is kept so a later request would show up as
        // a different one.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())

        // The system's dialog pauses the screen; the user denies, and the screen resumes.
        controller!!.pause()
        // The denial is delivered while paused, the way a system dialog would return it.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        controller!!.resume()
        shadowOf(Looper.getMainLooper()).idle()
        // assertSame proves that resuming made no new permission request.
        assertSame(asked, shadowOf(activity).lastRequestedPermission)
        assertEquals(false, fragment.viewModel.state.value.cameraPermissionGranted)
    }

    @Test
    fun aScannedQrSignInLinkSignsTheDeviceInAndOpensTheMainFlow() {
        val fragment = open()
        // A link on the configured API host whose fragment is /#/qr-login/c0de. The screen
        // extracts "c0de" from it, which is the code the server accepts.
        scan(fragment, "$api/#/qr-login/c0de")
        // The sign-in is finished once a navigation command arrives, because the router only
        // records.
        waitFor { commands.isNotEmpty() }

        assertEquals("c0de", fragment.viewModel.state.value.pendingLogin)
        // Exactly one command, a Forward to the registered main flow.
        assertEquals(mainFlow, (commands.single() as Forward).screen)
        // takeRequest returns the recorded requests in arrival order, so this checks that login
        // came first, auth/next second, and nothing else was sent.
        assertEquals(listOf("/auth/login/qr", "/auth/next"), List(server.requestCount) { server.takeRequest().path })
    }

    @Test
    fun aLinkToAnotherSiteIsIgnoredABareCodeSignsInAndAFurtherScanWaits() {
        val fragment = open()
        // Same path and code as an accepted link, but on another host.
        scan(fragment, "https://example.org/#/qr-login/c0de")
        // Lets any reaction to the first scan run before checking that it set no pending login.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, fragment.viewModel.state.value.pendingLogin)

        // A bare code with no link around it is accepted as it is.
        scan(fragment, "c0de")
        // Sent while "c0de" is still pending. The two-request and pendingLogin checks below show
        // this scan started no second sign-in.
        scan(fragment, "$api/#/qr-login/other")
        waitFor { commands.isNotEmpty() }

        assertEquals("c0de", fragment.viewModel.state.value.pendingLogin)
        assertEquals(listOf("/auth/login/qr", "/auth/next"), List(server.requestCount) { server.takeRequest().path })
    }

    @Test
    fun aSignInTheServerRefusesIsToldAndTheScreenCloses() {
        val fragment = open()
        // The server answers "stale" with a 400 and an expiry message.
        scan(fragment, "stale")
        waitFor { commands.isNotEmpty() }

        // The screen closes with a single Back, not a Forward.
        assertEquals(listOf(Back::class.java), commands.map { it.javaClass })
        // Lets the error dialog be shown before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("The code has expired", ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString())
        // After the refusal, auth/next is never called.
        assertEquals(listOf("/auth/login/qr"), List(server.requestCount) { server.takeRequest().path })
    }

    /**
     * A depth-first list of the view and all its descendants, each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Compose hosts are found as ViewRootForTest views. Each one is laid out explicitly before its
     * merged semantics tree is read, and the text of every node is gathered.
     */
    private fun texts(fragment: QrScanFragment) = views(fragment.requireActivity().window.decorView).filterIsInstance<ViewRootForTest>()
        .flatMap { it.run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
}
