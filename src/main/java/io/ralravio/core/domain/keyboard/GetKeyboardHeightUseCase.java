/*
 * Keeps the injected ItemSelection, named keyboardHeightStorage, in a public final field and has
 * no other logic.
 */
package io.ralravio.core.domain.keyboard;

import javax.inject.Inject;

import unnamed.ItemSelection;

public final class GetKeyboardHeightUseCase {

	public final ItemSelection keyboardHeightStorage;

	@Inject
	public GetKeyboardHeightUseCase(ItemSelection keyboardHeightStorage) {
		this.keyboardHeightStorage = keyboardHeightStorage;
	}
}
