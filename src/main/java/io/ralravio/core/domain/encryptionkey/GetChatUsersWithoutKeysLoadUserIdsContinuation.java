/*
 * Holds the suspension state for GetChatUsersWithoutKeysExistUseCase.getUserIdsWithKeys; on
 * resume, invokeSuspend stores the delivered value in result, sets the sign bit of label and calls
 * getUserIdsWithKeys again with this object as its continuation.
 */
package io.ralravio.core.domain.encryptionkey;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
    f = "GetChatUsersWithoutKeysExistUseCase.kt",
    l = 21,
    m = "loadUserIdsWithKeys",
    c = "io.ralravio.core.domain.encryptionkey.GetChatUsersWithoutKeysExistUseCase",
    v = 2
)
public final class GetChatUsersWithoutKeysLoadUserIdsContinuation extends ContinuationImpl {
  public GetChatUsersWithoutKeysLoadUserIdsContinuation(GetChatUsersWithoutKeysExistUseCase outer,
      Continuation $completion) {
    super($completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    // The int parameter receives 0 here; the call gets this object as its continuation.
    return outer.getUserIdsWithKeys(0, this);
  }

  int label;

  Object result;

  final GetChatUsersWithoutKeysExistUseCase outer;

  /**
   * Package-private int slot the outer method can read and write across a suspension.
   */
  int savedInt0;
}
