package io.ralravio.feature.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Keeps a suspended syncPosts call alive. The five objects, the boolean and the int saved here
 * carry its locals across the suspension.
 */
@DebugMetadata(
   c = "io.ralravio.feature.chat.PostsWindow",
   f = "PostsWindow.kt",
   l = {169},
   m = "sync",
   v = 2
)
public final class PostsWindowSyncContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object savedObject0;
   Object savedObject1;
   Object savedObject2;
   Object savedObject3;
   Object savedObject4;
   boolean savedBoolean0;
   int savedInt0;
   final PostsWindow this$0;

   public PostsWindowSyncContinuation(PostsWindow window, Continuation completion) {
      super(completion);
      this.this$0 = window;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, so syncPosts continues from the saved fields.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.syncPosts(null, null, false, this);
   }
}
