/*
 * Keeps ChatUIDelegate.loadChatList resumable across its two awaits. label records which await to
 * continue after, and invokeSuspend re-enters loadChatList with this object in place of the null
 * argument.
 */
package io.ralravio.core.domain.chats;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Holds the saved state of ChatUIDelegate.loadChatList across two suspension points. Ten object
 * slots keep its values alive meanwhile.
 */
@DebugMetadata(
   c = "io.ralravio.core.domain.chats.ChatUIDelegate",
   f = "ChatUIDelegate.kt",
   l = {476, 488},
   m = "prepareChatListForRenderWithSections",
   v = 2
)
public final class ChatUIDelegateSectionsContinuation extends ContinuationImpl {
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
   final ChatUIDelegate this$0;

   public ChatUIDelegateSectionsContinuation(ChatUIDelegate delegate, Continuation completion) {
      super(completion);
      this.this$0 = delegate;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // OR-ing in Integer.MIN_VALUE sets label's sign bit but keeps the step number in the low
      // bits, so loadChatList can spot a resume and still know where to continue.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadChatList(null, this);
   }
}
