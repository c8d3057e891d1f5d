/*
 * Hands PostsRepository five things from the requesting scope, in constructor order: its Context,
 * the Rx post API, the local post store, PostMapper and DefaultErrorMapper. The Context becomes
 * appContext, which createCopyOfFile uses to copy a Uri into a cache file.
 */
package io.ralravio.core.data.post.repository;

import android.content.Context;

import io.ralravio.core.data.post.mapper.PostMapper;
import io.ralravio.core.network.mapper.DefaultErrorMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.PostApiRx;
import unnamed.PostsLocalRepository;

/**
 * Unscoped factory; RepositoryModule's binding makes PostsRepository a singleton.
 */
public final class PostsRepository__Factory implements Factory<PostsRepository> {
    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public PostsRepository createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // Each instance owns its own socketOpened and stringRelay relays, so subscribers hear only
        // the events of the instance they hold. Left to this factory alone, every request would
        // get a separate instance.
        return new PostsRepository(
                targetScope.getInstance(Context.class),
                targetScope.getInstance(PostApiRx.class),
                targetScope.getInstance(PostsLocalRepository.class),
                targetScope.getInstance(PostMapper.class),
                targetScope.getInstance(DefaultErrorMapper.class));
    }
}
