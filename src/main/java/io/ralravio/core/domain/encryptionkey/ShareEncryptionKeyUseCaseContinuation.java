/*
 * Holds the suspension state for ShareEncryptionKeyUseCase.shareEncryptionKey; on resume,
 * invokeSuspend stores the delivered value in result, sets the sign bit of label and calls
 * shareEncryptionKey again with this object as its continuation.
 */
package io.ralravio.core.domain.encryptionkey;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
    f = "ShareEncryptionKeyUseCase.kt",
    l = 23,
    m = "invoke",
    c = "io.ralravio.core.domain.encryptionkey.ShareEncryptionKeyUseCase",
    v = 2
)
public final class ShareEncryptionKeyUseCaseContinuation extends ContinuationImpl {
  public ShareEncryptionKeyUseCaseContinuation(ShareEncryptionKeyUseCase outer,
      Continuation $completion) {
    super($completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    // The object parameters get null and the boolean gets false here; the call receives this
    // object as its continuation.
    return outer.shareEncryptionKey(null, null, null, false, this);
  }

  int label;

  Object result;

  final ShareEncryptionKeyUseCase outer;

  /**
   * Package-private object and boolean slots the outer method can read and write across a
   * suspension.
   */
  Object savedObj0;

  Object savedObj1;

  Object savedObj2;

  boolean savedBool0;

  Object savedObj3;
}
