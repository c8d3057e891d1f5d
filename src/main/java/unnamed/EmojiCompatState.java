/*
 * Exposes whether emoji support is ready as a State of Boolean. emojiReady stays null unless d.d()
 * is true. When c() reports 1, a ready state is returned at once. Otherwise a state starting at
 * false is returned, and the registered callback sets it to true on b(), or swaps emojiReady to
 * FalseState on a().
 */
package unnamed;

public final class EmojiCompatState {
    public State<Boolean> emojiReady;

    public final State<Boolean> initEmojiCompat() {
        androidx.emoji2.text.d emojiCompat = androidx.emoji2.text.d.a();
        if (emojiCompat.c() == 1) {
            return new DisabledOptions(true);
        }
        final StateHolder<Boolean> fontLoaded = androidx.compose.runtime.d.h(Boolean.FALSE);
        emojiCompat.h(new androidx.emoji2.text.d.f() {
            @Override
            public final void a() {
                EmojiCompatState.this.emojiReady = FalseState.INSTANCE;
            }

            @Override
            public final void b() {
                ((MutableValueState) fontLoaded).setValue(Boolean.TRUE);
                EmojiCompatState.this.emojiReady = new DisabledOptions(true);
            }
        });
        return fontLoaded;
    }

    public EmojiCompatState() {
        this.emojiReady = androidx.emoji2.text.d.d() ? initEmojiCompat() : null;
    }
}
