package io.ralravio.feature.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Keeps a suspended ensurePostLoaded call alive. label records where to resume, and the saved
 * fields carry its locals across the suspension.
 */
@DebugMetadata(
   c = "io.ralravio.feature.chat.PostsWindow",
   f = "PostsWindow.kt",
   l = {206},
   m = "ensureLoaded",
   v = 2
)
public final class PostsWindowEnsureLoadedContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object savedObject0;
   int savedInt0;
   int savedInt1;
   final PostsWindow this$0;

   public PostsWindowEnsureLoadedContinuation(PostsWindow window, Continuation completion) {
      super(completion);
      this.this$0 = window;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this object as a resumption, so ensurePostLoaded continues from
      // the saved state.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.ensurePostLoaded(null, 0, this);
   }
}
