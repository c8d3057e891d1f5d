/*
 * Coroutine continuation for GetOrgStatusUseCase.getOrgStatus. It keeps the state-machine label,
 * the last resumed result and the saved orgId across suspension, and resuming calls getOrgStatus
 * again with itself.
 */
package io.ralravio.core.domain.statuses;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
   c = "io.ralravio.core.domain.statuses.GetOrgStatusUseCase",
   f = "GetOrgStatusUseCase.kt",
   l = {18},
   m = "invoke",
   v = 2
)
public final class GetOrgStatusUseCaseContinuation extends ContinuationImpl {
   int label;
   Object result;
   int orgId;
   final GetOrgStatusUseCase useCase;

   public GetOrgStatusUseCaseContinuation(GetOrgStatusUseCase useCase, Continuation $completion) {
      super($completion);
      this.useCase = useCase;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit marks the label as a resume, which the Kotlin state machine checks
      // and clears before it restores saved fields such as orgId.
      this.label |= -2147483648;
      return this.useCase.getOrgStatus(0, this);
   }
}
