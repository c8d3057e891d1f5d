/*
 * Exposes a TextFieldState kept by an injected StateHolder, with getState and updateState passing
 * straight through to it. The captcha methods ask GetCaptchaChallengeUseCase for a challenge, log
 * its provider, and write it into the state with the step key raised by one. Two fields guard
 * them: captchaAttemptsLeft must be above zero, and captchaSwitchUsed allows one provider switch
 * per instance. Each failing return in these methods goes through onCaptchaFailed, which clears
 * the loading flag and the challenge and shows a localized message.
 */
package io.ralravio.feature.registration;

import io.ralravio.core.domain.auth.IsValidEmailUseCase;
import io.ralravio.core.domain.captcha.GetCaptchaChallengeUseCase;
import io.ralravio.core.domain.registration.QuickRegisterUseCase;
import io.ralravio.core.domain.registration.RegistrationInteractor;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;
import io.ralravio.core.system.resources.ResourceManager;

import javax.inject.Inject;

import unnamed.CaptchaProvider;
import timber.log.Timber;
import unnamed.StateHolder;
import unnamed.SystemMessageNotifier;
import unnamed.StringResourceIds7;
import unnamed.TextFieldState;
import unnamed.LogCategory;
import unnamed.CaptchaChallenge;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.LogCategoryKt;

public final class RegistrationViewModel extends BaseViewModel implements StateHolder<TextFieldState> {
    public static final int stability;
    /**
     * Starts at 0; at 0 or below, both captcha methods end in onCaptchaFailed.
     */
    public int captchaAttemptsLeft;
    /**
     * Set on the first switch request before the challenge is fetched, so a second switch fails
     * even if the first one did.
     */
    public boolean captchaSwitchUsed;
    public final FlowRouter flowRouter;
    public final IsValidEmailUseCase isValidEmailUseCase;
    public final GetCaptchaChallengeUseCase getCaptchaChallengeUseCase;
    public final SystemMessageNotifier messagePresenter;
    public final RegistrationInteractor registrationInteractor;
    public final QuickRegisterUseCase quickRegisterUseCase;
    public final StateHolder<TextFieldState> stateHolder;
    public final ResourceManager resourceManager;

    static {
        stability = 0;
        new RegistrationViewModel.Companion(null);
    }

    @Inject
    public RegistrationViewModel(StateHolder<TextFieldState> stateHolder, RegistrationInteractor registrationInteractor, QuickRegisterUseCase quickRegisterUseCase, GetCaptchaChallengeUseCase getCaptchaChallengeUseCase, IsValidEmailUseCase isValidEmailUseCase, FlowRouter flowRouter, SystemMessageNotifier messagePresenter, ResourceManager resourceManager) {
        super();
        stateHolder.getClass();
        registrationInteractor.getClass();
        quickRegisterUseCase.getClass();
        getCaptchaChallengeUseCase.getClass();
        isValidEmailUseCase.getClass();
        flowRouter.getClass();
        messagePresenter.getClass();
        resourceManager.getClass();
        this.stateHolder = stateHolder;
        this.registrationInteractor = registrationInteractor;
        this.quickRegisterUseCase = quickRegisterUseCase;
        this.getCaptchaChallengeUseCase = getCaptchaChallengeUseCase;
        this.isValidEmailUseCase = isValidEmailUseCase;
        this.flowRouter = flowRouter;
        this.messagePresenter = messagePresenter;
        this.resourceManager = resourceManager;
    }

    /**
     * Keeps name, email, errors and step key, sets loading to false and empties the challenge
     * slot, then shows the failure message.
     */
    public final void onCaptchaFailed() {
        this.stateHolder.updateState(s -> s.copy(s.name, s.email, false, s.nameError, s.emailError, null, s.stepKey));
        showMessage(StringResourceIds7.registration_captcha_failed);
    }

    /**
     * Resolves the string with no format arguments and hands the text to the notifier.
     */
    public final void showMessage(int messageRes) {
        this.messagePresenter.show(this.resourceManager.getString(messageRes, new Object[0]));
    }

    @Override
    public final StateFlow<TextFieldState> getState() {
        return this.stateHolder.getState();
    }

    /**
     * Fetches a challenge and shows it, or fails through onCaptchaFailed when no attempts remain
     * or the use case returns null.
     */
    public final void showCaptchaChallenge(CaptchaProvider captchaProvider) {
        if (this.captchaAttemptsLeft <= 0) {
            onCaptchaFailed();
            return;
        }
        GetCaptchaChallengeUseCase getCaptchaChallengeUseCase = this.getCaptchaChallengeUseCase;
        CaptchaChallenge challenge = getCaptchaChallengeUseCase.createChallenge(null);
        if (challenge == null) {
            onCaptchaFailed();
            return;
        }
        // Example: if the first challenge is for provider B while the caller passed A, a second
        // challenge is requested for B and kept only when not null; a null captchaProvider skips
        // that request.
        if (captchaProvider != null && captchaProvider != challenge.getProvider()) {
            CaptchaChallenge challenge2 = getCaptchaChallengeUseCase.createChallenge(challenge.getProvider());
            if (challenge2 != null) {
                challenge = challenge2;
            }
        }
        Timber.Forest logger = Timber.Forest;
        LogCategoryKt.tag(logger, LogCategory.AUTH);
        // The provider's wire name is logged under the AUTH tag.
        logger.i("captcha show provider=" + challenge.getProvider().getWireName());
        // A new challenge gets a new step key, so its view starts afresh.
        final CaptchaChallenge shown = challenge;
        // Example: stepKey 3 becomes 4, while loading keeps its current value.
        this.stateHolder.updateState(s -> s.copy(s.name, s.email, s.loading, s.nameError, s.emailError, shown, s.stepKey + 1));
    }

    public final void switchCaptchaProvider(CaptchaProvider captchaProvider) {
        if (this.captchaSwitchUsed) {
            onCaptchaFailed();
            return;
        }
        this.captchaSwitchUsed = true;
        // captchaProvider is passed as given; a null result fails after the one switch has been
        // used up.
        CaptchaChallenge challenge = this.getCaptchaChallengeUseCase.createChallenge(captchaProvider);
        if (challenge == null) {
            onCaptchaFailed();
            return;
        }
        Timber.Forest logger = Timber.Forest;
        LogCategoryKt.tag(logger, LogCategory.AUTH);
        logger.i("captcha switch " + captchaProvider.getWireName() + " -> " + challenge.getProvider().getWireName());
        // The attempts check comes after the fetch and log, so with no attempts left the fetched
        // challenge is logged but never shown.
        if (this.captchaAttemptsLeft <= 0) {
            onCaptchaFailed();
            return;
        }
        final CaptchaChallenge switched = challenge;
        this.stateHolder.updateState(s -> s.copy(s.name, s.email, s.loading, s.nameError, s.emailError, switched, s.stepKey + 1));
    }

    /**
     * Rejects a null update, then lets the delegate apply it.
     */
    @Override
    public final void updateState(Function1 update) {
        update.getClass();
        this.stateHolder.updateState(update);
    }

    /**
     * Empty companion, created once in the static initializer.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
