/*
 * Holds the FlowRouter and the ChatProfileArgs it is constructed with, in two public final fields.
 * The @Inject constructor lets the DI container build it.
 */
package io.ralravio.feature.chatprofile;

import io.ralravio.core.presentation.flow.FlowRouter;

import javax.inject.Inject;

import unnamed.ChatProfileArgs;

public final class ChatProfileNavigator {
    public final FlowRouter routerProvider;
    public final ChatProfileArgs appNavigator;

    @Inject
    public ChatProfileNavigator(
            FlowRouter routerProvider,
            ChatProfileArgs appNavigator
    ) {
        this.routerProvider = routerProvider;
        this.appNavigator = appNavigator;
    }
}
