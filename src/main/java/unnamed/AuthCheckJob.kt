package unnamed

import io.ralravio.feature.auth.main.vm.AuthViewModel

public suspend fun AuthCheckJob(model: AuthViewModel) {
    val result = model.interactor.checkAuth()
    // A success with a null userId adds no step.
    if (result is RequestResult.Success && result.data.userId != null) {
        model.router.addSecondaryStep(
            EventFactory.create(
                MainFlow,
            )
        )
    }
    if (result is RequestResult.Failure) {
        val error = result.error
        // Only NotAuthorized leads to a token refresh; every other error is just logged.
        if (error == AuthError.NotAuthorized) {
            model.interactor.refreshAuthToken()
        } else {
            logger.error(error.toString())
        }
    }
}
