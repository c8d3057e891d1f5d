package io.ralravio.core.domain.link;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Holds the suspended state of PostLinkPreviewResolver.resolvePreviews between resumptions.
 */
@DebugMetadata(
   c = "io.ralravio.core.domain.link.PostLinkPreviewResolver",
   f = "PostLinkPreviewResolver.kt",
   l = {81, 61},
   m = "resolveMissing",
   v = 2
)
public final class ResolveMissingContinuation extends ContinuationImpl {
   Object L$0;
   Object L$1;
   Object L$2;
   int label;
   Object result;
   final PostLinkPreviewResolver this$0;

   public ResolveMissingContinuation(PostLinkPreviewResolver resolver, Continuation completion) {
      super(completion);
      this.this$0 = resolver;
   }

   // Keeps the resumed value, sets the sign bit of label, and calls resolvePreviews with a null
   // argument, so state comes from these fields.
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.resolvePreviews(null, this);
   }
}
