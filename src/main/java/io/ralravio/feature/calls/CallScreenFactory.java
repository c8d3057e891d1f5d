/*
 * Holds an injected IsNewCallScreenEnabledUseCase; the getClass call in the constructor throws
 * NullPointerException on a null argument before the field is set.
 */
package io.ralravio.feature.calls;

import io.ralravio.core.domain.featuretoggle.IsNewCallScreenEnabledUseCase;

import javax.inject.Inject;

public final class CallScreenFactory {
  public final IsNewCallScreenEnabledUseCase isNewCallScreenEnabledUseCase;

  @Inject
  public CallScreenFactory(IsNewCallScreenEnabledUseCase isNewCallScreenEnabledUseCase) {
    isNewCallScreenEnabledUseCase.getClass();
    this.isNewCallScreenEnabledUseCase = isNewCallScreenEnabledUseCase;
  }
}
