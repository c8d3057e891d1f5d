/*
 * Builds a MentionsViewModel for Toothpick by pulling each of its collaborators from the given
 * scope and handing them to one constructor call. These cover mention and reaction feed paging,
 * read marking, reactions, clipboard, reconnect events, post building, chat titles, presences,
 * mention scopes, link previews, the current user id, a dispatcher provider and the screen
 * arguments. The scope must bind all of them, and a missing binding makes the whole creation fail.
 */
package io.ralravio.feature.mentions;

import io.ralravio.core.domain.chat.ObservePresencesUseCase;
import io.ralravio.core.domain.chat.ReactToPostUseCase;
import io.ralravio.core.domain.chat.ResolveMentionScopeUseCase;
import io.ralravio.core.domain.clipboard.CopyToClipboardUseCase;
import io.ralravio.core.domain.link.PostLinkPreviewResolver;
import io.ralravio.core.domain.mentions.GetMentionsPageUseCase;
import io.ralravio.core.domain.mentions.ReadAllMentionsUseCase;
import io.ralravio.core.domain.mentions.ReadMentionsUseCase;
import io.ralravio.core.domain.mentions.ResolveNotificationChatTitleUseCase;
import io.ralravio.core.domain.post.BuildPostMessageUseCase;
import io.ralravio.core.domain.reaction.GetReactionFeedPageUseCase;
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.ReconnectObserver;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.MentionsArgs;
import unnamed.StateHolder;

public final class MentionsViewModel__Factory implements Factory<MentionsViewModel> {
    @Override
    public MentionsViewModel createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // As in the other factories, the state holder is fetched as a raw class, so its type
        // argument is not checked at lookup.
        StateHolder stateHolder = targetScope.getInstance(StateHolder.class);
        // The router is looked up by a qualifier name given as a string, so the scope must bind a
        // FlowRouter under exactly that name; the unnamed FlowRouter binding is not used here.
        FlowRouter router = targetScope.getInstance(FlowRouter.class, "io.ralravio.core.di.MainFlowRouter");
        GetMentionsPageUseCase getMentionsPage = targetScope.getInstance(GetMentionsPageUseCase.class);
        GetReactionFeedPageUseCase getReactionFeedPage = targetScope.getInstance(GetReactionFeedPageUseCase.class);
        ReadMentionsUseCase readMentions = targetScope.getInstance(ReadMentionsUseCase.class);
        ReadAllMentionsUseCase readAllMentions = targetScope.getInstance(ReadAllMentionsUseCase.class);
        ReactToPostUseCase reactToPost = targetScope.getInstance(ReactToPostUseCase.class);
        CopyToClipboardUseCase copyToClipboard = targetScope.getInstance(CopyToClipboardUseCase.class);
        ReconnectObserver reconnectObserver = targetScope.getInstance(ReconnectObserver.class);
        BuildPostMessageUseCase buildPostMessage = targetScope.getInstance(BuildPostMessageUseCase.class);
        ResolveNotificationChatTitleUseCase resolveChatTitle = targetScope.getInstance(ResolveNotificationChatTitleUseCase.class);
        ObservePresencesUseCase observePresences = targetScope.getInstance(ObservePresencesUseCase.class);
        ResolveMentionScopeUseCase resolveMentionScope = targetScope.getInstance(ResolveMentionScopeUseCase.class);
        PostLinkPreviewResolver linkPreviewResolver = targetScope.getInstance(PostLinkPreviewResolver.class);
        GetCurrentUserIdUseCase getCurrentUserId = targetScope.getInstance(GetCurrentUserIdUseCase.class);
        // Bound only by class, so whatever DispatcherProvider the scope holds becomes the action
        // dispatcher.
        DispatcherProvider actionDispatcher = targetScope.getInstance(DispatcherProvider.class);
        // The screen arguments come from the same scope, so that scope must be set up with a
        // MentionsArgs before this factory runs.
        MentionsArgs args = targetScope.getInstance(MentionsArgs.class);
        // The compiler checks each argument against its parameter type, and every type here
        // appears only once, so two arguments cannot be swapped by mistake.
        return new MentionsViewModel(stateHolder, router, getMentionsPage, getReactionFeedPage, readMentions,
                readAllMentions, reactToPost, copyToClipboard, reconnectObserver, buildPostMessage, resolveChatTitle,
                observePresences, resolveMentionScope, linkPreviewResolver, getCurrentUserId, actionDispatcher, args);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Returning the given scope means every lookup above happens there, not in a scope picked
        // by annotation.
        return scope;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        // Every flag is false, so no scope or singleton annotation applies, and each
        // createInstance call yields a new MentionsViewModel.
        return false;
    }

}
