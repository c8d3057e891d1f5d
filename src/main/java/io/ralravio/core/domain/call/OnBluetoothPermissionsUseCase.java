/*
 * Keeps the CallsRepository it receives through its @Inject constructor in a public final field.
 */
package io.ralravio.core.domain.call;

import io.ralravio.core.data.call.CallsRepository;

import javax.inject.Inject;

public final class OnBluetoothPermissionsUseCase {
    public final CallsRepository repository;

    @Inject
    public OnBluetoothPermissionsUseCase(CallsRepository repository) {
        this.repository = repository;
    }
}
