/*
 * Holds the suspended state of the repository's current-user fetch: it keeps the last resume
 * result and a state label, and when resumed it re-enters the repository method with itself as the
 * continuation.
 */
package io.ralravio.core.data.user.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
  c = "io.ralravio.core.data.user.repository.UsersRepository",
  f = "UsersRepository.kt",
  l = {278, 283},
  m = "fetchCurrentUserRemote",
  v = 2
)
public final class FetchCurrentUserRemoteContinuation extends ContinuationImpl {
  Object result;

  int label;

  final UsersRepository this$0;

  // Keeps the repository so that resuming can call back into fetchCurrentUsers.
  public FetchCurrentUserRemoteContinuation(UsersRepository repository, Continuation continuation) {
    super(continuation);
    this.this$0 = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the top bit of label marks this call as a resume, so the re-entered method can tell
    // it apart from a fresh call and reuse this object.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.fetchCurrentUsers(this);
  }
}
