/*
 * Holds the two inputs for user rows, the image URL use case and the presence use case. The
 * constructor null-checks both, throwing NullPointerException on null, and stores them as the
 * class's only state.
 */
package io.ralravio.feature.search.mapper;

import io.ralravio.core.domain.avatar.GetImageUrlUseCase;
import io.ralravio.core.domain.presence.GetUserPresenceUseCase;

import toothpick.InjectConstructor;
import kotlin.jvm.internal.DefaultConstructorMarker;


@InjectConstructor
public final class UserRowMapper {

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    static {
        new Companion(null);
    }

    public UserRowMapper(GetImageUrlUseCase getImageUrlUseCase, GetUserPresenceUseCase getUserPresenceUseCase) {
        getImageUrlUseCase.getClass();
        getUserPresenceUseCase.getClass();
        this.imageUrlUseCase = getImageUrlUseCase;
        this.presenceUseCase = getUserPresenceUseCase;
    }

    /**
     * Set once in the constructor and never reassigned.
     */
    public final GetImageUrlUseCase imageUrlUseCase;
    public final GetUserPresenceUseCase presenceUseCase;
}
