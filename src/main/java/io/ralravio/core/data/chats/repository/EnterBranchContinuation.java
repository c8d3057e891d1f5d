/*
 * Carries ChatsRepositoryV2.enterChat across its single suspension point, storing the chat id, the
 * resumed value and the label.
 */
package io.ralravio.core.data.chats.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
  f = "ChatsRepositoryV2.kt",
  l = {59},
  m = "enterBranch",
  c = "io.ralravio.core.data.chats.repository.ChatsRepositoryV2",
  v = 2
)
public final class EnterBranchContinuation extends ContinuationImpl {
  public EnterBranchContinuation(ChatsRepositoryV2 repository, Continuation continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption of this continuation
    label |= 0x80000000;
    // Calls enterChat again with this object, resuming the work that suspended.
    return repository.enterChat(0, this);
  }

  final ChatsRepositoryV2 repository;

  Object result;

  // Chat id saved before suspending so the resumed call still has it.
  int chatId;

  int label;
}
