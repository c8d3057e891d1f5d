package io.ralravio.core.data.chats.repository;

import unnamed.hs2;
import unnamed.xg2;

/**
 * Per-call state for repository.createPmBranch: chatId, userId, name, the latest result and label.
 */
@hs2(
  f = "ChatsRepositoryV2.kt",
  l = {117},
  m = "createBranch",
  c = "io.ralravio.core.data.chats.repository.ChatsRepositoryV2",
  v = 2
)
public final class CreateBranchContinuation extends xg2 {
  public CreateBranchContinuation(ChatsRepositoryV2 repository, xg2 continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // The result is stored before bit 31 is set. OR-ing keeps the low bits, so 1 becomes
    // 0x80000001.
    this.result = result;
    // Marks the call as a resumption of this continuation
    label |= 0x80000000;
    return repository.createPmBranch(0, 0, null, this);
  }

  final ChatsRepositoryV2 repository;

  Object result;

  int label;

  int chatId;

  int userId;

  Object name;
}
