/*
 * An injectable class with a no-argument constructor and no fields or methods.
 */
package io.ralravio.core.domain.link;

import javax.inject.Inject;

public final class ClassifyLinkUseCase {

	@Inject
	public ClassifyLinkUseCase() {

	}
}
