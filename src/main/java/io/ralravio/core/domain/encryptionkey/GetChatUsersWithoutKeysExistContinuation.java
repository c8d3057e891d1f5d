/*
 * Holds the suspension state for GetChatUsersWithoutKeysExistUseCase.getUserNamesWithoutKeys; on
 * resume, invokeSuspend stores the delivered value in result, sets the sign bit of label and calls
 * that method again with this object as its continuation.
 */
package io.ralravio.core.domain.encryptionkey;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
    f = "GetChatUsersWithoutKeysExistUseCase.kt",
    l = {13, 14},
    m = "invoke",
    c = "io.ralravio.core.domain.encryptionkey.GetChatUsersWithoutKeysExistUseCase",
    v = 2
)
public final class GetChatUsersWithoutKeysExistContinuation extends ContinuationImpl {
  public GetChatUsersWithoutKeysExistContinuation(GetChatUsersWithoutKeysExistUseCase outer,
      Continuation $completion) {
    super($completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    // The ordinary parameter receives null here; the call gets this object as its continuation.
    return outer.getUserNamesWithoutKeys(null, this);
  }

  int label;

  Object result;

  final GetChatUsersWithoutKeysExistUseCase outer;

  // Package-private object slots the outer method can read and write across a suspension.
  Object savedObj0;

  Object savedObj1;
}
