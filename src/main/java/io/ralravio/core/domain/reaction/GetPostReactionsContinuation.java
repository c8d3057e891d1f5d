package io.ralravio.core.domain.reaction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


// Suspension state of GetPostReactionsUseCase.fetchPostReactions.
@DebugMetadata(
    f = "GetPostReactionsUseCase.kt",
    l = {24, 28, 35},
    m = "invoke",
    c = "io.ralravio.core.domain.reaction.GetPostReactionsUseCase",
    v = 2
)
public final class GetPostReactionsContinuation extends ContinuationImpl {
  Object result;

  // Its sign bit is set on every resumption; see invokeSuspend.
  int label;

  Object savedObject0;

  Object savedObject1;

  Object savedObject2;

  Object savedObject3;

  Object savedObject4;

  int savedInt0;

  int savedInt1;

  final  GetPostReactionsUseCase useCase;

  public GetPostReactionsContinuation(GetPostReactionsUseCase useCase,
      Continuation completion) {
    super(completion);
    this.useCase = useCase;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Stored before fetchPostReactions is re-entered, so it is available on resumption.
    this.result = result;
    // Marks the call as a resumption of this continuation.
    this.label |= Integer.MIN_VALUE;
    // Passes itself so that fetchPostReactions sees the set sign bit of label and continues rather than
    // starting over.
    return this.useCase.fetchPostReactions(0, 0, this);
  }
}
