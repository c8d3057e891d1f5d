package io.ralravio.core.domain.reaction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


// Suspension state of GetReactionFeedPageUseCase.loadPostsById.
@DebugMetadata(
    f = "GetReactionFeedPageUseCase.kt",
    l = {66},
    m = "loadChats",
    c = "io.ralravio.core.domain.reaction.GetReactionFeedPageUseCase",
    v = 2
)
public final class ReactionFeedLoadChatsContinuation extends ContinuationImpl {
  // Set in invokeSuspend before loadPostsById is re-entered.
  Object result;

  int label;

  Object savedObject0;

  Object savedObject1;

  Object savedObject2;

  final  GetReactionFeedPageUseCase useCase;

  public ReactionFeedLoadChatsContinuation(GetReactionFeedPageUseCase useCase,
      Continuation completion) {
    super(completion);
    this.useCase = useCase;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption of this continuation.
    this.label |= Integer.MIN_VALUE;
    // loadChats stands in the use case as the internal loadPostsById, which Java sees with the
    // module's suffix. Handing over this continuation lets the call resume rather than restart.
    return this.useCase.loadPostsById$app(null, this);
  }
}
