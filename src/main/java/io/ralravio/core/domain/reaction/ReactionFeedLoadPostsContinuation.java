package io.ralravio.core.domain.reaction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


// Suspension state of GetReactionFeedPageUseCase.loadPostsByKey.
@DebugMetadata(
    f = "GetReactionFeedPageUseCase.kt",
    l = {59},
    m = "loadPosts",
    c = "io.ralravio.core.domain.reaction.GetReactionFeedPageUseCase",
    v = 2
)
public final class ReactionFeedLoadPostsContinuation extends ContinuationImpl {
  // Set in invokeSuspend before loadPostsByKey is re-entered.
  Object result;

  int label;

  Object savedObject0;

  Object savedObject1;

  Object savedObject2;

  Object savedObject3;

  Object savedObject4;

  Object savedObject5;

  Object savedObject6;

  int savedInt0;

  final  GetReactionFeedPageUseCase useCase;

  public ReactionFeedLoadPostsContinuation(GetReactionFeedPageUseCase useCase,
      Continuation completion) {
    super(completion);
    this.useCase = useCase;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption of this continuation.
    this.label |= Integer.MIN_VALUE;
    // loadPosts stands in the use case as the internal loadPostsByKey, which Java sees with the
    // module's suffix. This continuation is what lets the call resume at its saved point instead
    // of restarting.
    return this.useCase.loadPostsByKey$app(null, this);
  }
}
