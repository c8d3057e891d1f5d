package io.ralravio.core.domain.call;

import io.ralravio.core.data.call.CallsRepository;

import javax.inject.Inject;

public final class ObserveAudioDeviceUseCase {

	/**
	 * Only holds the repository. No operation is defined on this class.
	 */
	private final CallsRepository callsRepository;

	@Inject
	public ObserveAudioDeviceUseCase(
		CallsRepository callsRepository
	) {
		this.callsRepository = callsRepository;
	}
}
