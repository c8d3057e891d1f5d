package io.ralravio.core.domain.encryptionkey;

import unnamed.DebugMetadata;
import unnamed.InterceptedContinuation;

/**
 * Holds the suspended state of GetActiveKeyUseCase.invoke so that getActiveKey can resume at the
 * point it left off.
 */
@DebugMetadata(
    f = "GetActiveKeyUseCase.kt",
    l = 15,
    m = "invoke",
    c = "io.ralravio.core.domain.encryptionkey.GetActiveKeyUseCase",
    v = 2
)
public final class GetActiveKeyUseCaseContinuation extends InterceptedContinuation {
  public GetActiveKeyUseCaseContinuation(GetActiveKeyUseCase outer,
      InterceptedContinuation $completion) {
    super($completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // The sign bit marks a resumption, and the low bits keep the state index.
    this.label |= Integer.MIN_VALUE;
    return outer.getActiveKey(this);
  }

  int label;

  Object result;

  final GetActiveKeyUseCase outer;
}
