/*
 * Injectable, empty class: its constructor takes no dependencies and does nothing.
 */
package io.ralravio.core.domain.editserver;

import javax.inject.Inject;

public final class AutoSelectServerUseCase {

    @Inject
    public AutoSelectServerUseCase() {

    }
}
