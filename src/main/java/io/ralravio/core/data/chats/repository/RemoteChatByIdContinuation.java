/*
 * Holds ChatsRepository.getChat across its one suspension point, keeping the chat id, the resumed
 * value and the label.
 */
package io.ralravio.core.data.chats.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
  f = "ChatsRepository.kt",
  l = {482},
  m = "remoteChatById",
  c = "io.ralravio.core.data.chats.repository.ChatsRepository",
  v = 2
)
public final class RemoteChatByIdContinuation extends ContinuationImpl {
  public RemoteChatByIdContinuation(ChatsRepository repository, Continuation continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption of this continuation
    label |= 0x80000000;
    // Calls getChat again with this object so it continues past the suspension.
    return repository.getChat(0, this);
  }

  final ChatsRepository repository;

  Object result;

  // Saved before suspending so the id is still there at resumption.
  int chatId;

  int label;
}
