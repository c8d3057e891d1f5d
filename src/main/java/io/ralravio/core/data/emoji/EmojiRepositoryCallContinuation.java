/*
 * Resume point whose invokeSuspend stores the resumed value and re-enters
 * EmojiRepositoryImpl.readEmojis with this object as its continuation.
 */
package io.ralravio.core.data.emoji;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.emoji.EmojiRepositoryImpl", f = "EmojiRepositoryImpl.kt", l = {114, 48}, m = "", v = 2)
public final class EmojiRepositoryCallContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final EmojiRepositoryImpl this$0;

    public EmojiRepositoryCallContinuation(EmojiRepositoryImpl emojiRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = emojiRepositoryImpl;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit on label marks this as a resume, so readEmojis carries on from its
        // saved step using L$0 instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readEmojis(this);
    }
}
