/*
 * Posts a call notice into a chat. sendCallMessage puts "@" and the caller's name into
 * messageFormat. It then hands the chat id, as a decimal string, the text and the coroutine
 * continuation to PostsRepository.sendMessage and returns that call's result.
 */
package io.ralravio.core.domain.call;

import io.ralravio.core.data.post.repository.PostsRepository;

import java.util.Arrays;

import javax.inject.Inject;

import unnamed.Command;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SendCallMessageUseCase {
    public static final String messageFormat;
    public final PostsRepository repository;

    static {
        new Companion(null);
        String tag = Command.SND_CALL.getTag();
        // Set once when the class loads, so every message ends with " #" and the SND_CALL
        // command's tag.
        messageFormat = "%s #" + tag;
    }

    @Inject
    public SendCallMessageUseCase(PostsRepository repository) {
        this.repository = repository;
    }

    public final Object sendCallMessage(int chatId, String callerName, Continuation continuation) {
        String chatIdText = String.valueOf(chatId);
        Object[] args = Arrays.copyOf(new Object[]{"@" + callerName}, 1);
        // Example: chatId 42 and callerName "ann" send text "@ann #" plus the tag to chat "42".
        String text = String.format(messageFormat, args);
        return repository.sendMessage(chatIdText, text, continuation);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
