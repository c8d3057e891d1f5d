/*
 * Looks up user records for a list of unique names as a Kotlin suspending function written in
 * Java. The caller passes a continuation, and the method returns either the list or the coroutine
 * suspension marker that withContext returns.
 */
package io.ralravio.core.domain.user;

import io.ralravio.core.data.user.repository.UsersRepository;

import java.util.List;
import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import unnamed.UserInfo2;

public final class GetUsersByUniqueNamesUseCase {
    public final UsersRepository usersRepository;

    @Inject
    public GetUsersByUniqueNamesUseCase(final UsersRepository usersRepository) {
        this.usersRepository = usersRepository;
    }

    /** The users with these unique names, looked up on the repository's io dispatcher; no names, no lookup. */
    public final Object invoke(final List<String> uniqueNames, final Continuation<? super List<UserInfo2>> continuation) {
        // Returns directly rather than suspending, so the caller gets the value on this same call.
        if (uniqueNames.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        // The block's second lambda argument is its continuation, which the repository's
        // suspending call resumes. The raw casts bridge Java to the Kotlin function type.
        return BuildersKt.withContext(usersRepository.getDispatcher().io(),
                (Function2) (scope, block) -> usersRepository.getUsersByUniqueNames(uniqueNames, (Continuation) block),
                continuation);
    }
}
