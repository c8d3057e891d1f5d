package io.ralravio.core.domain.reactions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


// Suspension state of GetReactionCodesUseCase.getReactionCodes.
@DebugMetadata(
    f = "GetReactionCodesUseCase.kt",
    l = {11},
    m = "invoke",
    c = "io.ralravio.core.domain.reactions.GetReactionCodesUseCase",
    v = 2
)
public final class GetReactionCodesContinuation extends ContinuationImpl {
  Object result;

  int label;

  final  GetReactionCodesUseCase useCase;

  public GetReactionCodesContinuation(GetReactionCodesUseCase useCase,
      Continuation completion) {
    super(completion);
    this.useCase = useCase;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Stored before getReactionCodes is re-entered, so it is available on resumption.
    this.result = result;
    // Marks the call as a resumption of this continuation.
    this.label |= Integer.MIN_VALUE;
    // Passes itself so the set sign bit of label marks this call as a resumption.
    return this.useCase.getReactionCodes(this);
  }
}
