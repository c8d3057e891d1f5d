package io.ralravio.ui.auth.flow

import com.github.terrakok.cicerone.Screen
import io.ralravio.core.di.AuthFlowRouter
import io.ralravio.core.presentation.databinding.LayoutFlowContainerBinding
import io.ralravio.core.presentation.flow.FlowFragment
import kotlin.reflect.KClass
import toothpick.Scope
import unnamed.AuthFlowModule
import unnamed.Screens

/**
 * Hosts the signed-out screens (auth, login, registration, recovery, QR) with its own router,
 * starting at the auth screen.
 */
class AuthFlowFragment : FlowFragment<LayoutFlowContainerBinding>() {

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(AuthFlowModule())
    }

    override fun flowRouterQualifierClass(): KClass<AuthFlowRouter> = AuthFlowRouter::class

    override fun getLaunchScreen(): Screen = Screens.authScreen
}
