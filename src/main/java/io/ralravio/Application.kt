package io.ralravio

import android.content.Context
import androidx.work.Configuration
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import io.ralravio.core.audio.internal.Media3AudioPlayerController
import io.ralravio.core.featuretoggles.FlipperToggleValueSource
import io.ralravio.core.featuretoggles.LocalTogglesStorage
import io.ralravio.di.provider.FeatureTogglesManagerProvider
import io.ralravio.di.provider.MutableFeatureTogglesManagerProvider
import io.ralravio.legacy.DeeplinkHolder
import toothpick.Toothpick
import toothpick.config.Module
import toothpick.ktp.binding.bind
import unnamed.AppEventsSource
import unnamed.AudioPlayerController
import unnamed.AppModule
import unnamed.ChatModule
import unnamed.EventBus
import unnamed.FileUploadWorkerFactory
import unnamed.ItemFilter
import unnamed.ItemPredicate
import unnamed.NetworkDiModule
import unnamed.QrLoginStorage
import unnamed.RepositoryModule
import unnamed.SelectionHolder
import unnamed.SelectionView
import unnamed.ToggleOverridesStorage

/**
 * Opens the Toothpick "app scope" that activities, fragments, services, receivers and workers look
 * up by name, and gives WorkManager a configuration whose factory builds workers from that scope.
 */
class Application : android.app.Application(), Configuration.Provider {

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(FileUploadWorkerFactory())
            .build()

    override fun onCreate() {
        super.onCreate()
        initToothpick()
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
            // One player for the voice messages and audio files of every chat.
            bind<AudioPlayerController>().toClass<Media3AudioPlayerController>()
        }
        Toothpick.openScope("app scope").installModules(
            navigation,
            services,
            AppModule(this),
            NetworkDiModule(this),
            RepositoryModule(this),
            ChatModule(),
        )
    }

    companion object {
        /** Read (and not used) by IntKeyedCallback's remote-config completion callback. */
        const val counter = 0
    }
}
