/*
 * A language picker presenter. On first attach it reads the stored language on the io scheduler
 * and, back on the ui scheduler, shows every AppLanguage value as an option, marking one as
 * selected when its code matches. A click marks the item in the view, saves its lowercase code off
 * the main thread, then recreates the view and reloads the options. Errors from loading or saving
 * are logged and passed to errorHandler. Back exits the flow, and restartPage navigates to the
 * change-language screen.
 */
package io.ralravio.ui.profile.language

import io.ralravio.core.data.profile.LanguageRepository
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.ui.global.ErrorHandler
import javax.inject.Inject
import unnamed.AppLanguage
import unnamed.ChangeLanguageView
import unnamed.LanguageOption
import timber.log.Timber
import unnamed.SchedulersProvider
import unnamed.Screens
import io.reactivex.Single

class ChangeLanguagePresenter @Inject constructor(
    private val flowRouter: FlowRouter,
    private val errorHandler: ErrorHandler,
    private val languageRepository: LanguageRepository,
    private val schedulers: SchedulersProvider
) : BasePresenter<ChangeLanguageView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        setDisplayedLanguages()
    }

    fun onBackPressed() {
        flowRouter.exit()
    }

    fun onOptionClick(item: AppLanguage) {
        // The view is updated before the save starts, so the tap shows at once whatever the save's
        // outcome.
        viewState.setCurrentLanguage(item)

        // The code is stored in lowercase, for example "EN" becomes "en", which matches the
        // case-insensitive comparison in showLanguageOptionsFor.
        val code = item.code.lowercase()
        Single.fromCallable { languageRepository.set(code) }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                { onOptionClickSuccess() },
                { onOptionClickFailure(it) }
            )
            .connect()
    }

    fun restartPage() {
        flowRouter.navigateTo(Screens.changeLanguageScreen)
    }

    private fun setDisplayedLanguages() {
        Single.fromCallable { languageRepository.getLanguage() }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                ::showLanguageOptionsFor,
                ::handleDisplayedLanguagesError
            )
            .connect()
    }

    /**
     * Both sides are lowercased before comparing. A null stored language leaves every option
     * unselected, because a non-null code never equals null.
     */
    private fun showLanguageOptionsFor(currentLanguage: String?) {
        AppLanguage.values()
            .map { language ->
                LanguageOption(
                    item = language,
                    isSelected = language.code.lowercase() == currentLanguage?.lowercase()
                )
            }
            .also { viewState.showLanguageOptions(it) }
    }

    private fun handleDisplayedLanguagesError(t: Throwable) {
        Timber.d(t)

        errorHandler.proceed(t)
    }

    /**
     * Recreating first lets the new language take effect, and the reload then re-marks the
     * selected option in the rebuilt view.
     */
    private fun onOptionClickSuccess() {
        viewState.recreate()

        setDisplayedLanguages()
    }

    private fun onOptionClickFailure(t: Throwable) {
        Timber.d(t)

        errorHandler.proceed(t)
    }
}
