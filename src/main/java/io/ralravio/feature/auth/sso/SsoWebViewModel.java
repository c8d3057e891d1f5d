/*
 * Holds an injected router, qualified with AuthFlowRouter, and a cookie-saving use case as public
 * fields, and adds no behaviour of its own.
 */
package io.ralravio.feature.auth.sso;

import io.ralravio.core.di.AuthFlowRouter;
import io.ralravio.core.domain.auth.SaveCookieUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

public final class SsoWebViewModel extends BaseViewModel {

    public final FlowRouter authRouter;
    public final SaveCookieUseCase saveCookieUseCase;

    @Inject
    public SsoWebViewModel(
            @AuthFlowRouter FlowRouter authRouter,
            SaveCookieUseCase saveCookieUseCase
    ) {
        this.authRouter = authRouter;
        this.saveCookieUseCase = saveCookieUseCase;
    }
}
