package io.ralravio.core.domain.encryptionkey;

import unnamed.DebugMetadata;
import unnamed.InterceptedContinuation;

/**
 * Holds the suspended state of ShareEncryptionKeyUseCase.invoke, including one boolean local, so
 * that shareEncryptionKey can resume where it stopped.
 */
@DebugMetadata(
    f = "ShareEncryptionKeyUseCase.kt",
    l = 23,
    m = "invoke",
    c = "io.ralravio.core.domain.encryptionkey.ShareEncryptionKeyUseCase",
    v = 2
)
public final class ShareEncryptionKeyUseCaseContinuation extends InterceptedContinuation {
  public ShareEncryptionKeyUseCaseContinuation(ShareEncryptionKeyUseCase outer,
      InterceptedContinuation $completion) {
    super($completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // The sign bit marks a resumption, and the low bits keep the state index.
    this.label |= Integer.MIN_VALUE;
    return outer.shareEncryptionKey(null, null, null, false, this);
  }

  int label;

  Object result;

  final ShareEncryptionKeyUseCase outer;

  Object savedObj0;

  Object savedObj1;

  Object savedObj2;

  boolean savedBool0;

  Object savedObj3;
}
