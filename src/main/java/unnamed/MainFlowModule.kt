package unnamed

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import io.ralravio.core.di.MainFlowRouter
import io.ralravio.core.presentation.flow.FlowRouter
import toothpick.config.Module
import toothpick.ktp.KTP

/**
 * The main flow's own router and navigator holder, under MainFlowRouter. The flow router keeps the
 * app router, so navigateInParent reaches AppActivity's container.
 */
class MainFlowModule : Module() {
    init {
        val cicerone = Cicerone.create(FlowRouter(KTP.openScope("app scope").getInstance(Router::class.java)))
        bind(FlowRouter::class.java).withName(MainFlowRouter::class.java).toInstance(cicerone.router)
        bind(NavigatorHolder::class.java).withName(MainFlowRouter::class.java).toInstance(cicerone.getNavigatorHolder())
    }
}
