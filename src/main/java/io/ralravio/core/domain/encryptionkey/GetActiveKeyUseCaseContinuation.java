/*
 * Holds the suspension state for GetActiveKeyUseCase.getActiveKey; on resume, invokeSuspend
 * records the delivered value in result, sets the sign bit of label and calls getActiveKey again
 * with this object as its continuation.
 */
package io.ralravio.core.domain.encryptionkey;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
    f = "GetActiveKeyUseCase.kt",
    l = 15,
    m = "invoke",
    c = "io.ralravio.core.domain.encryptionkey.GetActiveKeyUseCase",
    v = 2
)
public final class GetActiveKeyUseCaseContinuation extends ContinuationImpl {
  public GetActiveKeyUseCaseContinuation(GetActiveKeyUseCase outer,
      Continuation $completion) {
    super($completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // The sign bit separates a resumed call from a fresh one and leaves the lower bits of label
    // intact.
    this.label |= Integer.MIN_VALUE;
    return outer.getActiveKey(this);
  }

  int label;

  Object result;

  final GetActiveKeyUseCase outer;
}
