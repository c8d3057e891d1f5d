package io.ralravio.core.domain.chat;

import javax.inject.Inject;

import unnamed.TypingRequest;
import unnamed.WebsocketClient;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SendTypingUseCase {
    public final WebsocketClient typingSender;
    /** As the legacy chat's TypingInteractor throttles it: at most one typing event in this window. */
    private static final long TYPING_INTERVAL_MS = 500L;
    /**
     * When typing was last sent; it starts at zero, so the first typing goes out at once.
     */
    public long lastTypingTime;

    static {
        // The companion instance is created and discarded, and it holds no state.
        new Companion(null);
    }

    @Inject
    public SendTypingUseCase(WebsocketClient typingSender) {
        this.typingSender = typingSender;
    }

    /** Tells the chat's other members that the user types there, unless typing went out less than the window ago. */
    public void invoke(int chatId) {
        long now = System.currentTimeMillis();
        if (now - lastTypingTime < TYPING_INTERVAL_MS) return;
        lastTypingTime = now;
        typingSender.sendTyping(new TypingRequest(chatId, "typing"));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
