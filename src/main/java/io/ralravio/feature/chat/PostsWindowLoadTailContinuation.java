package io.ralravio.feature.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Keeps a suspended loadNewTailPosts call alive. label records where to resume, and the saved
 * fields carry its locals across the suspension.
 */
@DebugMetadata(
   c = "io.ralravio.feature.chat.PostsWindow",
   f = "PostsWindow.kt",
   l = {130},
   m = "loadTail",
   v = 2
)
public final class PostsWindowLoadTailContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object savedObject0;
   Object savedObject1;
   int savedInt0;
   final PostsWindow this$0;

   public PostsWindowLoadTailContinuation(PostsWindow window, Continuation completion) {
      super(completion);
      this.this$0 = window;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this object as a resumption, so loadNewTailPosts continues from
      // the saved state.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadNewTailPosts(null, 0, this);
   }
}
