package io.ralravio

import android.content.Context
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import io.ralravio.core.audio.internal.Media3AudioPlayerController
import io.ralravio.core.audio.recording.internal.OpusOggVoiceRecorder
import io.ralravio.core.audio.recording.internal.VoiceAudioRouterImpl
import io.ralravio.core.data.file.DownloadsSessionCleaner
import io.ralravio.core.data.file.GlobalUploadObserverV2
import io.ralravio.core.data.file.UploadsSessionCleaner
import io.ralravio.core.data.lifecycle.AppLifecycleLogger
import io.ralravio.core.data.session.CacheStorageSessionAdapter
import io.ralravio.core.data.socket.SocketConnectionManagerProvider
import io.ralravio.core.data.presence.PresenceRepositoryImpl
import io.ralravio.core.data.socket.WebsocketClientV2Impl
import io.ralravio.core.di.GlideOkHttp
import io.ralravio.core.di.WsOkHttp
import io.ralravio.core.featuretoggles.FlipperToggleValueSource
import io.ralravio.core.featuretoggles.LocalTogglesStorage
import io.ralravio.core.network.di.api.WsOkHttpClientProvider
import io.ralravio.core.network.socket.DynamicWebSocketRequestFactory
import io.ralravio.core.network.socket.SocketConnectionManager
import io.ralravio.di.provider.FeatureTogglesManagerProvider
import io.ralravio.di.provider.MutableFeatureTogglesManagerProvider
import io.ralravio.di.provider.NotificationHandlerProvider
import io.ralravio.core.logger.UncaughtExceptionLogger
import io.ralravio.legacy.DeeplinkHolder
import io.ralravio.platform.AndroidCallNotificationsHandler
import io.ralravio.platform.AndroidNativeNotificationController
import java.io.File
import java.io.InputStream
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.Call
import okhttp3.OkHttpClient
import timber.log.Timber
import toothpick.Toothpick
import toothpick.config.Module
import toothpick.ktp.binding.bind
import unnamed.AppEventsSource
import unnamed.AudioPlayerController
import unnamed.AudioRecorder
import unnamed.AppModule
import unnamed.CallNotificationsHandler
import unnamed.ChatModule
import unnamed.NavigationModule
import unnamed.ChatProfileModule
import unnamed.CrashReportFormatter
import unnamed.EventBus
import unnamed.FileStore
import unnamed.FileUploadWorkerFactory
import unnamed.ItemFilter
import unnamed.ItemPredicate
import unnamed.LogWriter
import unnamed.LogFileStore
import unnamed.NetworkDiModule
import unnamed.PushHandler
import unnamed.NotificationController
import unnamed.PresenceSource
import unnamed.QrLoginStorage
import unnamed.RequestFactory
import unnamed.RepositoryModule
import unnamed.SelectionHolder
import unnamed.SelectionView
import unnamed.SyncWorkerFactory
import unnamed.ToggleOverridesStorage
import unnamed.VoiceAudioRouter
import unnamed.WebsocketClient
import unnamed.ForwardMessagesModule

/**
 * Opens the Toothpick "app scope" that activities, fragments, services, receivers and workers look
 * up by name, and gives WorkManager a configuration whose factory builds workers from that scope.
 */
class Application : android.app.Application(), Configuration.Provider, SingletonImageLoader.Factory {

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(DelegatingWorkerFactory().apply {
                addFactory(FileUploadWorkerFactory())
                addFactory(SyncWorkerFactory())
            })
            .build()

    override fun onCreate() {
        super.onCreate()
        initToothpick()
        val scope = Toothpick.openScope("app scope")
        // A crash is written to the app's log file before the platform's handler ends the process.
        Thread.setDefaultUncaughtExceptionHandler(
            UncaughtExceptionLogger(
                scope.getInstance(FileStore::class.java) as LogFileStore, CrashReportFormatter(),
                Thread.getDefaultUncaughtExceptionHandler(), System::currentTimeMillis
            )
        )
        // Info lines and above go to the same file (each test's Application on the host takes the last one's place).
        Timber.forest().filterIsInstance<LogWriter>().forEach { Timber.uproot(it) }
        Timber.plant(
            LogWriter(scope.getInstance(FileStore::class.java) as LogFileStore, CrashReportFormatter(), System::currentTimeMillis)
        )
        // The log notes the last exit and the start, then each return to the foreground.
        scope.getInstance(AppLifecycleLogger::class.java).start()
        // The in-memory cache registers itself to be cleared when the session ends.
        scope.getInstance(CacheStorageSessionAdapter::class.java)
        // So do the uploads and the system's downloads, to be cancelled.
        scope.getInstance(UploadsSessionCleaner::class.java)
        scope.getInstance(DownloadsSessionCleaner::class.java)
        // One observer keeps each chat's uploads for the chats from the start on.
        scope.getInstance(GlobalUploadObserverV2::class.java)
        // Glide's loads (avatars, previews, the invite QR) go through the image client, whose cookie jar carries the session
        // (made at the first load).
        val glideClient = scope.getLazy(OkHttpClient::class.java, GlideOkHttp::class.java.name)
        Glide.get(this).registry.replace(
            GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(Call.Factory { glideClient.get().newCall(it) })
        )
    }

