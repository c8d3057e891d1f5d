package io.ralravio.feature.chattags.settings;

import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.domain.chats.GetRemoteChatByIdUseCase;
import io.ralravio.core.domain.tags.AddTagToChatUseCase;
import io.ralravio.core.domain.tags.RemoveTagFromChatUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ChatTagSettingsBundle;
import unnamed.StateHolder;
import unnamed.TagsRepository;

/**
 * Toothpick factory that resolves each constructor argument from the fragment's scope, where the
 * fragment binds the store and the bundle. Each request builds a new view model.
 */
public final class ChatTagSettingsViewModel__Factory implements Factory<ChatTagSettingsViewModel> {
    @Override
    public ChatTagSettingsViewModel createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        StateHolder stateHolder = targetScope.getInstance(StateHolder.class);
        FlowRouter router = targetScope.getInstance(FlowRouter.class);
        TagsRepository tagsRepository = targetScope.getInstance(TagsRepository.class);
        ChatsRepository chatsRepository = targetScope.getInstance(ChatsRepository.class);
        AddTagToChatUseCase addTagToChatUseCase = targetScope.getInstance(AddTagToChatUseCase.class);
        RemoveTagFromChatUseCase removeTagFromChatUseCase = targetScope.getInstance(RemoveTagFromChatUseCase.class);
        GetRemoteChatByIdUseCase remoteChatByIdUseCase = targetScope.getInstance(GetRemoteChatByIdUseCase.class);
        ChatTagSettingsBundle bundle = targetScope.getInstance(ChatTagSettingsBundle.class);
        return new ChatTagSettingsViewModel(stateHolder, router, tagsRepository, chatsRepository, addTagToChatUseCase,
                removeTagFromChatUseCase, remoteChatByIdUseCase, bundle);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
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
        return false;
    }
}
