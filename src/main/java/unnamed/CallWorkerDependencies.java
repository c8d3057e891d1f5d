/*
 * Holds the auth repository and the sync manager, and rejects a null for either at construction.
 * Two holders are equal when they share the same repository instance and have equal sync managers.
 */
package unnamed;

import io.ralravio.core.data.auth.repository.AuthRepository;

public final class CallWorkerDependencies {
    public final AuthRepository authRepository;
    public final SyncManager syncManager;

    public CallWorkerDependencies(final AuthRepository authRepository, final SyncManager syncManager) {
        authRepository.getClass();
        syncManager.getClass();
        this.authRepository = authRepository;
        this.syncManager = syncManager;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallWorkerDependencies deps)) {
            return false;
        }
        // The repository is compared by reference and the sync manager with equals.
        return this.authRepository == deps.authRepository
                && this.syncManager.equals(deps.syncManager);
    }

    @Override
    public final int hashCode() {
        // With a repository hash of 2 and a sync manager hash of 5, this returns 5 + 2 * 31 = 67.
        return syncManager.hashCode() + (authRepository.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CallWorkerDependencies(authRepository=" + authRepository + ", syncManager=" + syncManager + ")";
    }
}
