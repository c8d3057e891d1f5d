/*
 * Carries the suspended state of the mark-all-read call; each resume records the result, flags the
 * label and calls markReadAll again, handing itself over as the continuation.
 */
package io.ralravio.core.domain.chats;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


// Continuation state of the suspending MarkReadAllUseCase invoke.
@DebugMetadata(c = "io.ralravio.core.domain.chats.MarkReadAllUseCase", f = "MarkReadAllUseCase.kt", l = 18, m = "invoke", v = 2)
public final class MarkReadAllInvokeContinuation extends ContinuationImpl {
   Object savedArg;
   int label;
   Object result;
   final MarkReadAllUseCase useCase;

   public MarkReadAllInvokeContinuation(MarkReadAllUseCase useCase, Continuation continuation) {
      super(continuation);
      this.useCase = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The OR only turns on the top bit of label, so a label of 2 becomes 2 | Integer.MIN_VALUE.
      this.label |= Integer.MIN_VALUE;
      return this.useCase.markReadAll(null, this);
   }
}
