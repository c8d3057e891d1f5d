/*
 * Picks a captcha provider for a new challenge from CaptchaProviders.available, skipping the one
 * the caller excludes, and pairs it with the current frontend endpoint. The host repository is
 * read twice: once to choose the leading provider and once for the endpoint.
 */
package io.ralravio.core.domain.captcha;

import io.ralravio.core.network.host.DynamicHostUrlRepository;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import unnamed.CaptchaProvider;
import unnamed.CaptchaChallenge;
import unnamed.CaptchaProviders;
import kotlin.collections.CollectionsKt;

public final class GetCaptchaChallengeUseCase {
    public final DynamicHostUrlRepository hostUrlRepository;

    @Inject
    public GetCaptchaChallengeUseCase(DynamicHostUrlRepository hostUrlRepository) {
        this.hostUrlRepository = hostUrlRepository;
    }


    public final CaptchaChallenge createChallenge(CaptchaProvider excluded) {
        // An empty provider list makes Kotlin's first throw NoSuchElementException before any null
        // check is reached.
        final List<CaptchaProvider> providers = CaptchaProviders.available;

        // On the RU mirror Yandex goes first when it is available; the other providers follow it
        final CaptchaProvider primary = this.hostUrlRepository.isCurrentRuMirror() ? providers.contains(CaptchaProvider.YANDEX) ? CaptchaProvider.YANDEX : CollectionsKt.first(providers) : CollectionsKt.first(providers);
        // Rotation is the primary followed by the list with the primary's first occurrence
        // removed, so [A, YANDEX, B] on the RU mirror becomes [YANDEX, A, B].
        final List<CaptchaProvider> rotation = CollectionsKt.plus((Collection<? extends CaptchaProvider>)CollectionsKt.listOf(primary), (Iterable)CollectionsKt.minus((Iterable<? extends Object>)providers, primary));
        // A null excluded selects the primary; null is returned only when every rotation entry
        // equals excluded, such as a single excluded provider.
        final CaptchaProvider nextProvider =  rotation.stream().filter(provider -> provider != excluded).findFirst().orElse(null);
        if (nextProvider == null) {
            return null;
        }

        // The last argument is true whenever rotation holds more than one provider, whichever
        // provider was excluded.
        return new CaptchaChallenge(nextProvider, hostUrlRepository.getCurrentEndpoint().getFrontend(), rotation.size() > 1);
    }
}