    /** Coil's loads (the Compose screens' images and avatars, the image viewer's pages) go through the same image client. */
    override fun newImageLoader(context: Context): ImageLoader {
        val client = Toothpick.openScope("app scope").getLazy(OkHttpClient::class.java, GlideOkHttp::class.java.name)
        return ImageLoader.Builder(context).components { add(OkHttpNetworkFetcherFactory(callFactory = { client.get() })) }.build()
    }

    /**
     * The scope is filled before any component starts, so WorkerScopeUtils finds it open.
     */
    private fun initToothpick() {
        val cicerone = Cicerone.create()
        val navigation = Module().apply {
            bind<Context>().toInstance(this@Application)
            // The app-level router drives AppActivity's container; flows keep their own routers.
            bind<Router>().toInstance(cicerone.router)
            bind<NavigatorHolder>().toInstance(cicerone.getNavigatorHolder())
            // One pending link for the whole app: AppViewModel stores it, the flows, the chat and the
            // share screen read it.
            val deeplinkHolder = DeeplinkHolder()
            bind<DeeplinkHolder>().toInstance(deeplinkHolder)
            bind<QrLoginStorage>().toInstance(deeplinkHolder)
            bind<SelectionHolder>().toInstance(deeplinkHolder)
        }
        val services = Module().apply {
            // One event bus for the app: the socket client and the authenticator post to it, the
            // use cases observe it.
            val eventBus = EventBus()
            bind<EventBus>().toInstance(eventBus)
            bind<AppEventsSource>().toInstance(eventBus)
            // Feature toggles: the flag's default value, overridden by what the debug screen stored.
            bind<ItemPredicate>().toClass<FlipperToggleValueSource>()
            bind<ToggleOverridesStorage>().toClass<LocalTogglesStorage>()
            bind<ItemFilter>().toProvider(FeatureTogglesManagerProvider::class)
            bind<SelectionView>().toProvider(MutableFeatureTogglesManagerProvider::class)
            // The app's log files, which the diagnostics archive copies when the user shares the logs.
            bind<FileStore>().toInstance(
                LogFileStore(File(filesDir, "logs"), CoroutineScope(SupervisorJob() + Dispatchers.IO))
            )
            // One player for the voice messages and audio files of every chat.
            bind<AudioPlayerController>().toClass<Media3AudioPlayerController>()
            // The chat input's voice recorder, a new one for each screen, from the input device the router picks.
            bind<AudioRecorder>().toClass<OpusOggVoiceRecorder>()
            bind<VoiceAudioRouter>().toClass<VoiceAudioRouterImpl>()
            // One socket at a time: its client over OkHttp's WebSocket (pinging every 30 s) to the
            // endpoint setting's socket address, kept connected by a connection manager of its own. The main flow
            // closes its client, and with it the manager, for good as its scope closes (sign-out, the activity
            // finishing); the next caller (the next main flow first) gets a new one, and the presences follow it.
            bind<OkHttpClient>().withName(WsOkHttp::class).toProvider(WsOkHttpClientProvider::class).providesSingleton()
            bind<RequestFactory>().toClass<DynamicWebSocketRequestFactory>()
            bind<SocketConnectionManager>().toProvider(SocketConnectionManagerProvider::class)
            var client: WebsocketClientV2Impl? = null
            bind(WebsocketClient::class.java).toProviderInstance(Provider<WebsocketClient> {
                synchronized(this) {
                    client?.takeUnless { it.closed }
                        ?: Toothpick.openScope("app scope").getInstance(WebsocketClientV2Impl::class.java).also { client = it }
                }
            })
            var presences: PresenceRepositoryImpl? = null
            bind(PresenceSource::class.java).toProviderInstance(Provider<PresenceSource> {
                val live = Toothpick.openScope("app scope").getInstance(WebsocketClient::class.java)
                synchronized(this) {
                    presences?.takeIf { it.socketClient === live }
                        ?: Toothpick.openScope("app scope").getInstance(PresenceRepositoryImpl::class.java).also { presences = it }
                }
            })
            // The system notifications of new posts, built by the platform's controller.
            bind<NotificationController>().toClass<AndroidNativeNotificationController>()
            // The call service and the incoming-call notification follow the published call states.
            bind<CallNotificationsHandler>().toClass<AndroidCallNotificationsHandler>()
            // A received push (FCM's or HMS's service) goes to the notification handler.
            bind<PushHandler>().toProvider(NotificationHandlerProvider::class)
        }
        Toothpick.openScope("app scope").installModules(
            navigation,
            services,
            AppModule(this),
            NetworkDiModule(this),
            RepositoryModule(this),
            ChatModule(),
            NavigationModule(),
            // forward: registers the forward screen for its destination
            ForwardMessagesModule(),
            // chatprofile: registers the chat profile's screen in NavigationRegistry.
            ChatProfileModule(),
        )
    }

    companion object {
        /** Read (and not used) by IntKeyedCallback's remote-config completion callback. */
        const val counter = 0
    }
}
