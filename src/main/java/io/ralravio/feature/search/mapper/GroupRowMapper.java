/*
 * Keeps the image URL use case for group rows; the constructor rejects null with
 * NullPointerException and stores it in imageUrlUseCase, its only state.
 */
package io.ralravio.feature.search.mapper;

import io.ralravio.core.domain.avatar.GetImageUrlUseCase;

import toothpick.InjectConstructor;
import kotlin.jvm.internal.DefaultConstructorMarker;


@InjectConstructor
public final class GroupRowMapper {

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    static {
        new Companion(null);
    }

    public GroupRowMapper(GetImageUrlUseCase getImageUrlUseCase) {
        getImageUrlUseCase.getClass();
        this.imageUrlUseCase = getImageUrlUseCase;
    }

    public final GetImageUrlUseCase imageUrlUseCase;
}
