/*
 * Holds the suspension state for FetchSharedKeyUseCase.fetchSharedKey; on resume, invokeSuspend
 * records the delivered value in result, sets the sign bit of label and calls fetchSharedKey again
 * with this object as its continuation.
 */
package io.ralravio.core.domain.encryptionkey;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
    f = "FetchSharedKeyUseCase.kt",
    l = 14,
    m = "invoke",
    c = "io.ralravio.core.domain.encryptionkey.FetchSharedKeyUseCase",
    v = 2
)
public final class FetchSharedKeyUseCaseContinuation extends ContinuationImpl {
  public FetchSharedKeyUseCaseContinuation(FetchSharedKeyUseCase outer,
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
    return outer.fetchSharedKey(this);
  }

  int label;

  Object result;

  final FetchSharedKeyUseCase outer;
}
