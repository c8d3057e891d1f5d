/*
 * Holds the suspended state of ChatsRepositoryV2.createPmBranch at its single suspension point,
 * keeping chat id, user id and name alongside the label and the resumed value.
 */
package io.ralravio.core.data.chats.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
  f = "ChatsRepositoryV2.kt",
  l = {117},
  m = "createBranch",
  c = "io.ralravio.core.data.chats.repository.ChatsRepositoryV2",
  v = 2
)
public final class CreateBranchContinuation extends ContinuationImpl {
  public CreateBranchContinuation(ChatsRepositoryV2 repository, Continuation continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption of this continuation
    label |= 0x80000000;
    // Re-enters createPmBranch with this object so execution continues at the step recorded in
    // label.
    return repository.createPmBranch(0, 0, null, this);
  }

  final ChatsRepositoryV2 repository;

  Object result;

  int label;

  int chatId;

  int userId;

  Object name;
}
