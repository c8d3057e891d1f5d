/*
 * Keeps the paused state of a suspending diagnostics call; on resume it stores the result, sets
 * the top bit of label and calls exportDiagnostics with this object as its only argument.
 */
package io.ralravio.core.domain.diagnostics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


// Continuation state of the suspending ShareDiagnosticsUseCase invoke.
@DebugMetadata(c = "io.ralravio.core.domain.diagnostics.ShareDiagnosticsUseCase", f = "ShareDiagnosticsUseCase.kt", l = 18, m = "invoke", v = 2)
public final class ShareDiagnosticsInvokeContinuation extends ContinuationImpl {
   Object savedArg;
   int label;
   Object result;
   final ShareDiagnosticsUseCase useCase;

   public ShareDiagnosticsInvokeContinuation(ShareDiagnosticsUseCase useCase, Continuation continuation) {
      super(continuation);
      this.useCase = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The call passes no extra argument, unlike the chat continuations, because
      // exportDiagnostics takes only the continuation.
      return this.useCase.exportDiagnostics(this);
   }
}
