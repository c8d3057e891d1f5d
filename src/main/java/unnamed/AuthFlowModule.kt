package unnamed

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import io.ralravio.core.di.AuthFlowRouter
import io.ralravio.core.presentation.flow.FlowRouter
import toothpick.config.Module
import toothpick.ktp.KTP

/**
 * The auth flow's own router and navigator holder, under AuthFlowRouter. The flow router keeps the
 * app router, so navigateInParent reaches AppActivity's container.
 */
class AuthFlowModule : Module() {
    init {
        val cicerone = Cicerone.create(FlowRouter(KTP.openScope("app scope").getInstance(Router::class.java)))
        bind(FlowRouter::class.java).withName(AuthFlowRouter::class.java).toInstance(cicerone.router)
        bind(NavigatorHolder::class.java).withName(AuthFlowRouter::class.java).toInstance(cicerone.getNavigatorHolder())
    }
}
