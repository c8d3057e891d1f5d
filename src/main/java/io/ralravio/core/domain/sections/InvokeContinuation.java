/*
 * Holds the suspended state of ValidateSectionTitleUseCase.validate as a Kotlin ContinuationImpl;
 * on resume, invokeSuspend records the result and calls validate again with itself as the
 * continuation.
 */
package io.ralravio.core.domain.sections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
   f = "ValidateSectionTitleUseCase.kt",
   l = {17},
   m = "invoke",
   c = "io.ralravio.core.domain.sections.ValidateSectionTitleUseCase",
   v = 2
)
public final class InvokeContinuation extends ContinuationImpl {
      Object savedLocal0;
      Object savedLocal1;
      Object result;
      int label;
      final ValidateSectionTitleUseCase validateSectionTitleUseCase;

      public InvokeContinuation(final ValidateSectionTitleUseCase useCase, final Continuation completion) {
         super(completion);
          validateSectionTitleUseCase = useCase;
      }

      @Override
      public final Object invokeSuspend(Object result) {
         this.result = result;
         // ORs in the sign bit, so label turns negative while its other bits stay unchanged, and
         // validate sees that flag through this continuation.
         this.label |= Integer.MIN_VALUE;
         return validateSectionTitleUseCase.validate(null, null, this);
      }
   }
