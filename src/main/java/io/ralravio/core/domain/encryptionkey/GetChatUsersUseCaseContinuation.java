/*
 * Holds the suspension state for GetChatUsersUseCase.getChatUsers; on resume, invokeSuspend saves
 * the delivered value in result, sets the sign bit of label and calls getChatUsers again with this
 * object as its continuation.
 */
package io.ralravio.core.domain.encryptionkey;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
    f = "GetChatUsersUseCase.kt",
    l = 38,
    m = "loadUserIdsWithKeys",
    c = "io.ralravio.core.domain.encryptionkey.GetChatUsersUseCase",
    v = 2
)
public final class GetChatUsersUseCaseContinuation extends ContinuationImpl {
  public GetChatUsersUseCaseContinuation(GetChatUsersUseCase outer,
      Continuation $completion) {
    super($completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    // The int parameter receives 0 here.
    return outer.getChatUsers(0, this);
  }

  int label;

  Object result;

  final GetChatUsersUseCase outer;

  /**
   * Package-private int slot the outer method can read and write across a suspension.
   */
  int savedInt0;
}
