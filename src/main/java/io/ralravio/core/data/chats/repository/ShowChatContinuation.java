/*
 * Holds ChatsRepository.showChat across its three suspension points, saving the chat id and three
 * intermediate values, plus the resumed value and the label.
 */
package io.ralravio.core.data.chats.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
  f = "ChatsRepository.kt",
  l = {456, 459, 460},
  m = "showChat",
  c = "io.ralravio.core.data.chats.repository.ChatsRepository",
  v = 2
)
public final class ShowChatContinuation extends ContinuationImpl {
  public ShowChatContinuation(ChatsRepository repository, Continuation continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption of this continuation
    label |= 0x80000000;
    // Re-enters showChat with this object; label tells it which of the three suspension points it
    // is coming back from.
    return repository.showChat(0, this);
  }

  final ChatsRepository repository;

  Object result;

  int chatId;

  Object savedFirst;

  Object savedSecond;

  Object savedThird;

  int label;
}
