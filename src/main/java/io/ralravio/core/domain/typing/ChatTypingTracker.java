package io.ralravio.core.domain.typing;

import io.ralravio.core.domain.chat.ObserveTypingUseCase;

import javax.inject.Inject;

import unnamed.ActionDispatcher7;
import unnamed.cu2;

public final class ChatTypingTracker {
    public static final class Bootstrap {
        /**
         * The marker argument is ignored, so the static block can pass null.
         */
        public Bootstrap(cu2 marker) {}
    }

    public final ObserveTypingUseCase observeTypingUseCase;

    public final ActionDispatcher7 typingSource;

    static {
        // Runs once, when the class is initialised; the created instance is discarded.
        new Bootstrap(null);
    }

    @Inject
    public ChatTypingTracker(
            ObserveTypingUseCase observeTypingUseCase,
            ActionDispatcher7 typingSource
    ) {
        this.observeTypingUseCase = observeTypingUseCase;
        this.typingSource = typingSource;
    }

}
