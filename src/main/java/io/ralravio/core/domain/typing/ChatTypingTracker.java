/*
 * Holds an ObserveTypingUseCase and a DispatcherProvider, both set once by the injected
 * constructor and exposed as public final fields.
 */
package io.ralravio.core.domain.typing;

import io.ralravio.core.domain.chat.ObserveTypingUseCase;

import javax.inject.Inject;

import unnamed.DispatcherProvider;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChatTypingTracker {
    public static final class Bootstrap {
        /**
         * The marker argument is ignored, so the static initializer can pass null.
         */
        public Bootstrap(DefaultConstructorMarker marker) {}
    }

    public final ObserveTypingUseCase observeTypingUseCase;

    public final DispatcherProvider typingSource;

    static {
        // Runs once when the class is loaded; since Bootstrap's constructor is empty, this only
        // creates and discards one instance.
        new Bootstrap(null);
    }

    @Inject
    public ChatTypingTracker(
            ObserveTypingUseCase observeTypingUseCase,
            DispatcherProvider typingSource
    ) {
        this.observeTypingUseCase = observeTypingUseCase;
        this.typingSource = typingSource;
    }

}
