/*
 * Resume point whose invokeSuspend stores the resumed value and re-enters
 * EmojiRepositoryImpl.loadEmojis with this object as its continuation.
 */
package io.ralravio.core.data.emoji;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


// Continuation of EmojiRepositoryImpl.getEmojiGroups
@DebugMetadata(c = "io.ralravio.core.data.emoji.EmojiRepositoryImpl", f = "EmojiRepositoryImpl.kt", l = {114, 43}, m = "getEmojiGroups", v = 2)
public final class GetEmojiGroupsContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final EmojiRepositoryImpl this$0;

    public GetEmojiGroupsContinuation(EmojiRepositoryImpl emojiRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = emojiRepositoryImpl;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit on label marks the call as a resume, so loadEmojis continues from
        // the step in label using L$0 instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadEmojis(this);
    }
}
