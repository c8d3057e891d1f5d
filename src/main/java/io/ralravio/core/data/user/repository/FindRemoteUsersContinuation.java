/*
 * Holds the suspended state of the repository's user search: a query slot, the last result and a
 * state label, and when resumed it re-enters searchUsers with itself as the continuation.
 */
package io.ralravio.core.data.user.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
  c = "io.ralravio.core.data.user.repository.UsersRepository",
  f = "UsersRepository.kt",
  l = {243},
  m = "findRemoteUsers",
  v = 2
)
public final class FindRemoteUsersContinuation extends ContinuationImpl {
  Object query;

  Object result;

  int label;

  final UsersRepository this$0;

  // Keeps the repository so that resuming can re-enter searchUsers.
  public FindRemoteUsersContinuation(UsersRepository repository, Continuation continuation) {
    super(continuation);
    this.this$0 = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // The resume value is stored before re-entry so that the resumed method can read it from this
    // object.
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.searchUsers(null, this);
  }
}
