package io.ralravio.core.domain.chat;

import javax.inject.Inject;

import unnamed.WebsocketClient;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SendTypingUseCase {
    public final WebsocketClient typingSender;
    /**
     * Starts at zero. Nothing in this class writes it.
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

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
