/*
 * Lets ChatUIDelegate.buildSections pause at its single await and carry on later. invokeSuspend
 * records the value it resumed with, flags the resume in label and calls buildSections again with
 * this object, which then supplies the saved state in place of the seven null arguments.
 */
package io.ralravio.core.domain.chats;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Holds the saved state of ChatUIDelegate.buildSections across one suspension point. Eleven object
 * slots carry its values.
 */
@DebugMetadata(
   c = "io.ralravio.core.domain.chats.ChatUIDelegate",
   f = "ChatUIDelegate.kt",
   l = {686},
   m = "processSectionsToItems",
   v = 2
)
public final class ChatUIDelegateProcessItemsContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   Object L$4;
   Object L$5;
   Object L$6;
   Object L$7;
   Object L$8;
   Object L$9;
   Object L$10;
   final ChatUIDelegate this$0;

   public ChatUIDelegateProcessItemsContinuation(ChatUIDelegate delegate, Continuation completion) {
      super(completion);
      this.this$0 = delegate;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit tells buildSections that this object is resuming, not arriving as a fresh
      // caller's continuation.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.buildSections(null, null, null, null, null, null, null, this);
   }
}
