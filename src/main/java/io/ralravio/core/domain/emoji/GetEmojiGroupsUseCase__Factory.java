/*
 * Toothpick factory for GetEmojiGroupsUseCase whose annotation queries all answer false.
 * createInstance looks up one EmojiRepository in the given scope and passes it to a new use case.
 */
package io.ralravio.core.domain.emoji;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.EmojiRepository;

public final class GetEmojiGroupsUseCase__Factory implements Factory<GetEmojiGroupsUseCase> {
    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public GetEmojiGroupsUseCase createInstance(Scope scope) {
        // getTargetScope returns its argument, so the lookup runs in exactly the scope the caller
        // supplied.
        Scope targetScope = getTargetScope(scope);
        EmojiRepository emojiRepository = targetScope.getInstance(EmojiRepository.class);
        GetEmojiGroupsUseCase getEmojiGroupsUseCase = new GetEmojiGroupsUseCase(emojiRepository);
        return getEmojiGroupsUseCase;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
