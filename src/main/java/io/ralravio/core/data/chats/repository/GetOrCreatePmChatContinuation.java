/*
 * Holds ChatsRepositoryV2.openPmChat while it is suspended at any of its three suspension points,
 * storing the chat id, three saved values, the resumed value and the label.
 */
package io.ralravio.core.data.chats.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
  f = "ChatsRepositoryV2.kt",
  l = {92, 97, 99},
  m = "getOrCreatePmChat",
  c = "io.ralravio.core.data.chats.repository.ChatsRepositoryV2",
  v = 2
)
public final class GetOrCreatePmChatContinuation extends ContinuationImpl {
  public GetOrCreatePmChatContinuation(ChatsRepositoryV2 repository, Continuation continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption of this continuation
    label |= 0x80000000;
    // Returns into openPmChat with this object; label selects which of the three suspension points
    // it continues after.
    return repository.openPmChat(0, this);
  }

  final ChatsRepositoryV2 repository;

  Object result;

  int chatId;

  Object savedFirst;

  Object savedSecond;

  Object savedThird;

  int label;
}
