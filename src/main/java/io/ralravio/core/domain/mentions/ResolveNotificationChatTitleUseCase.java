/*
 * Produces a notification title for private-message chats: the HTML-unescaped name of the user
 * that chat.pmUserId returns for the session's user id, found through UsersRepository.
 */
package io.ralravio.core.domain.mentions;

import io.ralravio.core.data.user.repository.UsersRepository;

import javax.inject.Inject;

import unnamed.Chat;
import unnamed.TextUtils2;
import unnamed.UserInfo2;

/**
 * Трансформирует название чата, чтобы можно было использовать для отображения в нотификации
 */
public final class ResolveNotificationChatTitleUseCase {

    public final UsersRepository usersRepository;

    @Inject
    public ResolveNotificationChatTitleUseCase(UsersRepository usersRepository) {
        this.usersRepository = usersRepository;
    }

    public final String resolveChatTitle(Chat chat) {
        // Only pm chats get a title; a null chat, a non-pm chat, a null partner id, an unknown
        // user or a null name each give null, so callers need a fallback.
        if (chat == null || !chat.getPm()) {
            return null;
        }

        Integer pmUserId = chat.pmUserId(usersRepository.getSession().getUserId());
        if (pmUserId == null) {
            return null;
        }

        UserInfo2 user = usersRepository.getUserById(pmUserId);
        if (user == null) {
            return null;
        }

        String name = user.getName();
        if (name == null) {
            return null;
        }

        return TextUtils2.unescapeHtml(name);
    }
}
