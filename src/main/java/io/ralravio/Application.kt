package io.ralravio

import android.content.Context
import androidx.work.Configuration
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import io.ralravio.legacy.DeeplinkHolder
import toothpick.Toothpick
import toothpick.config.Module
import toothpick.ktp.binding.bind
import unnamed.AppModule
import unnamed.ChatModule
import unnamed.FileUploadWorkerFactory
import unnamed.NetworkDiModule
import unnamed.QrLoginStorage
import unnamed.RepositoryModule
import unnamed.SelectionHolder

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
        Toothpick.openScope("app scope").installModules(
            navigation,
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
