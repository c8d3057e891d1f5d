/*
 * Holds the suspension state for EditEncryptedMessageUseCase.editEncryptedMessage; on resume,
 * invokeSuspend keeps the delivered value in result, sets the sign bit of label and re-enters
 * editEncryptedMessage with this object as its continuation.
 */
package io.ralravio.core.domain.encryptionkey;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
    f = "EditEncryptedMessageUseCase.kt",
    l = {22, 48},
    m = "invoke",
    c = "io.ralravio.core.domain.encryptionkey.EditEncryptedMessageUseCase",
    v = 2
)
public final class EditEncryptedMessageUseCaseContinuation extends ContinuationImpl {
  public EditEncryptedMessageUseCaseContinuation(EditEncryptedMessageUseCase outer,
      Continuation $completion) {
    super($completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    // The ordinary parameters get 0 and null here; the call receives this object, whose
    // package-private fields it can read.
    return outer.editEncryptedMessage(0, 0, null, null, this);
  }

  int label;

  Object result;

  final EditEncryptedMessageUseCase outer;

  // Package-private slots of object and int type that the outer method can read and write across a
  // suspension.
  Object savedObj0;

  Object savedObj1;

  Object savedObj2;

  int savedInt0;

  Object savedObj3;

  int savedInt1;

  Object savedObj4;

  Object savedObj5;
}
