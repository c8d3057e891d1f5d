/*
 * Closed set of chat screen states with three stateless variants, Idle, Loading and Error, each
 * used through its single shared INSTANCE so states can be compared by identity.
 */
package io.ralravio.ui.chat;

import kotlin.jvm.internal.DefaultConstructorMarker;


public abstract class ChatState {
    public static final int $stable = 8;

    /**
     * Each nested variant calls this with null; the marker is ignored and construction goes
     * straight to the private no-argument constructor.
     */
    public ChatState(DefaultConstructorMarker marker) {
        this();
    }

    private ChatState() {}

    public static final class Idle extends ChatState {
        public static final int $stable = 0;
        public static final ChatState.Idle INSTANCE = new ChatState.Idle();

        private Idle() {
            super(null);
        }
    }

    public static final class Loading extends ChatState {
        public static final int $stable = 0;
        public static final ChatState.Loading INSTANCE = new ChatState.Loading();

        private Loading() {
            super(null);
        }
    }

    public static final class Error extends ChatState {
        public static final int $stable = 0;
        public static final ChatState.Error INSTANCE = new ChatState.Error();

        private Error() {
            super(null);
        }
    }
}
