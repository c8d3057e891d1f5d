/*
 * Holds the suspension state for DeleteKeyUseCase.deleteKey; when the coroutine resumes,
 * invokeSuspend stores the delivered value in result, flags label and calls deleteKey again,
 * passing this object as its continuation.
 */
package io.ralravio.core.domain.encryptionkey;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
    f = "DeleteKeyUseCase.kt",
    l = 12,
    m = "invoke",
    c = "io.ralravio.core.domain.encryptionkey.DeleteKeyUseCase",
    v = 2
)
public final class DeleteKeyUseCaseContinuation extends ContinuationImpl {
  public DeleteKeyUseCaseContinuation(DeleteKeyUseCase outer,
      Continuation $completion) {
    super($completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Setting the sign bit tells a resumed call apart from a fresh one, while the lower bits of
    // label keep their value.
    this.label |= Integer.MIN_VALUE;
    return outer.deleteKey(this);
  }

  int label;

  Object result;

  final DeleteKeyUseCase outer;
}
