/*
 * Holds the injected ItemSelection, named keyboardHeightStorage, in a public final field and does
 * nothing else.
 */
package io.ralravio.core.domain.keyboard;

import javax.inject.Inject;

import unnamed.ItemSelection;

public final class SaveKeyboardHeightUseCase {

	public final ItemSelection keyboardHeightStorage;

	@Inject
	public SaveKeyboardHeightUseCase(ItemSelection keyboardHeightStorage) {
		this.keyboardHeightStorage = keyboardHeightStorage;
	}
}
