package io.ralravio.core.domain.diagnostics;

import unnamed.hs2;
import unnamed.xg2;

// Continuation state of the suspending ShareDiagnosticsUseCase invoke.
@hs2(c = "io.ralravio.core.domain.diagnostics.ShareDiagnosticsUseCase", f = "ShareDiagnosticsUseCase.kt", l = 18, m = "invoke", v = 2)
public final class ShareDiagnosticsInvokeContinuation extends xg2 {
   Object savedArg;
   int label;
   Object result;
   final ShareDiagnosticsUseCase useCase;

   public ShareDiagnosticsInvokeContinuation(ShareDiagnosticsUseCase useCase, xg2 continuation) {
      super(continuation);
      this.useCase = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing sets only bit 31, so the low bits survive: label 1 becomes -2147483647.
      this.label |= Integer.MIN_VALUE;
      // exportDiagnostics takes only this object; savedArg is not passed along.
      return this.useCase.exportDiagnostics(this);
   }
}
