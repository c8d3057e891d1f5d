/*
 * Keeps ChatsRepository.searchChatIds alive across its two suspension points, with three untyped
 * slots for values saved between them, plus the resumed value and the label.
 */
package io.ralravio.core.data.chats.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
  f = "ChatsRepository.kt",
  l = {622, 628},
  m = "findRemoteChats",
  c = "io.ralravio.core.data.chats.repository.ChatsRepository",
  v = 2
)
public final class FindRemoteChatsContinuation extends ContinuationImpl {
  public FindRemoteChatsContinuation(ChatsRepository repository, Continuation continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption of this continuation
    label |= 0x80000000;
    // Resumes searchChatIds with this object; label tells it which of the two suspension points it
    // returns from.
    return repository.searchChatIds(null, this);
  }

  final ChatsRepository repository;

  Object result;

  Object savedFirst;

  Object savedSecond;

  Object savedThird;

  int label;
}
