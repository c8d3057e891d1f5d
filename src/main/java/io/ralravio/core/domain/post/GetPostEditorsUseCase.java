/*
 * Gathers four collaborators for looking up post editors, a users repository, an image URL use
 * case, an error mapper and a dispatcher provider, through one injected constructor. Each is kept
 * in a public final field assigned once, and the class runs no logic beyond storing them.
 */
package io.ralravio.core.domain.post;

import io.ralravio.core.data.user.repository.UsersRepository;
import io.ralravio.core.domain.avatar.GetImageUrlUseCase;
import io.ralravio.core.network.mapper.DefaultErrorMapper;

import javax.inject.Inject;

import unnamed.DispatcherProvider;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GetPostEditorsUseCase {
    public final UsersRepository usersRepository;
    public final GetImageUrlUseCase getImageUrlUseCase;
    public final DefaultErrorMapper defaultErrorMapper;
    /**
     * Holds the DispatcherProvider passed to the constructor as its helper argument.
     */
    public final DispatcherProvider helper;

    // Companion holder, created once when the class is loaded.
    static {
        // Passing null is harmless here because the Initializer constructor ignores its marker.
        new Initializer(null);
    }

    @Inject
    public GetPostEditorsUseCase(UsersRepository usersRepository, GetImageUrlUseCase getImageUrlUseCase, DefaultErrorMapper defaultErrorMapper, DispatcherProvider helper) {
        super();
        this.usersRepository = usersRepository;
        this.getImageUrlUseCase = getImageUrlUseCase;
        this.defaultErrorMapper = defaultErrorMapper;
        this.helper = helper;
    }

    /**
     * Stateless holder whose constructor accepts a DefaultConstructorMarker and does nothing with
     * it.
     */
    public static final class Initializer {
        public Initializer(DefaultConstructorMarker marker) {
        }
    }
}
