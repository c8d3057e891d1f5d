/*
 * Sends a note about one user, together with its category, through the users API. Callers are told
 * only whether the call completed or failed.
 */
package io.ralravio.ui.userinfo;

import io.ralravio.core.data.user.repository.UsersRepository;

import javax.inject.Inject;

import unnamed.UserNoteInteractor;
import unnamed.UserNoteRequest;
import io.reactivex.Completable;

public final class AddUserNoteInteractorImpl implements UserNoteInteractor {

    private final UsersRepository usersRepository;

    @Inject
    public AddUserNoteInteractorImpl(UsersRepository usersRepository) {
        this.usersRepository = usersRepository;
    }

    @Override
    public Completable addUserNote(
        int selectedUserId,
        String note,
        String category
    ) {
        // ignoreElement drops the server's reply value; an error from the API call still reaches
        // the Completable's subscriber.
        return usersRepository.getUsersApi().addUserNote(
            selectedUserId,
            new UserNoteRequest(note, category)
        ).ignoreElement();
    }
}
