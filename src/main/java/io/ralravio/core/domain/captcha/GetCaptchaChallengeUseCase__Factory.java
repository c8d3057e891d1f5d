/*
 * Lets Toothpick construct GetCaptchaChallengeUseCase: createInstance asks the scope from
 * getTargetScope, here the given scope itself, for a DynamicHostUrlRepository and passes it to the
 * constructor.
 */
package io.ralravio.core.domain.captcha;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCaptchaChallengeUseCase__Factory implements Factory<GetCaptchaChallengeUseCase> {
  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public GetCaptchaChallengeUseCase createInstance(Scope scope) {
    io.ralravio.core.domain.captcha.GetCaptchaChallengeUseCase targetScopeMember = new io.ralravio.core.domain.captcha.GetCaptchaChallengeUseCase(getTargetScope(scope).getInstance(io.ralravio.core.network.host.DynamicHostUrlRepository.class));
    return targetScopeMember;
  }

  /**
   * All five annotation flags return false, so Toothpick binds the use case unscoped, neither
   * singleton nor releasable, and builds it anew on each request.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
