/*
 * Holds the injected ChatUIDelegate and DispatcherProvider. Each is checked for null through
 * getClass before either field is set.
 */
package io.ralravio.core.domain.chats;

import javax.inject.Inject;

import unnamed.DispatcherProvider;

public final class GetChatListUseCase {
    public final ChatUIDelegate chatUIDelegate;
    public final DispatcherProvider dataSource;

    @Inject
    public GetChatListUseCase(ChatUIDelegate chatUIDelegate, DispatcherProvider dataSource) {
        chatUIDelegate.getClass();
        dataSource.getClass();
        this.chatUIDelegate = chatUIDelegate;
        this.dataSource = dataSource;
    }
}
