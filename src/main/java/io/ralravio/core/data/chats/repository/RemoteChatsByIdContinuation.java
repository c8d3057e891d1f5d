package io.ralravio.core.data.chats.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Per-call state for ChatsRepository.fetchChatsByIds, with three saved slots plus the
 * result and label.
 */
@DebugMetadata(
  f = "ChatsRepository.kt",
  l = {329},
  m = "remoteChatsById",
  c = "io.ralravio.core.data.chats.repository.ChatsRepository",
  v = 2
)
public final class RemoteChatsByIdContinuation extends ContinuationImpl {
  public RemoteChatsByIdContinuation(ChatsRepository repository, Continuation continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption of this continuation
    label |= 0x80000000;
    // Re-enters fetchChatsByIds on the repository with this object.
    return repository.fetchChatsByIds(null, this);
  }

  final ChatsRepository repository;

  Object result;

  Object savedFirst;

  Object savedSecond;

  Object savedThird;

  int label;
}
