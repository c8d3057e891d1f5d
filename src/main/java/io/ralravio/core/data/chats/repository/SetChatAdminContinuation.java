/*
 * Holds ChatsRepositoryV2.grantAdmin across its two suspension points, keeping the chat id, the
 * user id and two values saved between the steps, along with the resumed value and the label.
 */
package io.ralravio.core.data.chats.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
  f = "ChatsRepositoryV2.kt",
  l = {72, 74},
  m = "setChatAdmin",
  c = "io.ralravio.core.data.chats.repository.ChatsRepositoryV2",
  v = 2
)
public final class SetChatAdminContinuation extends ContinuationImpl {
  public SetChatAdminContinuation(ChatsRepositoryV2 repository, Continuation continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption of this continuation
    label |= 0x80000000;
    // Re-enters grantAdmin with this object; label picks the suspension point it resumes after.
    return repository.grantAdmin(0, 0, this);
  }

  final ChatsRepositoryV2 repository;

  Object result;

  int chatId;

  int userId;

  Object savedFirst;

  Object savedSecond;

  int label;
}
