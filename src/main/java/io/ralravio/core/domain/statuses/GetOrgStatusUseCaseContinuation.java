package io.ralravio.core.domain.statuses;

import unnamed.ContinuationMetadata;
import unnamed.InterceptedContinuation;

/**
 * Suspension state for GetOrgStatusUseCase.invoke. It keeps the resumed result and the org id
 * across a suspension point.
 */
@ContinuationMetadata(
   c = "io.ralravio.core.domain.statuses.GetOrgStatusUseCase",
   f = "GetOrgStatusUseCase.kt",
   l = {18},
   m = "invoke",
   v = 2
)
public final class GetOrgStatusUseCaseContinuation extends InterceptedContinuation {
   int label;
   Object result;
   int orgId;
   final GetOrgStatusUseCase useCase;

   public GetOrgStatusUseCaseContinuation(GetOrgStatusUseCase useCase, InterceptedContinuation $completion) {
      super($completion);
      this.useCase = useCase;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets the top bit of label while keeping its lower state bits, then re-enters getOrgStatus
      // with this object.
      this.label |= -2147483648;
      return this.useCase.getOrgStatus(0, this);
   }
}
