/*
 * Holds ChatsRepositoryV2.removeUser across its two suspension points, storing the chat id, the
 * user id and two values saved between the steps, plus the resumed value and the label.
 */
package io.ralravio.core.data.chats.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
  f = "ChatsRepositoryV2.kt",
  l = {82, 84},
  m = "removeUserFromChat",
  c = "io.ralravio.core.data.chats.repository.ChatsRepositoryV2",
  v = 2
)
public final class RemoveUserFromChatContinuation extends ContinuationImpl {
  public RemoveUserFromChatContinuation(ChatsRepositoryV2 repository, Continuation continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption of this continuation
    label |= 0x80000000;
    // Re-enters removeUser with this object; label decides which of the two suspension points it
    // continues from.
    return repository.removeUser(0, 0, this);
  }

  final ChatsRepositoryV2 repository;

  Object result;

  int chatId;

  int userId;

  Object savedFirst;

  Object savedSecond;

  int label;
}
